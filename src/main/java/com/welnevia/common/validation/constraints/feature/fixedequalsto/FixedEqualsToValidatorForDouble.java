/*
 * Checks a Double property for equality with the FixedEqualsTo value. initialize parses the value
 * once, and bad text fails at setup as IllegalArgumentException.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForDouble implements ConstraintValidator<FixedEqualsTo, Double> {
	private Double value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			value = Double.valueOf(constraint.value());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(Double suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// Double.equals compares bit patterns, so NaN matches a NaN value, but 0.0 and -0.0 do not
		// match.
		return suspect.equals(value);
	}
}
