package com.welnevia.common.validation.constraints.feature.hiragana;

import com.welnevia.common.validation.constraints.Hiragana;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the target string is Hiragana.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.Hiragana
 */
public class HiraganaValidator implements ConstraintValidator<Hiragana, CharSequence> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final Hiragana constraint) {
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

		return Validators.isHiragana(suspect);
	}

}
