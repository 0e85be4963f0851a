package com.google.android.gms.internal.ads;

/** The device's UI mode kind (zzfmp): television (zza), normal (zzb), other or unknown (zzc). */
public enum zzfll {
    zza,
    zzb,
    zzc
}
