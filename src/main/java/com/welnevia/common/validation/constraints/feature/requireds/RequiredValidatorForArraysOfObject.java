/*
 * Checks the Requireds constraint on object arrays. The array must exist, hold at least one
 * element and contain no element that Validators.isNull reports.
 */
package com.welnevia.common.validation.constraints.feature.requireds;

import com.welnevia.common.validation.constraints.Requireds;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class RequiredValidatorForArraysOfObject
  implements ConstraintValidator<Requireds, Object[]> {

  /**
   * Default constructor.
   */
  public RequiredValidatorForArraysOfObject() {
  }

  @Override
  public void initialize(Requireds required) {
  }

  @Override
  public boolean isValid(Object[] suspects, ConstraintValidatorContext constraintValidatorContext) {
    // An empty array fails just like a null one.
    if(suspects == null || suspects.length == 0)
      return false;

    for(Object suspect : suspects){
      // Returns at the first element reported null, leaving later elements unchecked.
      if(Validators.isNull(suspect))
        return false;
    }


    return true;
  }
}
