package com.ralnevan.insight.k;

import com.ralnevan.insight.CrashType;

/**
 * Which message field a crash info reads, by crash type: 1 for a Java crash, 2 for a launch crash,
 * 3 for a Dart error; 0 for the kinds that carry no message.
 */
final class crash_type_map {
    static final int[] caseIndex = new int[CrashType.values().length];

    static {
        caseIndex[CrashType.JAVA.ordinal()] = 1;
        caseIndex[CrashType.LAUNCH.ordinal()] = 2;
        caseIndex[CrashType.DART.ordinal()] = 3;
    }
}
