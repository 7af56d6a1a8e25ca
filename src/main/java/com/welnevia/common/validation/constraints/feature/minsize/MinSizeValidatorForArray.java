package com.welnevia.common.validation.constraints.feature.minsize;

import com.welnevia.common.validation.constraints.MinSize;

import java.lang.reflect.Array;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the size of the target is equal to or larger than the
 * given value.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.MinSize
 */
public class MinSizeValidatorForArray implements ConstraintValidator<MinSize, Object[]> {

	private int size;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final MinSize constraint) {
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
		// Only null is skipped; an empty array is measured, so any minimum above 0 rejects it,
		// unlike the string validators.
		if (suspect == null) {
			return true;
		}
		final int length = Array.getLength(suspect);
		// Inclusive bound: with a minimum of 2, an array of 2 elements passes and one of 1 fails.
		return length >= this.size;
	}

}
