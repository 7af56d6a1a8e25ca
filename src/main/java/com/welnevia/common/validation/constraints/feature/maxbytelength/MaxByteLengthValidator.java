package com.welnevia.common.validation.constraints.feature.maxbytelength;

import com.welnevia.common.validation.constraints.MaxByteLength;
import com.welnevia.common.validation.util.Validators;

import java.io.UnsupportedEncodingException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A validator to check if the byte length of charset specified by value of the
 * annotation of the target object is within the specified value.
 * 
 * <p>
 * If the object to be validated is {@code null}, valid.
 * </p>
 * 
 * @see com.welnevia.common.validation.constraints.MaxByteLength
 */
public class MaxByteLengthValidator implements ConstraintValidator<MaxByteLength, CharSequence> {

	/**
	 * The limit counts bytes in the named encoding, so the same text can pass under one encoding
	 * and fail under another.
	 */
	private int size;
	private String encoding;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final MaxByteLength constraint) {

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
		// Null and empty strings pass without the encoding being used.
		if (Validators.isEmpty(suspect)) {
			return true;
		}

		// An unknown encoding name is an annotation fault, not an invalid value, so it is rethrown
		// unchecked; it shows up only on the first non-empty value.
		try {
			return Validators.maxByteLength(suspect, this.size, this.encoding);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
