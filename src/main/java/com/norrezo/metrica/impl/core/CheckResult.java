package com.norrezo.metrica.impl.core;

/**
 * What ActivityPermissionChecker answers for an activity: OK lets a resolve run; every other
 * value stops it, and ActivityResolver picks its error message by the value's position (the
 * messages are hidden strings, so the names after OK are ours and only their order counts).
 */
enum CheckResult {
    OK,
    REJECTED_1,
    REJECTED_2,
    REJECTED_3,
    REJECTED_4,
    REJECTED_5,
    /** Any further answer: ActivityResolver's generic message. */
    REJECTED_OTHER
}
