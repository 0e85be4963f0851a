/*
 * Time-ordered queue of values keyed by long timestamps, kept in a growable ring buffer with head
 * index zzc and count zzd over the parallel arrays zza and zzb. zzd appends; zzb removes the
 * oldest entry; zzc drops every entry at or before a given time and returns the last one dropped;
 * zze clears everything; zza reports the count. Each public method synchronizes on the instance,
 * so the index, count and arrays always change together.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzfp {
    private int zzc;
    private int zzd;
    private long[] zza;
    private Object[] zzb;

    public zzfp() {
        this(10);
    }

    /**
     * Both constructors start with 10 slots in each array, and the arrays double whenever they
     * fill.
     */
    public zzfp(int i) {
        this.zza = new long[10];
        this.zzb = new Object[10];
    }

    /**
     * The caller must hold the lock and must ensure the queue is non-empty; that condition is
     * passed to zzef.zzf. The slot is nulled so the value can be collected, and the head wraps
     * round, so for example head 9 of 10 moves to 0.
     */
    private final Object zzf() {
        zzef.zzf(this.zzd > 0);
        Object obj = this.zzb[this.zzc];
        this.zzb[this.zzc] = null;
        this.zzc = (this.zzc + 1) % this.zzb.length;
        this.zzd--;
        return obj;
    }

    public final int zza() {
        int i;
        synchronized (this) {
            i = this.zzd;
        }
        return i;
    }

    public final Object zzb() {
        synchronized (this) {
            Object obj;
            if (this.zzd == 0) {
                obj = null;
                return obj;
            }
            obj = zzf();
            return obj;
        }
    }

    public final Object zzc(long j) {
        Object obj = null;
        synchronized (this) {
            // Entries at 10, 20 and 30 with j = 25 remove 10 and 20, return the value stored with
            // 20 and leave 30; if no entry qualifies, the result is null.
            while (this.zzd > 0 && j - this.zza[this.zzc] >= 0) {
                obj = zzf();
            }
        }
        return obj;
    }

    public final void zzd(long timestamp, Object obj) {
        synchronized (this) {
            // A timestamp not after the newest entry discards everything held so far.
            if (this.zzd > 0) {
                // The newest entry sits at (head + count - 1) mod capacity; for example head 8,
                // count 4 and capacity 10 give slot 1.
                if (timestamp <= this.zza[((this.zzc + this.zzd) - 1) % this.zzb.length]) {
                    zze();
                }
            }
            if (this.zzd >= this.zzb.length) {
                // When full, the arrays double and are unrolled so the oldest entry lands at index
                // 0; for example, capacity 10 with head 7 copies slots 7 to 9 into 0 to 2, then
                // slots 0 to 6 into 3 to 9.
                long[] newTimestamps = new long[(this.zzb.length + this.zzb.length)];
                Object[] newValues = new Object[(this.zzb.length + this.zzb.length)];
                int length = this.zzb.length - this.zzc;
                System.arraycopy(this.zza, this.zzc, newTimestamps, 0, length);
                System.arraycopy(this.zzb, this.zzc, newValues, 0, length);
                if (this.zzc > 0) {
                    System.arraycopy(this.zza, 0, newTimestamps, length, this.zzc);
                    System.arraycopy(this.zzb, 0, newValues, length, this.zzc);
                }
                this.zza = newTimestamps;
                this.zzb = newValues;
                this.zzc = 0;
            }
            // The new entry goes just past the newest one, wrapping round the end of the array.
            int i = (this.zzc + this.zzd) % this.zzb.length;
            this.zza[i] = timestamp;
            this.zzb[i] = obj;
            this.zzd++;
        }
    }

    public final void zze() {
        synchronized (this) {
            this.zzc = 0;
            this.zzd = 0;
            // Only values are nulled so they can be collected; stale timestamps stay in zza but
            // are not read while the count is 0.
            Arrays.fill(this.zzb, null);
        }
    }
}
