/*
 * Negative-button listener for zzbsk's dialog. On click it only reports a decoded message through
 * the handler's zzg and builds no intent, so declining ends the request.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;

import com.common.decrypt_string;

final class zzbsj implements DialogInterface.OnClickListener {
    final zzbsk zza;

    zzbsj(zzbsk calendarEventHandler) {
        this.zza = calendarEventHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.zza.zzg(decrypt_string.decrypt(new int[]{53226, 165, 154, 143, 152, 139, 158, 131, 133, 132, 202, 142, 143, 132, 131, 143, 142, 202, 136, 147, 202, 159, 153, 143, 152, 196}));
    }
}
