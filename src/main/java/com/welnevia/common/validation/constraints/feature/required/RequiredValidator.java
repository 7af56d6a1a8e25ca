/*
 * Bean Validation check for the Required constraint on text values. A value passes only when
 * Validators.isBlank does not report it as blank.
 */
package com.welnevia.common.validation.constraints.feature.required;

import com.welnevia.common.validation.constraints.Required;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * This class implements validation logic for required fields.
 */
public class RequiredValidator
  implements ConstraintValidator<Required, CharSequence> {

  /**
   * Default constructor.
   */
  public RequiredValidator() {
  }

  /**
   * Reads no annotation attributes, so the validator keeps no state.
   */
  @Override
  public void initialize(Required required) {
  }

  @Override
  public boolean isValid(CharSequence charSequence, ConstraintValidatorContext constraintValidatorContext) {
    return !Validators.isBlank(charSequence);
  }
}
