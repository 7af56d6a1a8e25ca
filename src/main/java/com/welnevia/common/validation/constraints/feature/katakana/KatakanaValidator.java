package com.welnevia.common.validation.constraints.feature.katakana;

import com.welnevia.common.validation.constraints.Katakana;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the target string is Katakana.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.Katakana
 */
public class KatakanaValidator implements ConstraintValidator<Katakana, CharSequence> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final Katakana constraint) {
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the object to be validated is {@code null}, valid
	 * </p>
	 */
	@Override
	public boolean isValid(final CharSequence suspect, final ConstraintValidatorContext context) {
		// Both null and empty strings pass before any character check, so an empty value is never
		// rejected by this constraint.
		if (Validators.isEmpty(suspect)) {
			return true;
		}

		return Validators.isKatakana(suspect);
	}

}
