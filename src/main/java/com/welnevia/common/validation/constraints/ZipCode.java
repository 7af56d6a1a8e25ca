package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.zipcode.ZipCodeValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target string must be three digits, the separator and four digits.
 */
@Documented
@Constraint(validatedBy = { ZipCodeValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface ZipCode {
	String message() default "must be a zip code";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	/**
	 * The separator between the three and the four digits.
	 */
	String separator() default "-";
}
