/*
 * Holds the parameter check that both Number validators run in initialize before storing signed
 * and precision.
 */
package com.welnevia.common.validation.constraints.feature.number;

import com.welnevia.common.validation.constraints.Number;

/**
 * The utility class for {@link Number} validators.
 */
public final class Numbers {
	private Numbers() {
	}

	protected static void validateParameters(final Number constraint) {
		// A precision of 0 or below throws here, so initialize stops before storing any field.
		if (constraint.precision() <= 0) {
			throw new IllegalArgumentException();
		}
	}

}
