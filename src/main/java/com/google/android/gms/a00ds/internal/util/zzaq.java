package com.google.android.gms.a00ds.internal.util;

import android.content.DialogInterface;

public final class zzaq implements DialogInterface.OnClickListener {
    public final AdDebugDialog zza;

    public zzaq(AdDebugDialog adDebugDialog) {
        this.zza = adDebugDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every click, whichever button or item was pressed, ends in the same showDialog() call.
        this.zza.showDialog();
    }
}
