/*
 * Checks an Integer property for equality with the FixedEqualsTo value. initialize parses the
 * value once, and isValid compares each non-null input by value.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForInteger implements ConstraintValidator<FixedEqualsTo, Integer> {
	private Integer value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			// Integer.valueOf accepts only a plain decimal integer within int range, so
			// "2147483648" or "1.0" throws here and is rewrapped.
			value = Integer.valueOf(constraint.value());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(Integer suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		return suspect.equals(value);
	}
}
