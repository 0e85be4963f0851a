package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** A request about an open overlay session, named by the app (zza) or by the service (zzb); built by zzfrr. */
public final class zzfrs {
    private final String zza;
    private final String zzb;

    zzfrs(String appSession, String serviceSession) {
        this.zza = appSession;
        this.zzb = serviceSession;
    }

    public static zzfrr zzc() {
        return new zzfrr();
    }

    final Bundle zza() {
        Bundle bundle = new Bundle();
        bundle.putString(zzfrt.SESSION, this.zza);
        bundle.putString(zzfrt.SERVICE_SESSION, this.zzb);
        return bundle;
    }
}
