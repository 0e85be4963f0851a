// Stand-in for the play-services client-library checks (served only as an AAR, not fetched).
// The code runs inside this app, never inside the services package itself.
package com.google.android.gms.common.util;

public final class ClientLibraryUtils {
    private ClientLibraryUtils() {
    }

    public static boolean isPackageSide() {
        return false;
    }
}
