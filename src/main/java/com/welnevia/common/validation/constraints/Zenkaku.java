/*
 * Declares a bean validation constraint that may sit on fields, getters and parameters and hands
 * the check to ZenkakuValidator. The message, groups and payload members are the three that
 * javax.validation requires of every constraint.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.zenkaku.ZenkakuValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target string must hold no half-width character.
 */
@Documented
@Constraint(validatedBy = { ZenkakuValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Zenkaku {
	String message() default "must be full-width";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
