package com.welnevia.common.validation.constraints.feature.fixedlessthanequalsto;

import com.welnevia.common.validation.constraints.FixedLessThanEqualsTo;
import com.welnevia.common.validation.util.Validators;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the target isa decimal format, and the value of this
 * is less than or equal to the value of the specified decimal string.
 * 
 * <p>
 * If the object to be validated isan object other than {{@code null}}
 * <ul>
 * <li>Left: String representing the decimal number</li>
 * <li>Right: Any object that can transform to decimal</li>
 * </ul>
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.FixedLessThanEqualsTo
 */
public class FixedLessThanEqualsToValidatorForNumber
		implements ConstraintValidator<FixedLessThanEqualsTo, Number> {

	/**
	 * The bound is converted once per validator instance in initialize and then reused by every
	 * isValid call.
	 */
	private BigDecimal target;

	/**
	 * {@inheritDoc}
	 * <p>
	 * Check the validity of the annotation parameter
	 * </p>
	 * <ul>
	 * <li>valid unsigned decimal format ???? .???? is required</li>
	 * </ul>
	 */
	@Override
	public void initialize(final FixedLessThanEqualsTo constraint) {
		// The annotation value is converted here with the extra true argument.
		this.target = Validators.toBigDecimal(constraint.value(), true);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the object to be validated is {@code null}, valid
	 * </p>
	 */
	@Override
	public boolean isValid(final Number suspect, final ConstraintValidatorContext context) {
		// A null value passes, so this constraint alone does not require a value.
		if (suspect == null) {
			return true;
		}
		// The Number is passed to the comparison as is, with no conversion step, unlike the
		// CharSequence variant.
		return Validators.lessThanEqualsTo(suspect, this.target);
	}

}
