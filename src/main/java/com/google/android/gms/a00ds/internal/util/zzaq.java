package com.google.android.gms.a00ds.internal.util;

import android.content.DialogInterface;

public final class zzaq implements DialogInterface.OnClickListener {
    public final zzau zza;

    public zzaq(zzau adDebugDialog) {
        this.zza = adDebugDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every click, whichever button or item was pressed, ends in the same zzr() call.
        this.zza.zzr();
    }
}
