/*
 * Bean Validation annotation for required containers. It picks among validators for arrays of
 * character sequences, arrays of objects and collections by the target's declared type, so string
 * elements can be checked for blanks and other elements for null.
 */
package com.welnevia.common.validation.constraints;

import com.welnevia.common.validation.constraints.feature.requireds.RequiredValidatorForArraysOfCharSequence;
import com.welnevia.common.validation.constraints.feature.requireds.RequiredValidatorForArraysOfObject;
import com.welnevia.common.validation.constraints.feature.requireds.RequiredValidatorForCollection;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The target array or collection must not be empty, nor hold a null or blank element.
 */
@Documented
@Constraint(validatedBy = {
		RequiredValidatorForArraysOfCharSequence.class,
		RequiredValidatorForArraysOfObject.class,
		RequiredValidatorForCollection.class })
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Requireds {
	// The same default message as Required, so errors for a single value and for a list read
	// alike.
	String message() default "is required";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
