/*
 * Counts samples into the ranges fixed by a zzbf builder. The constructor copies labels and bounds
 * into arrays, so later changes to the builder don't reach it. zzb records one sample: it bumps
 * the total zze and the count of each range where lower <= sample < upper, so overlapping ranges
 * can each count the same sample. zza reports each range as a zzbe.
 */
package com.google.android.gms.a00ds.internal.util;

import java.util.ArrayList;
import java.util.List;

public final class zzbh
{
    private final String[] zza;
    private final double[] zzb;
    private final double[] zzc;
    private final int[] zzd;
    private int zze;
    
    zzbh(final zzbf builder, final zzbg token) {
        final int size = zzbf.zzc(builder).size();
        this.zza = (String[])zzbf.zze(builder).toArray(new String[size]);
        this.zzb = zzc(zzbf.zzc(builder));
        this.zzc = zzc(zzbf.zzd(builder));
        this.zzd = new int[size];
        this.zze = 0;
    }
    
    private static final double[] zzc(final List list) {
        final double[] array = new double[list.size()];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (Double)list.get(i);
        }
        return array;
    }
    
    public final List zza() {
        final ArrayList list = new ArrayList(this.zza.length);
        for (int i = 0; i < this.zza.length; ++i) {
            // The fraction divides by the total, which includes samples that fell in no range. For
            // example, 3 hits out of 12 samples gives 0.25. Before any sample arrives, 0/0 yields
            // NaN.
            list.add(new zzbe(this.zza[i], this.zzc[i], this.zzb[i], (double)this.zzd[i] / this.zze, this.zzd[i]));
        }
        return list;
    }
    
    public final void zzb(final double sample) {
        // The total is counted even when the sample matches no range, so the fractions need not
        // sum to 1.
        ++this.zze;
        for (int i = 0; i < this.zzc.length; ++i) {
            if (this.zzc[i] <= sample && sample < this.zzb[i]) {
                final int[] counts = this.zzd;
                ++counts[i];
            }
            // Buckets are ordered by lower bound, so later ones cannot contain the sample.
            if (sample < this.zzc[i]) {
                break;
            }
        }
    }
}
