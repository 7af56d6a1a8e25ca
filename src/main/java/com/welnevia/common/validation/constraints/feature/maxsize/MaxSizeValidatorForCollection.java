package com.welnevia.common.validation.constraints.feature.maxsize;

import com.welnevia.common.validation.constraints.MaxSize;

import java.util.Collection;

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
public class MaxSizeValidatorForCollection implements ConstraintValidator<MaxSize, Collection<?>> {

	private int size;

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
	public boolean isValid(final Collection<?> suspect, final ConstraintValidatorContext context) {
		// Only null is skipped; an empty collection is measured and passes because its size is 0.
		if (suspect == null) {
			return true;
		}

		// Inclusive bound: with a maximum of 3, a collection of 3 elements passes and one of 4
		// fails.
		return suspect.size() <= this.size;
	}

}
