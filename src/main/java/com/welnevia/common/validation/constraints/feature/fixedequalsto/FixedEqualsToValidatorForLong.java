/*
 * Checks a Long property for equality with the FixedEqualsTo value. initialize parses the value
 * once, and isValid compares each non-null input by value.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForLong implements ConstraintValidator<FixedEqualsTo, Long> {
	private Long value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			// Long.valueOf rejects text with a fraction or outside long range, such as "1.0", and
			// that failure is rewrapped as IllegalArgumentException.
			value = Long.valueOf(constraint.value());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(Long suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		return suspect.equals(value);
	}
}
