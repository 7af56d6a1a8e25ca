/*
 * Bean Validation annotation checked by MaxLengthValidator, which caps the length of a string
 * target.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.maxlength.MaxLengthValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The length of the target string must not be above the given value.
 */
@Documented
@Constraint(validatedBy = { MaxLengthValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxLength {
	// {value} is filled from the annotation, so value 40 gives "length must be at most 40".
	String message() default "length must be at most {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// The limit is inclusive: with 40, a 40-character title passes and a 41-character one fails.
	int value();
}
