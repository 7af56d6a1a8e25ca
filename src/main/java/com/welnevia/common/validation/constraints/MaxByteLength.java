package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.maxbytelength.MaxByteLengthValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The byte length of the target string, in the given encoding, must not be above the given value.
 */
@Documented
@Constraint(validatedBy = { MaxByteLengthValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxByteLength {
	String message() default "byte length must be at most {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	int value();

	/**
	 * The encoding the bytes are counted in.
	 */
	String encoding() default "UTF-8";
}
