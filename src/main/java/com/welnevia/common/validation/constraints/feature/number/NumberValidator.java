package com.welnevia.common.validation.constraints.feature.number;

import com.welnevia.common.validation.constraints.Number;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the target is Numbers format.
 * 
 * <p>
 * If the object to be validated is {@code null} or empty, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.Number
 * @see Numbers
 */
public class NumberValidator implements ConstraintValidator<Number, CharSequence> {

	private boolean signed;
	private int precision;

	/**
	 * {@inheritDoc}
	 * <p>
	 * Check the validity of the annotation parameter
	 * </p>
	 * <ul>
	 * <li>valid precision which is positive integer is required</li>
	 * </ul>
	 */
	@Override
	public void initialize(final Number constraint) {
		// Runs before the fields are set, so a precision of zero or less fails at initialization
		// rather than during validation.
		Numbers.validateParameters(constraint);
		this.signed = constraint.signed();
		this.precision = constraint.precision();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the object to be validated is {@code null} or empty, valid
	 * </p>
	 */
	@Override
	public boolean isValid(final CharSequence suspect, final ConstraintValidatorContext context) {
		// Null and empty strings pass before the format check.
		if (Validators.isEmpty(suspect)) {
			return true;
		}
		// The decimal check is reused with a decimalPrecision of 0; sign and precision come from
		// the annotation.
		return Validators.isDecimal(suspect, this.signed, this.precision,
				0/* decimalPrecision */);
	}

}
