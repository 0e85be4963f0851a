/*
 * Records which dialog button was clicked by storing the click's which-value in a shared
 * AtomicInteger, for any code holding that same counter to read.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class zzap implements DialogInterface.OnClickListener {
    public final AtomicInteger zza;

    public zzap(AtomicInteger atomicInteger) {
        this.zza = atomicInteger;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.zza.set(i);
    }
}
