/*
 * Positive-button listener for the dialog built in zzbsk.zzc. On click it builds a new intent
 * through the handler's zzb and passes it, with the context from the static accessor zzbsk.zza, to
 * util.zzt.zzS; the dialog and button index are ignored.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.content.Intent;

final class zzbsi implements DialogInterface.OnClickListener {
    final zzbsk zza;

    zzbsi(zzbsk calendarEventHandler) {
        this.zza = calendarEventHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzbsk calendarEventHandler = this.zza;
        Intent createIntent = calendarEventHandler.zzb();
        com.google.android.gms.a00ds.internal.zzt.zzp();
        com.google.android.gms.a00ds.internal.util.zzt.zzS(zzbsk.zza(calendarEventHandler), createIntent);
    }
}
