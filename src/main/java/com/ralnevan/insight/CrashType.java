package com.ralnevan.insight;

/**
 * The kinds of crash and report that the insight SDK handles.
 */
public enum CrashType {
    JAVA,
    LAUNCH,
    NATIVE,
    ANR,
    DART
}
