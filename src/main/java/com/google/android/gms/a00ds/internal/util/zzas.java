package com.google.android.gms.a00ds.internal.util;

import android.content.DialogInterface;

public final class zzas implements DialogInterface.OnCancelListener {
    public final AdDebugDialog zza;

    public zzas(AdDebugDialog adDebugDialog) {
        this.zza = adDebugDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling leads to the same showDialog() call that zzaq makes on a click.
        this.zza.showDialog();
    }
}
