package com.welnevia.common.validation.constraints.feature.halfwidthkatakana;

import com.welnevia.common.validation.constraints.HalfwidthKatakana;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the target string is Halfwidth katakana.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.HalfwidthKatakana
 */
public class HalfwidthKatakanaValidator implements ConstraintValidator<HalfwidthKatakana, CharSequence> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final HalfwidthKatakana constraint) {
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

		// Only non-empty values reach the character check.
		return Validators.isHalfwidthKatakana(suspect);
	}

}
