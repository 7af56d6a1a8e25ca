/*
 * Checks that a Number property is at least the FixedGreaterThanEqualsTo value. initialize
 * converts the value once into target, and isValid hands each non-null input to
 * Validators.greaterThanEqualsTo.
 */
package com.welnevia.common.validation.constraints.feature.fixedgreaterthanequalsto;

import com.welnevia.common.validation.constraints.FixedGreaterThanEqualsTo;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedGreaterThanEqualsToValidatorForNumber implements ConstraintValidator<FixedGreaterThanEqualsTo, Number> {
	private BigDecimal target;

	@Override
	public void initialize(FixedGreaterThanEqualsTo constraint) {
		target = Validators.toBigDecimal(constraint.value(), true);
	}

	@Override
	public boolean isValid(Number suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// The Number is passed without conversion. With a value of "5", an input of 5 passes
		// because the check is inclusive.
		return Validators.greaterThanEqualsTo(suspect, target);
	}
}
