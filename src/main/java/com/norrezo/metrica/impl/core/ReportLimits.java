/*
 * Bundles what reporting under one tag needs. A VersionInfo2 is built from the first number. Two
 * string truncators are built from the second and third numbers, each named with the tag plus its
 * own suffix, and both share the logger. log writes one formatted message naming the tag, the
 * version info's level and the caller's text, but only when the logger is enabled.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.logger.BaseLogger;

public class ReportLimits {
    private final VersionInfo2 versionInfo;
    private final StringTruncator firstTruncator;
    private final StringTruncator secondTruncator;
    private final String tag;
    private final EventLogger logger;

    public ReportLimits(int first, int second, int third, String tag, EventLogger logger) {
        // The public constructor builds its parts from plain numbers, and the package constructor
        // accepts parts that are already built.
        this(new VersionInfo2(first), new StringTruncator(second, tag + decrypt_string.decrypt(new int[]{33525, 152, 148, 133, 213, 158, 144, 140}), logger), new StringTruncator(third, tag + decrypt_string.decrypt(new int[]{61881, 212, 216, 201, 153, 207, 216, 213, 204, 220}), logger), tag, logger);
    }

    ReportLimits(VersionInfo2 versionInfo, StringTruncator firstTruncator, StringTruncator secondTruncator, String tag, EventLogger logger) {
        this.versionInfo = versionInfo;
        this.firstTruncator = firstTruncator;
        this.secondTruncator = secondTruncator;
        this.tag = tag;
        this.logger = logger;
    }

    public VersionInfo2 getVersionInfo() {
        return this.versionInfo;
    }

    public void log(String message) {
        // Checking isEnabled first means the argument array is not built when logging is off.
        if (this.logger.isEnabled()) {
            // EventLogger is assigned to BaseLogger here, so it must be a subtype of it.
            BaseLogger baseLogger = this.logger;
            // The arguments fill the format in this order: the tag, the version level, then the
            // caller's message.
            Object[] objArr = new Object[3];
            objArr[0] = this.tag;
            objArr[1] = this.versionInfo.getLevel();
            objArr[2] = message;
            baseLogger.fw(decrypt_string.decrypt(new int[]{27243, 63, 3, 14, 75, 78, 24, 75, 3, 10, 24, 75, 25, 14, 10, 8, 3, 14, 15, 75, 31, 3, 14, 75, 7, 2, 6, 2, 31, 75, 4, 13, 75, 78, 15, 75, 2, 31, 14, 6, 24, 69, 75, 34, 31, 14, 6, 75, 28, 2, 31, 3, 75, 0, 14, 18, 75, 78, 24, 75, 28, 2, 7, 7, 75, 9, 14, 75, 2, 12, 5, 4, 25, 14, 15}), objArr);
        }
    }

    public StringTruncator getFirstTruncator() {
        return this.firstTruncator;
    }

    public StringTruncator getSecondTruncator() {
        return this.secondTruncator;
    }
}
