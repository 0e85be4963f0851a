package com.google.android.gms.internal.ads;

/**
 * The media buffer's allocator: memory handed out in blocks of one size, up to a target size
 * (zzf) that a load control sets; zza is what is handed out now, zze resets it.
 */
public final class zzyn {
    private final boolean zza;
    private final int zzb;
    private int zzc;
    private int zzd;

    public zzyn(boolean trimOnReset, int individualAllocationSize) {
        this.zza = trimOnReset;
        this.zzb = individualAllocationSize;
    }

    /** The bytes handed out now. */
    public final synchronized int zza() {
        return this.zzd * this.zzb;
    }

    public final synchronized void zze() {
        if (this.zza) {
            zzf(0);
        }
    }

    public final synchronized void zzf(int targetBufferSize) {
        this.zzc = targetBufferSize;
    }
}
