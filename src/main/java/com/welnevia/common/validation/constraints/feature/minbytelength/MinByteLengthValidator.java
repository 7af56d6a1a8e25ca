package com.welnevia.common.validation.constraints.feature.minbytelength;

import com.welnevia.common.validation.constraints.MinByteLength;
import com.welnevia.common.validation.util.Validators;

import java.io.UnsupportedEncodingException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the byte length of charset specified by value of the
 * annotation of the target object is not less than the specified value.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.MinByteLength
 */
public class MinByteLengthValidator implements ConstraintValidator<MinByteLength, CharSequence> {

	/**
	 * The minimum counts bytes in the named encoding, so the same text can pass under one encoding
	 * and fail under another.
	 */
	private int size;
	private String encoding;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final MinByteLength constraint) {

		this.size = constraint.value();
		this.encoding = constraint.encoding();

	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the object to be validated is {@code null}, valid
	 * </p>
	 */
	@Override
	public boolean isValid(final CharSequence suspect, final ConstraintValidatorContext context) {
		// Null and empty strings pass, so a minimum of 5 still accepts "".
		if (Validators.isEmpty(suspect)) {
			return true;
		}

		// An unknown encoding name is an annotation fault, not an invalid value, so it is rethrown
		// unchecked; it shows up only on the first non-empty value.
		try {
			return Validators.minByteLength(suspect, this.size, this.encoding);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
