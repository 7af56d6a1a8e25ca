/*
 * Bean Validation annotation that caps a size. It picks the array, collection or map validator by
 * the target's declared type, so one annotation covers all three kinds of container.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.maxsize.MaxSizeValidatorForArray;
import com.welnevia.common.validation.constraints.feature.maxsize.MaxSizeValidatorForCollection;
import com.welnevia.common.validation.constraints.feature.maxsize.MaxSizeValidatorForMap;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The size of the target array, collection or map must not be above the given value.
 */
@Documented
@Constraint(validatedBy = {
		MaxSizeValidatorForArray.class,
		MaxSizeValidatorForCollection.class,
		MaxSizeValidatorForMap.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxSize {
	// {value} is filled from the annotation, so value 3 gives "size must be at most 3".
	String message() default "size must be at most {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// The limit is inclusive: with 3, a list of three passes and a list of four fails.
	int value();
}
