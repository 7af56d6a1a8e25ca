/*
 * Constraint annotation for an inclusive lower bound. Bean Validation chooses between the general
 * validator and the Number validator by the target's type.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.fixedgreaterthanequalsto.FixedGreaterThanEqualsToValidator;
import com.welnevia.common.validation.constraints.feature.fixedgreaterthanequalsto.FixedGreaterThanEqualsToValidatorForNumber;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target, as a decimal, must be greater than or equal to the fixed decimal value.
 */
@Documented
@Constraint(validatedBy = {
		FixedGreaterThanEqualsToValidator.class,
		FixedGreaterThanEqualsToValidatorForNumber.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface FixedGreaterThanEqualsTo {
	// With value "0", the message reads "must be greater than or equal to 0".
	String message() default "must be greater than or equal to {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// Compared as a decimal and inclusive, so "0" accepts 0 and rejects -0.1.
	String value();
}
