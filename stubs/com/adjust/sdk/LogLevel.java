// Stand-in for the Adjust SDK's LogLevel (not served here).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Only WARN here; Adjust's LogLevel also has VERBOSE, DEBUG, INFO and ERROR, among others.
     */
    WARN
}
