/*
 * Checks that a character-sequence property, read as a number, is strictly less than the
 * FixedLessThan value. initialize converts the value once into target, and isValid converts each
 * non-null input and compares it through Validators.lessThan.
 */
package com.welnevia.common.validation.constraints.feature.fixedlessthan;

import com.welnevia.common.validation.constraints.FixedLessThan;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedLessThanValidator implements ConstraintValidator<FixedLessThan, CharSequence> {
	private BigDecimal target;

	@Override
	public void initialize(FixedLessThan constraint) {
		target = Validators.toBigDecimal(constraint.value(), true);
	}

	@Override
	public boolean isValid(CharSequence suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// The check is strict, so with a value of "10" the text "10" fails and "9" passes.
		return Validators.lessThan(Validators.toBigDecimal(suspect), target);
	}
}
