/*
 * Bean Validation annotation that sets a floor on a size. It picks the array, collection or map
 * validator by the target's declared type, so one annotation covers all three kinds of container.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.minsize.MinSizeValidatorForArray;
import com.welnevia.common.validation.constraints.feature.minsize.MinSizeValidatorForCollection;
import com.welnevia.common.validation.constraints.feature.minsize.MinSizeValidatorForMap;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The size of the target array, collection or map must not be below the given value.
 */
@Documented
@Constraint(validatedBy = {
		MinSizeValidatorForArray.class,
		MinSizeValidatorForCollection.class,
		MinSizeValidatorForMap.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MinSize {
	// {value} is filled from the annotation, so value 1 gives "size must be at least 1".
	String message() default "size must be at least {value}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// The floor is inclusive: with 1, a single-element array passes and an empty one fails.
	int value();
}
