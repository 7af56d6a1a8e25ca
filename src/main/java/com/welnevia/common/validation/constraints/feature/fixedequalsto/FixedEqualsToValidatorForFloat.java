/*
 * Checks a Float property for equality with the FixedEqualsTo value. initialize parses the value
 * once, and bad text fails at setup as IllegalArgumentException.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForFloat implements ConstraintValidator<FixedEqualsTo, Float> {
	private Float value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			value = Float.valueOf(constraint.value());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(Float suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// Float.equals compares bit patterns, so a value of "0.1" matches only the float nearest
		// 0.1, and 0.0 differs from -0.0.
		return suspect.equals(value);
	}
}
