/*
 * Checks that a Number property is strictly less than the FixedLessThan value. The value is
 * converted once into target, and each non-null input is compared through Validators.lessThan.
 */
package com.welnevia.common.validation.constraints.feature.fixedlessthan;

import com.welnevia.common.validation.constraints.FixedLessThan;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedLessThanValidatorForNumber implements ConstraintValidator<FixedLessThan, Number> {
	private BigDecimal target;

	@Override
	public void initialize(FixedLessThan constraint) {
		target = Validators.toBigDecimal(constraint.value(), true);
	}

	@Override
	public boolean isValid(Number suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// The Number is passed without conversion. Equality with target fails because the check is
		// strict.
		return Validators.lessThan(suspect, target);
	}
}
