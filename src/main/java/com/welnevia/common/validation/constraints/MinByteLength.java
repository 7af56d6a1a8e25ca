package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.minbytelength.MinByteLengthValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The byte length of the target string, in the given encoding, must not be below the given value.
 */
@Documented
@Constraint(validatedBy = { MinByteLengthValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MinByteLength {
	String message() default "byte length must be at least {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	int value();

	/**
	 * The encoding the bytes are counted in.
	 */
	String encoding() default "UTF-8";
}
