/*
 * Checks the Requireds constraint on collections. The collection must be non-null and non-empty,
 * no element may be reported by Validators.isNull, and String elements must also not be reported
 * blank.
 */
package com.welnevia.common.validation.constraints.feature.requireds;

import com.welnevia.common.validation.constraints.Requireds;
import com.welnevia.common.validation.util.Validators;

import java.util.Collection;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class RequiredValidatorForCollection
  implements ConstraintValidator<Requireds, Collection<?>> {

  /**
   * Default constructor.
   */
  public RequiredValidatorForCollection() {
  }

  @Override
  public void initialize(Requireds required) {
  }

  @Override
  public boolean isValid(Collection<?> suspects, ConstraintValidatorContext constraintValidatorContext) {
    if(suspects == null || suspects.isEmpty())
      return false;

    for(Object obj : suspects){
      if(Validators.isNull(obj))
        return false;
      // Only String elements get the blank test; a non-null StringBuilder, for instance, passes
      // whatever its contents.
      if(String.class.isAssignableFrom(obj.getClass()))
        if(Validators.isBlank(obj.toString()))
          return false;
    }


    return true;
  }
}
