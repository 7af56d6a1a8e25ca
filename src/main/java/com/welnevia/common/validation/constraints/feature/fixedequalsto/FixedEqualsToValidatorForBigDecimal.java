/*
 * Checks a BigDecimal property for equality with the FixedEqualsTo value. initialize parses that
 * value once, so a value that is not a decimal number fails with IllegalArgumentException at setup
 * rather than during validation.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForBigDecimal implements ConstraintValidator<FixedEqualsTo, BigDecimal> {
	private BigDecimal value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			value = new BigDecimal(constraint.value());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(BigDecimal suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// BigDecimal.equals also compares scale, so with a value of "1.0" an input of 1.00 fails.
		return suspect.equals(value);
	}
}
