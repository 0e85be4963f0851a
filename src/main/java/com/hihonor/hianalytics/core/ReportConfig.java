package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.SystemUtils;

/** The key the stored server config is encrypted with: 16 bytes in hex, bound to the app. */
public final class ReportConfig {
    private static final ReportConfig INSTANCE = new ReportConfig();

    private ReportConfig() {
    }

    public static ReportConfig getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return HashUtil.hash(SystemUtils.getContext().getPackageName() + HexCodec.getKeySeedPart(), 1).substring(0, 32);
    }
}
