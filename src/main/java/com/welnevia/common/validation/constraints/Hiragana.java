/*
 * Bean Validation annotation checked by HiraganaValidator. It may mark fields, getters and
 * parameters and is kept at run time.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.hiragana.HiraganaValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target string must be hiragana.
 */
@Documented
@Constraint(validatedBy = { HiraganaValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Hiragana {
	// This message is used unless the annotation gives its own.
	String message() default "must be hiragana";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
