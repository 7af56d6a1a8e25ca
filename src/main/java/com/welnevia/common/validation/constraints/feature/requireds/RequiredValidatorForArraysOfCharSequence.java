/*
 * Checks the Requireds constraint on arrays of text. The array must be non-null and non-empty, and
 * no element may be reported blank by Validators.isBlank.
 */
package com.welnevia.common.validation.constraints.feature.requireds;

import com.welnevia.common.validation.constraints.Requireds;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class RequiredValidatorForArraysOfCharSequence
  implements ConstraintValidator<Requireds, CharSequence[]> {

  /**
   * Default constructor.
   */
  public RequiredValidatorForArraysOfCharSequence() {
  }

  @Override
  public void initialize(Requireds required) {
  }

  @Override
  public boolean isValid(CharSequence[] suspects, ConstraintValidatorContext constraintValidatorContext) {
    // A zero-length array fails the same way a null one does.
    if(suspects == null || suspects.length == 0)
      return false;

    for(CharSequence suspect : suspects){
      // The first element reported blank ends the scan with false, and later elements are not
      // read.
      if(Validators.isBlank(suspect))
        return false;
    }


    return true;
  }
}
