package com.welnevia.common.validation.constraints.feature.minsize;

import com.welnevia.common.validation.constraints.MinSize;

import java.util.Collection;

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
public class MinSizeValidatorForCollection implements ConstraintValidator<MinSize, Collection<?>> {

	private int size;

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
	public boolean isValid(final Collection<?> suspect, final ConstraintValidatorContext context) {
		// Only null is skipped; an empty collection is measured, so any minimum above 0 rejects
		// it.
		if (suspect == null) {
			return true;
		}
		// Inclusive bound: with a minimum of 2, a collection of 2 elements passes and one of 1
		// fails.
		return suspect.size() >= this.size;
	}

}
