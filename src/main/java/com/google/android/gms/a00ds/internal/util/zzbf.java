/*
 * Collects labelled ranges in three parallel lists that share each index: labels in zza, upper
 * bounds in zzb and lower bounds in zzc. zza inserts each range in sorted order and returns the
 * builder for chaining. zzb hands the builder to zzbh, which reads the lists through the static
 * accessors.
 */
package com.google.android.gms.a00ds.internal.util;

import java.util.ArrayList;
import java.util.List;

public final class zzbf
{
    private final List zza;
    private final List zzb;
    private final List zzc;
    
    public zzbf() {
        this.zza = new ArrayList();
        this.zzb = new ArrayList();
        this.zzc = new ArrayList();
    }
    
    static List zzc(final zzbf builder) {
        return builder.zzb;
    }
    
    static List zzd(final zzbf builder) {
        return builder.zzc;
    }
    
    static List zze(final zzbf builder) {
        return builder.zza;
    }
    
    // Inserts the bucket so the lists stay ordered by lower bound, then by upper bound.
    public final zzbf zza(final String label, final double lowerBound, final double upperBound) {
        int index;
        for (index = 0; index < this.zza.size(); ++index) {
            final double existingLower = (Double)this.zzc.get(index);
            final double existingUpper = (Double)this.zzb.get(index);
            // For example, with [0,5) and [5,10) present, adding (5,7) passes index 0 because 5 is
            // not below 0, then stops at index 1 because 7 < 10. It lands between them. A
            // duplicate range goes after the existing one.
            if (lowerBound < existingLower || (existingLower == lowerBound && upperBound < existingUpper)) {
                break;
            }
        }
        this.zza.add(index, label);
        this.zzc.add(index, (double)lowerBound);
        this.zzb.add(index, (double)upperBound);
        return this;
    }
    
    public final zzbh zzb() {
        return new zzbh(this, null);
    }
}
