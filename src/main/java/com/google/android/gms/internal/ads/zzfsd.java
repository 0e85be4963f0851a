package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** A request to show the overlay: the app's session (zzg) and what to show (zza). */
public final class zzfsd {
    private final String zza;
    private final Bundle zzb;

    public zzfsd(String session, Bundle params) {
        this.zza = session;
        this.zzb = params;
    }

    public final String zzg() {
        return this.zza;
    }

    final Bundle zza() {
        Bundle bundle = new Bundle(this.zzb);
        bundle.putString(zzfrt.SESSION, this.zza);
        return bundle;
    }
}
