/*
 * Accepts a BigInteger only if it has the same number of characters as the current
 * epoch-millisecond time. For example, 1700000000000 has 13 digits and passes, while a 10-digit
 * seconds value fails.
 */
package com.welnevia.common.utils.constraints;

import java.math.BigInteger;
import java.sql.Timestamp;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class TimeStampValidator implements ConstraintValidator<TimestampConstraint, BigInteger> {

    @Override
    public void initialize(TimestampConstraint constraintAnnotation) {
    }

    @Override
    public boolean isValid(BigInteger value, ConstraintValidatorContext context) {
        return isTimeStamp(value);
    }

    public static boolean isTimeStamp(BigInteger value){
        // String.valueOf turns null into "null", which has four characters, so a null value fails
        // the length check.
        String time = String.valueOf(value);
        int length = time.length();
        // Only values with as many digits as the current epoch milliseconds are accepted
        if(length == String.valueOf(System.currentTimeMillis()).length()){
            try {
                // Any exception while parsing or building the Timestamp makes the value invalid.
                new Timestamp(Long.valueOf(time));
                return true;
            }catch (Exception e){
                return false;
            }
        } else {
            return false;
        }
    }

}
