/*
 * Checks that a character-sequence property, read as a number, is at least the
 * FixedGreaterThanEqualsTo value. The value is converted once into target, and each non-null input
 * is converted and compared through Validators.greaterThanEqualsTo.
 */
package com.welnevia.common.validation.constraints.feature.fixedgreaterthanequalsto;

import com.welnevia.common.validation.constraints.FixedGreaterThanEqualsTo;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedGreaterThanEqualsToValidator implements ConstraintValidator<FixedGreaterThanEqualsTo, CharSequence> {
	private BigDecimal target;

	@Override
	public void initialize(FixedGreaterThanEqualsTo constraint) {
		target = Validators.toBigDecimal(constraint.value(), true);
	}

	@Override
	public boolean isValid(CharSequence suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// Because the check is inclusive, an input equal to target passes. With a value of "10",
		// text "10" passes and "9.99" fails.
		return Validators.greaterThanEqualsTo(Validators.toBigDecimal(suspect), target);
	}
}
