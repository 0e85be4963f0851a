package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The context that a long-lived client keeps: the application context, or the context itself when
 * it has none.
 */
public final class zzbwo {
    private zzbwo() {
    }

    public static Context zza(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
