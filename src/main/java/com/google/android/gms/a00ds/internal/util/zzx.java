/*
 * Insets listener that keeps the activity it was built with and forwards every insets callback to
 * zzy.zzm; the stored zzy goes unused.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public final class zzx implements View.OnApplyWindowInsetsListener {
    public final zzy zza;
    public final Activity zzb;

    public zzx(zzy handler, Activity activity) {
        this.zza = handler;
        this.zzb = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return zzy.zzm(this.zzb, view, windowInsets);
    }
}
