/*
 * Checks that a Number property is strictly greater than the FixedGreaterThan value. The value is
 * converted once into target, and each non-null input goes to Validators.greaterThan.
 */
package com.welnevia.common.validation.constraints.feature.fixedgreaterthan;

import com.welnevia.common.validation.constraints.FixedGreaterThan;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedGreaterThanValidatorForNumber implements ConstraintValidator<FixedGreaterThan, Number> {
	private BigDecimal target;

	@Override
	public void initialize(FixedGreaterThan constraint) {
		target = Validators.toBigDecimal(constraint.value(), true);
	}

	@Override
	public boolean isValid(Number suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// The Number is passed as is, without the text conversion that the character-sequence
		// variant performs.
		return Validators.greaterThan(suspect, target);
	}
}
