package com.google.android.gms.a00ds.internal.util;

import android.content.DialogInterface;

public final class zzas implements DialogInterface.OnCancelListener {
    public final zzau zza;

    public zzas(zzau adDebugDialog) {
        this.zza = adDebugDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling leads to the same zzr() call that zzaq makes on a click.
        this.zza.zzr();
    }
}
