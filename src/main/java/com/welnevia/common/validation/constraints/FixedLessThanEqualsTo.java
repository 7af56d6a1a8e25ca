/*
 * Constraint annotation for an inclusive upper bound. Bean Validation chooses between the general
 * validator and the Number validator by the target's type.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.fixedlessthanequalsto.FixedLessThanEqualsToValidator;
import com.welnevia.common.validation.constraints.feature.fixedlessthanequalsto.FixedLessThanEqualsToValidatorForNumber;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target, as a decimal, must be less than or equal to the fixed decimal value.
 */
@Documented
@Constraint(validatedBy = {
		FixedLessThanEqualsToValidator.class,
		FixedLessThanEqualsToValidatorForNumber.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface FixedLessThanEqualsTo {
	// With value "100", the message reads "must be less than or equal to 100".
	String message() default "must be less than or equal to {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// Compared as a decimal and inclusive, so "100" accepts 100 and rejects 100.01.
	String value();
}
