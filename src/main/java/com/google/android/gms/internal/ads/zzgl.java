/*
 * Serves a byte array as a zzgq source. zzb checks the requested position against the array, sets
 * the read offset (zzc) and remaining count (zzd), and tells listeners about the open. zza copies
 * at most the remaining bytes and reports each transfer, and zzd reports the close only after an
 * open has succeeded.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;

/**
 * A data source over bytes held in memory: opening at a position gives the bytes from there (as
 * many as asked, or all that follow).
 */
public final class zzgl extends zzgk {
    private final byte[] zza;
    private Uri zzb;
    private int zzc;
    private int zzd;
    private boolean zze;

    public zzgl(byte[] data) {
        super(false);
        this.zza = data;
    }

    @Override
    public final int zza(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        // Returns -1 once the remaining count is spent, which is how zzgq marks the end.
        if (this.zzd == 0) {
            return -1;
        }
        int count = Math.min(length, this.zzd);
        System.arraycopy(this.zza, this.zzc, buffer, offset, count);
        this.zzc += count;
        this.zzd -= count;
        zzg(count);
        return count;
    }

    @Override
    public final long zzb(zzgv dataSpec) throws IOException {
        this.zzb = dataSpec.zza;
        zzi(dataSpec);
        // A position equal to the length is allowed and leaves zero bytes, so the first read
        // returns -1.
        if (dataSpec.zzf > this.zza.length) {
            throw new IOException("Position " + dataSpec.zzf + " is past the data's end " + this.zza.length);
        }
        this.zzc = (int) dataSpec.zzf;
        int left = this.zza.length - this.zzc;
        // Example: with 10 bytes and position 4, a length of 3 gives zzd = 3, and a length of -1
        // gives 6.
        this.zzd = dataSpec.zzg == -1 ? left : (int) Math.min(left, dataSpec.zzg);
        this.zze = true;
        zzj(dataSpec);
        return dataSpec.zzg == -1 ? left : dataSpec.zzg;
    }

    @Override
    public final Uri zzc() {
        return this.zzb;
    }

    @Override
    public final void zzd() {
        // zze stops listeners from hearing a close with no matching open, for example after zzb
        // threw.
        if (this.zze) {
            this.zze = false;
            zzh();
        }
        this.zzb = null;
    }
}
