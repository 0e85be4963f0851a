// Stand-in for the play-services device-kind checks (served only as an AAR, not fetched).
// Devices are not rebuilt: the two special device kinds the callers ask about are not this one.
package com.google.android.gms.common.util;

import android.content.Context;

public final class DeviceProperties {
    private DeviceProperties() {
    }

    public static boolean isSidewinder(Context context) {
        return false;
    }

    public static boolean isLatchsky(Context context) {
        return false;
    }
}
