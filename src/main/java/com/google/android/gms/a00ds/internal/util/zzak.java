package com.google.android.gms.a00ds.internal.util;

import android.content.DialogInterface;

/**
 * The listener has no state and ignores clicks, so one shared instance suffices.
 */
public final class zzak implements DialogInterface.OnClickListener {
    public static final zzak zza = new zzak();

    private zzak() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
