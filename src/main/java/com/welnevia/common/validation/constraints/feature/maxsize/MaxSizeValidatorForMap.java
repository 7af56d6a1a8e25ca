package com.welnevia.common.validation.constraints.feature.maxsize;

import com.welnevia.common.validation.constraints.MaxSize;

import java.util.Map;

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
public class MaxSizeValidatorForMap implements ConstraintValidator<MaxSize, Map<?, ?>> {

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
	public boolean isValid(final Map<?, ?> suspect, final ConstraintValidatorContext context) {
		// Only null is skipped; an empty map is measured and passes because its size is 0.
		if (suspect == null) {
			return true;
		}
		// Inclusive bound: with a maximum of 3, a map of 3 entries passes and one of 4 fails.
		return suspect.size() <= this.size;
	}

}
