/*
 * Bean Validation annotation checked by TimeStampValidator. It may mark fields, getters and
 * parameters, and it is kept at run time so the validator can find it.
 */
package com.welnevia.common.utils.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target must be a timestamp in epoch milliseconds; see {@link TimeStampValidator}.
 */
@Documented
@Constraint(validatedBy = { TimeStampValidator.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface TimestampConstraint {
    String message() default "must be a timestamp in milliseconds";

    // groups and payload are members that Bean Validation requires on every constraint annotation.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
