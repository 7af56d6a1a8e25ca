/*
 * Applies the Required constraint to values of any type. A value passes only when
 * Validators.isNull does not report it, and the validator keeps no per-annotation state.
 */
package com.welnevia.common.validation.constraints.feature.required;

import com.welnevia.common.validation.constraints.Required;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class RequiredValidatorForObject
  implements ConstraintValidator<Required, Object> {

  /**
   * Default constructor.
   */
  public RequiredValidatorForObject() {
  }

  @Override
  public void initialize(Required required) {
  }

  /**
   * Only nullness is tested; the object's contents are never inspected.
   */
  public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
    return !Validators.isNull(o);
  }

}
