package com.welnevia.common.validation.constraints.feature.minlength;

import com.welnevia.common.validation.constraints.MinLength;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the length of the target is equal to or above the
 * given value.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.MinLength
 */
public class MinLengthValidator implements ConstraintValidator<MinLength, CharSequence> {

	/**
	 * Minimum length taken from the annotation, fixed for the life of this instance.
	 */
	private int size;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final MinLength constraint) {
		this.size = constraint.value();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the object to be validated is {@code null}, valid
	 * </p>
	 */
	@Override
	public boolean isValid(final CharSequence suspect, final ConstraintValidatorContext context) {
		// An empty string passes even with a positive minimum, because it returns before the
		// length check.
		if (Validators.isEmpty(suspect)) {
			return true;
		}
		return Validators.minLength(suspect, this.size);
	}

}
