package com.welnevia.common.validation.constraints.feature.maxsize;

import com.welnevia.common.validation.constraints.MaxSize;

import java.lang.reflect.Array;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the size of the target is equal to or smaller than
 * the given value.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.MaxSize
 */
public class MaxSizeValidatorForArray implements ConstraintValidator<MaxSize, Object[]> {

	private int size;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final MaxSize constraint) {
		this.size = constraint.value();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the object to be validated is {@code null}, valid
	 * </p>
	 */
	@Override
	public boolean isValid(final Object[] suspect, final ConstraintValidatorContext context) {
		// Only null is skipped; an empty array is measured and passes because its length is 0.
		if (suspect == null) {
			return true;
		}
		// Used on an Object[], this yields the same value as suspect.length.
		final int length = Array.getLength(suspect);
		// Inclusive bound: with a maximum of 3, an array of 3 elements passes and one of 4 fails.
		return length <= this.size;
	}

}
