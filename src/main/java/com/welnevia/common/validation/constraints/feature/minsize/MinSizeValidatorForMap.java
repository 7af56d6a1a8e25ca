package com.welnevia.common.validation.constraints.feature.minsize;

import com.welnevia.common.validation.constraints.MinSize;

import java.util.Map;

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
public class MinSizeValidatorForMap implements ConstraintValidator<MinSize, Map<?, ?>> {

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
	public boolean isValid(final Map<?, ?> suspect, final ConstraintValidatorContext context) {
		// Only null is skipped; an empty map is measured, so any minimum above 0 rejects it.
		if (suspect == null) {
			return true;
		}
		// Inclusive bound: with a minimum of 2, a map of 2 entries passes and one of 1 fails.
		return suspect.size() >= this.size;
	}

}
