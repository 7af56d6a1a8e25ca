/*
 * Checks the Zenkaku constraint on text by delegating the character test to Validators.isZenkaku.
 */
package com.welnevia.common.validation.constraints.feature.zenkaku;

import com.welnevia.common.validation.constraints.Zenkaku;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * This class implements validation logic for full-width (zenkaku) fields.
 */
public class ZenkakuValidator
  implements ConstraintValidator<Zenkaku, CharSequence> {

  /**
   * Default constructor.
   */
  public ZenkakuValidator() {
  }

  @Override
  public void initialize(Zenkaku zenkaku) {
  }

  @Override
  public boolean isValid(CharSequence suspect, ConstraintValidatorContext constraintValidatorContext) {
    // Values that Validators.isEmpty reports as empty pass. This constraint therefore accepts an
    // absent value and only judges text that is present.
    if (Validators.isEmpty(suspect)) {
      return true;
    }
    return Validators.isZenkaku(suspect);
  
  }
}
