package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The signal collector's event log (zzasd): each event (a zzaow record with its type and
 * subtype) is written to the SDK's log under the app's package.
 */
public final class zzfpv {
    private final String zza;

    public zzfpv(Context context) {
        this.zza = context.getPackageName();
    }

    public final zzfpu zza(byte[] payload) {
        return new zzfpu(this, payload);
    }

    final void zzb(int eventType, int eventSubtype, byte[] payload) {
        zzcbn.zze("Signal event " + eventType + (eventSubtype != -1 ? "/" + eventSubtype : "") + " of " + this.zza + " (" + payload.length + " bytes)");
    }
}
