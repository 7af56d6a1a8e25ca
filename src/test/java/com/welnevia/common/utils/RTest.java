/*
 * Checks the lookup methods on R's nested enums. Each one maps a known string or number to its
 * constant and an unknown one to a fallback constant, while UserStatus gives null for a null
 * value.
 */
package com.welnevia.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void lookupsFindKnownValuesAndFallBackToTheirDefaults() {
        assertEquals(R.UserStatus.ACTIVE, R.UserStatus.fromValue("active"));
        // An unknown status falls back to INACTIVE rather than null; only a null input gives null.
        assertEquals(R.UserStatus.INACTIVE, R.UserStatus.fromValue("other"));
        assertNull(R.UserStatus.fromValue(null));
        assertEquals(R.LoginStatus.FAILURE, R.LoginStatus.fromValue(0));
        assertEquals(R.LoginStatus.SUCCESS, R.LoginStatus.fromValue(7));
        assertEquals(R.RoleType.ADMIN, R.RoleType.fromValue("admin"));
        assertEquals(R.RoleType.UNKNOWN_EXCEPTION, R.RoleType.fromValue("root"));
        assertEquals(R.Application.KEW_DETECT, R.Application.fromValue("kewdetect"));
        assertEquals(R.Application.KAI, R.Application.fromValue("other"));
        assertEquals(R.ActivityTimelineRange.LAST_MONTH, R.ActivityTimelineRange.fromValue(6));
        assertEquals(R.ActivityTimelineRange.TODAY, R.ActivityTimelineRange.fromValue(0));
        // TrainingStatus has two lookups, by key name and by number, and an unknown key or an
        // unknown number both fall back to FAILED.
        assertEquals(R.TrainingStatus.DEPLOYED, R.TrainingStatus.fromKey("DEPLOYED"));
        assertEquals(R.TrainingStatus.FAILED, R.TrainingStatus.fromKey("LOST"));
        assertEquals(R.TrainingStatus.TRAINED, R.TrainingStatus.fromValue(4));
        assertEquals(R.TrainingStatus.FAILED, R.TrainingStatus.fromValue(9));
    }
}
