package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** One item of the mediation config cache (zzemi): its name, the key it is listed under, its arguments. */
public final class zzemk {
    public final String zza;
    public final String zzb;
    public final Bundle zzc;

    public zzemk(String name, String key, Bundle arguments) {
        this.zza = name;
        this.zzb = key;
        this.zzc = arguments;
    }
}
