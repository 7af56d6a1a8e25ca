/*
 * Checks a Date property against the FixedEqualsTo value. initialize parses that value with the
 * constraint's datePattern, and isValid compares each non-null input with the resulting instant.
 */
package com.welnevia.common.validation.constraints.feature.fixedequalsto;

import com.welnevia.common.validation.constraints.FixedEqualsTo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedEqualsToValidatorForDate implements ConstraintValidator<FixedEqualsTo, Date> {
	private Date value;

	@Override
	public void initialize(FixedEqualsTo constraint) {
		try {
			// Parsing uses the JVM default time zone, so the stored instant depends on the host's
			// zone.
			SimpleDateFormat sdf = new SimpleDateFormat(constraint.datePattern());
			value = sdf.parse(constraint.value());
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isValid(Date suspect, ConstraintValidatorContext context) {
		if (suspect == null) {
			return true;
		}

		// Date.equals compares milliseconds, so an input on the same day but at another time than
		// the parsed one fails.
		return suspect.equals(value);
	}
}
