// Stand-in for the play-services wrapper factory (served only as an AAR, not fetched).
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class Wrappers {
    private Wrappers() {
    }

    public static PackageManagerWrapper packageManager(Context context) {
        Context app = context.getApplicationContext();
        return new PackageManagerWrapper(app != null ? app : context);
    }
}
