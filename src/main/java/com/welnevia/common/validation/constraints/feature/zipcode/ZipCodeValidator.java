/*
 * Checks the ZipCode constraint on text. It calls Validators.isZipCode with the separator that
 * initialize read from the annotation.
 */
package com.welnevia.common.validation.constraints.feature.zipcode;

import com.welnevia.common.validation.constraints.ZipCode;
import com.welnevia.common.validation.util.Validators;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * This class implements validation logic for zip code fields.
 */
public class ZipCodeValidator
  implements ConstraintValidator<ZipCode, CharSequence> {

  /**
   * Set in initialize, which must run before isValid uses the separator.
   */
  private String separator;

  @Override
  public void initialize(ZipCode constraint) {
    separator = constraint.separator();
  }

  @Override
  public boolean isValid(CharSequence suspect,
    ConstraintValidatorContext constraintValidatorContext) {

    // Empty values pass, so only supplied codes are checked.
    if (Validators.isEmpty(suspect)) {
      return true;
    }

    return Validators.isZipCode(suspect, separator);
  }

}
