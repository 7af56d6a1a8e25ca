/*
 * Bean Validation annotation for a required target. Bean Validation chooses RequiredValidator or
 * RequiredValidatorForObject by the target's type, so the blank check can apply to strings while
 * other objects are checked only for null.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.required.RequiredValidator;
import com.welnevia.common.validation.constraints.feature.required.RequiredValidatorForObject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target must not be null, and a string must not be blank.
 */
@Documented
@Constraint(validatedBy = { RequiredValidator.class, RequiredValidatorForObject.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Required {
	// Requireds uses the same default message, so a missing value and a missing list read alike.
	String message() default "is required";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
