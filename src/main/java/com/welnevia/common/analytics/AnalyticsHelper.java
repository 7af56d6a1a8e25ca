package com.welnevia.common.analytics;

import org.slf4j.LoggerFactory;

public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /**
     * Returns the analytics that log under the given class.
     */
    public static Analytics geAnalytics(Class<?> type) {
        return new Analytics(LoggerFactory.getLogger(type));
    }
}
