/*
 * Holds one replaceable zzbgf reference, starting with the zzdjt given at construction. Reads and
 * writes are synchronized on this instance, so a swap made on one thread is seen by readers on
 * another.
 */
package com.google.android.gms.internal.ads;

public final class zzdkh {
    private zzbgf zza;

    public zzdkh(zzdjt videoController) {
        this.zza = videoController;
    }

    public final zzbgf zza() {
        synchronized (this) {
            zzbgf videoController = this.zza;
            return videoController;
        }
    }

    public final void zzb(zzbgf videoController) {
        synchronized (this) {
            this.zza = videoController;
        }
    }
}
