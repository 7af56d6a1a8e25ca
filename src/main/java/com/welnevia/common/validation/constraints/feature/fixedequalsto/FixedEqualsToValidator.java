/*
 * Checks a character-sequence property against the fixed text of its FixedEqualsTo constraint.
 * initialize stores the annotation value once, and isValid compares each non-null input with it.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Null passes; any character sequence matches by content.
 */
public class FixedEqualsToValidator implements ConstraintValidator<FixedEqualsTo, CharSequence> {
	private CharSequence value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		value = constraint.value();
	}

	@Override
	public boolean isValid(CharSequence suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// Calling toString first lets a StringBuilder or other sequence holding the same
		// characters match the stored text.
		return suspect.toString().equals(value);
	}
}
