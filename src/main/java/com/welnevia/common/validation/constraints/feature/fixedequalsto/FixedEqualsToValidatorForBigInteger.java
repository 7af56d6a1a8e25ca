/*
 * Checks a BigInteger property for equality with the FixedEqualsTo value, which initialize parses
 * once into a whole number. Unparsable text fails at setup as IllegalArgumentException.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import java.math.BigInteger;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForBigInteger implements ConstraintValidator<FixedEqualsTo, BigInteger> {
	private BigInteger value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			// The BigInteger constructor rejects fractions, so a value such as "1.5" throws here
			// instead of producing a validator that can never match.
			value = new BigInteger(constraint.value());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(BigInteger suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		return suspect.equals(value);
	}
}
