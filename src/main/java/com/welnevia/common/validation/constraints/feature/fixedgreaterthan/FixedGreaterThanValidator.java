/*
 * Checks that a character-sequence property, read as a number, is strictly greater than the
 * FixedGreaterThan value. initialize converts the value once into target, and isValid converts
 * each non-null input and compares it through Validators.greaterThan.
 */
package com.welnevia.common.validation.constraints.feature.fixedgreaterthan;

import com.welnevia.common.validation.constraints.FixedGreaterThan;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedGreaterThanValidator implements ConstraintValidator<FixedGreaterThan, CharSequence> {
	private BigDecimal target;

	@Override
	public void initialize(FixedGreaterThan constraint) {
		target = Validators.toBigDecimal(constraint.value(), true);
	}

	@Override
	public boolean isValid(CharSequence suspect, ConstraintValidatorContext context) {
		// A null input is accepted, so this constraint alone does not make the property required.
		if (suspect == null) {
			return true;
		}

		// The input is converted on every call because it differs each time, while target is
		// reused from initialize.
		return Validators.greaterThan(Validators.toBigDecimal(suspect), target);
	}
}
