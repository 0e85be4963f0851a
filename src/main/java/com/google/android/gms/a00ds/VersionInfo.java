package com.google.android.gms.a00ds;

/** A version as major.minor.micro: an adapter's own and its SDK's (zzbsd.zza carries it). */
public class VersionInfo {
    private final int zza;
    private final int zzb;
    private final int zzc;

    public VersionInfo(int major, int minor, int micro) {
        this.zza = major;
        this.zzb = minor;
        this.zzc = micro;
    }

    public int getMajorVersion() {
        return this.zza;
    }

    public int getMinorVersion() {
        return this.zzb;
    }

    public int getMicroVersion() {
        return this.zzc;
    }

    @Override
    public String toString() {
        return this.zza + "." + this.zzb + "." + this.zzc;
    }
}
