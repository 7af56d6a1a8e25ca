package com.welnevia.common.analytics;

import org.slf4j.Logger;

/**
 * Records events and errors of one class in its log.
 */
public class Analytics {
    private final Logger logger;

    Analytics(Logger logger) {
        this.logger = logger;
    }

    public void logEvent(String event) {
        logger.info(event);
    }

    public void logError(String error) {
        logger.error(error);
    }
}
