/*
 * Constraint annotation that compares a target with a fixed value written as a string. Bean
 * Validation picks the validator by the target's declared type, from ones for BigDecimal,
 * BigInteger, Date, Double, Float, Integer and Long plus FixedEqualsToValidator. Each validator
 * turns value into its own type before it compares.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidator;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForBigDecimal;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForBigInteger;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForDate;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForDouble;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForFloat;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForInteger;
import com.welnevia.common.validation.constraints.feature.fixedequalsto.FixedEqualsToValidatorForLong;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target must equal the fixed value, parsed as the target's type.
 */
@Documented
@Constraint(validatedBy = {
		FixedEqualsToValidator.class,
		FixedEqualsToValidatorForBigDecimal.class,
		FixedEqualsToValidatorForBigInteger.class,
		FixedEqualsToValidatorForDate.class,
		FixedEqualsToValidatorForDouble.class,
		FixedEqualsToValidatorForFloat.class,
		FixedEqualsToValidatorForInteger.class,
		FixedEqualsToValidatorForLong.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface FixedEqualsTo {
	// {value} is filled from the annotation, so value "10" gives "must be equal to 10".
	String message() default "must be equal to {value}";

	// groups and payload are members that Bean Validation requires on every constraint annotation.
	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// A string lets one annotation serve every supported type; it must be parsable as the target's
	// type, for example a date in datePattern form when the target is a Date.
	String value();

	/**
	 * The pattern the value is parsed with when the target is a Date.
	 */
	String datePattern() default "yyyy-MM-dd";
}
