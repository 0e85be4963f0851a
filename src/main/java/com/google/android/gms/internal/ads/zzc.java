/*
 * Immutable ad-group record holding a count and parallel arrays of states, URIs and durations.
 * Equality and hashing use only those four. zza scans for the next ad whose state is 0 or 1, and
 * zzb builds a new group from copies of the arrays.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Arrays;

public final class zzc {
    public static final zzn zza = com.google.android.gms.internal.ads.zzb.zza;
    /**
     * Integer.toString(n, 36) for n from 0 to 7 gives the one-character strings "0" through "7".
     */
    private static final String zzi = Integer.toString(0, 36);
    private static final String zzj = Integer.toString(1, 36);
    private static final String zzk = Integer.toString(2, 36);
    private static final String zzl = Integer.toString(3, 36);
    private static final String zzm = Integer.toString(4, 36);
    private static final String zzn = Integer.toString(5, 36);
    private static final String zzo = Integer.toString(6, 36);
    private static final String zzp = Integer.toString(7, 36);

    public final int zzc;
    public final long[] zzf;
    public final int[] zze;
    public final Uri[] zzd;
    public final long zzg;
    public final long zzb;
    public final boolean zzh;

    public zzc(long timeUs) {
        // Creates an empty group with count -1 and zero-length state, URI and duration arrays.
        this(0, -1, -1, new int[0], new Uri[0], new long[0], 0, false);
    }

    private zzc(long timeUs, int count, int contentDurationUs, int[] states, Uri[] uris, long[] durationUs, long offsetUs, boolean placeholder) {
        // Passes zzef.zzd the condition that the state and URI arrays have equal length.
        zzef.zzd(states.length == uris.length);
        this.zzb = 0;
        this.zzc = count;
        this.zze = states;
        this.zzd = uris;
        this.zzf = durationUs;
        this.zzg = 0;
        this.zzh = false;
    }

    /**
     * Only count, URIs, states and durations are compared, the same fields hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (zzc.class == obj.getClass()) {
                zzc adGroupState = (zzc) obj;
                if (this.zzc == adGroupState.zzc && Arrays.equals(this.zzd, adGroupState.zzd) && Arrays.equals(this.zze, adGroupState.zze) && Arrays.equals(this.zzf, adGroupState.zzf)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, count -1 gives (-1 * 31 - 1) * 961 = -30752 before the array hashes are
        // added. Later products may wrap around in int arithmetic.
        return ((((((((this.zzc * 31) - 1) * 961) + Arrays.hashCode(this.zzd)) * 31) + Arrays.hashCode(this.zze)) * 31) + Arrays.hashCode(this.zzf)) * 961;
    }

    // Returns the first index after the given one whose state is 0 or 1, or the length when there is none.
    public final int zza(int index) {
        // Starts at index + 1, so -1 scans from index 0. For example, states [2, 0] with index -1
        // return 1, and with index 1 they return 2, the length.
        while(true) {
            index = index + 1;
            if(index >= this.zze.length) {
                break;
            }
            else if(this.zze[index] == 0 || this.zze[index] == 1) {
                break;
            }
        }

        return index;
    }

    /**
     * Copies states and durations at their current lengths; max(0, length) equals length, so the
     * fills cover no elements. The new group is built through the private constructor with a
     * zero-length URI array.
     */
    public final zzc zzb(int count) {
        int length = this.zze.length;
        int max = Math.max(0, length);
        int[] states = Arrays.copyOf(this.zze, max);
        Arrays.fill(states, length, max, 0);
        int durationsLength = this.zzf.length;
        int durationsMax = Math.max(0, durationsLength);
        long[] array = Arrays.copyOf(this.zzf, durationsMax);
        Arrays.fill(array, durationsLength, durationsMax, -9223372036854775807L);
        return new zzc(0L, 0, -1, states, Arrays.copyOf(this.zzd, 0), array, 0L, false);
    }
}
