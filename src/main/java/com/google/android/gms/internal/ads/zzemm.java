package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * One flag of the mediation config cache (zzemi): its name, whether it is hidden (zzb), enabled
 * (zzc) and basic (zzd, returned for every flagset), and its arguments (zze).
 */
public final class zzemm {
    public final String zza;
    public final boolean zzb;
    public final boolean zzc;
    public final boolean zzd;
    public final Bundle zze;

    public zzemm(String name, boolean hidden, boolean enabled, boolean basic, Bundle arguments) {
        this.zza = name;
        this.zzb = hidden;
        this.zzc = enabled;
        this.zzd = basic;
        this.zze = arguments;
    }
}
