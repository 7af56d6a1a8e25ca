package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.number.NumberValidator;
import com.welnevia.common.validation.constraints.feature.number.NumberValidatorForNumber;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target must be an integer of at most the given number of digits.
 */
@Documented
@Constraint(validatedBy = { NumberValidator.class, NumberValidatorForNumber.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Number {
	String message() default "must be a number of at most {precision} digits";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	/**
	 * Whether a leading minus sign is allowed.
	 */
	boolean signed() default false;

	/**
	 * The largest number of digits; it must be positive.
	 */
	int precision();
}
