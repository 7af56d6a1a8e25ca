package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Null passes; a String matches by content, but a StringBuilder never does, since its equals is
 * identity.
 */
public class FixedEqualsToValidator implements ConstraintValidator<FixedEqualsTo, CharSequence> {
	private CharSequence value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		value = constraint.value();
	}

	@Override
	public boolean isValid(CharSequence suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		return suspect.equals(value);
	}
}
