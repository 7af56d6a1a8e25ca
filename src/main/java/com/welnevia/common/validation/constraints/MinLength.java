/*
 * Bean Validation annotation checked by MinLengthValidator, which sets a floor on the length of a
 * string target.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.minlength.MinLengthValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The length of the target string must not be below the given value.
 */
@Documented
@Constraint(validatedBy = { MinLengthValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MinLength {
	// {value} is filled from the annotation, so value 2 gives "length must be at least 2".
	String message() default "length must be at least {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// The floor is inclusive: with 2, "ab" passes and "a" fails.
	int value();
}
