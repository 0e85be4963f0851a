/*
 * Reads one logical stream from two sources split at byte position zzb: positions below it come
 * from the head zza and the rest from the tail zzc. zzb opens each part only if the requested
 * range touches it, and zza fills the caller's buffer from the head first, then from the tail. zzd
 * keeps the absolute read position shared by both methods, and zzd() closes both sources.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

final class zzcfw implements zzgq {
    private final zzgq zzc;
    private final long zzb;
    private final zzgq zza;
    private long zzd;
    private Uri zze;

    zzcfw(zzgq head, int splitPosition, zzgq tail) {
        this.zza = head;
        this.zzb = (long) splitPosition;
        this.zzc = tail;
    }

    @Override
    public final int zza(byte[] buffer, int offset, int max) throws IOException {
        int headBytesRead = 0;
        int tailBytesRead = 0;

        long currentPosition = this.zzd;
        // Head reads are capped at the bytes left before the split, so the head never serves data
        // past it.
        if (currentPosition < this.zzb) {
            headBytesRead = this.zza.zza(buffer, offset, (int) Math.min((long) max, this.zzb - currentPosition));
            currentPosition = this.zzd + ((long) headBytesRead);
            this.zzd = currentPosition;
        }
        // Once the head part is exhausted, the remainder is read from the tail source.
        if (currentPosition >= this.zzb) {
            // The tail writes after the head bytes in the same buffer, so one call can span the
            // split.
            tailBytesRead = this.zzc.zza(buffer, offset + headBytesRead, max - headBytesRead);
            this.zzd += (long) tailBytesRead;
        }
        return headBytesRead + tailBytesRead;
    }

    @Override
    public final long zzb(zzgv dataSpec) throws IOException {
        long headLength = 0;
        long tailLength = 0;

        this.zze = dataSpec.zza;

        zzgv dataSpecHead = null;
        // With split 100, position 40 and length 200, the head covers 40 to 100 with length 60.
        if (dataSpec.zzf < this.zzb) {
            long remaining = this.zzb - dataSpec.zzf;
            long length;
            if (dataSpec.zzg == -1) {
                length = remaining;
            } else {
                length = Math.min(dataSpec.zzg, remaining);
            }
            dataSpecHead = new zzgv(
                    dataSpec.zza,
                    null,
                    dataSpec.zzf,
                    dataSpec.zzf,
                    length,
                    null,
                    0
            );
        }

        zzgv dataSpecTail = null;
        // In the same example the tail opens at max(100, 40) = 100 with length min(200, 240 - 100)
        // = 140, so 60 + 140 = 200.
        if (dataSpec.zzg == -1 || dataSpec.zzf + dataSpec.zzg > this.zzb) {
            long max = Math.max(this.zzb, dataSpec.zzf);
            long length;
            if (dataSpec.zzg == -1) {
                length = -1;
            } else {
                length = Math.min(dataSpec.zzg, (dataSpec.zzf + dataSpec.zzg) - this.zzb);
            }
            dataSpecTail = new zzgv(
                    dataSpec.zza,
                    null,
                    max,
                    max,
                    length,
                    null,
                    0
            );
        }

        if (dataSpecHead != null) {
            headLength = this.zza.zzb(dataSpecHead);
        }
        if (dataSpecTail != null) {
            tailLength = this.zzc.zzb(dataSpecTail);
        }
        // Reading resumes at the requested position, which the head/tail test in zza compares
        // against the split.
        this.zzd = dataSpec.zzf;
        // If either part reports -1, the total is -1 as well.
        if (headLength == -1 || tailLength == -1) {
            return -1;
        }
        return headLength + tailLength;
    }

    @Override
    public final Uri zzc() {
        return this.zze;
    }

    @Override
    public final Map zze() {
        return zzfwx.zzd();
    }

    @Override
    public final void zzf(zzhs listener) {
        // Transfer listeners are not attached to either source.
    }

    @Override
    public final void zzd() throws IOException {
        this.zza.zzd();
        this.zzc.zzd();
    }

}
