/* Stand-in for a vendor base library under a shortened root (outside code, not served): only the called members. */
package sdk.base.common.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The version of the app that holds the library: its version code, as text. */
public final class VersionInfo {
    private VersionInfo() {
    }

    public static String getVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
