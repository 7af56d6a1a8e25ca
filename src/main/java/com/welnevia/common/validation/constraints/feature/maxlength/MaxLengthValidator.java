package com.welnevia.common.validation.constraints.feature.maxlength;

import com.welnevia.common.validation.constraints.MaxLength;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the length of the target is not above the given value.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.MaxLength
 */
public class MaxLengthValidator implements ConstraintValidator<MaxLength, CharSequence> {

	/**
	 * Maximum length taken from the annotation, fixed for the life of this instance.
	 */
	private int size;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final MaxLength constraint) {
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
		// Null and empty strings pass before the length check is reached.
		if (Validators.isEmpty(suspect)) {
			return true;
		}
		return Validators.maxLength(suspect, this.size);
	}

}
