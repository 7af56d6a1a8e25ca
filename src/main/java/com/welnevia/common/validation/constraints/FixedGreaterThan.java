/*
 * Constraint annotation for a strict lower bound. Bean Validation chooses
 * FixedGreaterThanValidator or FixedGreaterThanValidatorForNumber by the target's type.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.fixedgreaterthan.FixedGreaterThanValidator;
import com.welnevia.common.validation.constraints.feature.fixedgreaterthan.FixedGreaterThanValidatorForNumber;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target, as a decimal, must be greater than the fixed decimal value.
 */
@Documented
@Constraint(validatedBy = { FixedGreaterThanValidator.class, FixedGreaterThanValidatorForNumber.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface FixedGreaterThan {
	// With value "5", the message reads "must be greater than 5".
	String message() default "must be greater than {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// Compared as a decimal, so "5" rejects 5 itself but accepts 5.01.
	String value();
}
