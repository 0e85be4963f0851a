/*
 * An immutable result row of a bucketed count. It holds a label, a lower bound in zzc, an upper
 * bound in zzb, the share of all samples in zzd and the raw hit count in zze. zzbh.zza builds one
 * for each range. Equality and hashing cover all five fields, and toString prints them under fixed
 * decoded names.
 */
package com.google.android.gms.a00ds.internal.util;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.Objects;

public final class zzbe
{
    public final String zza;
    public final double zzc;
    public final double zzb;
    public final double zzd;
    public final int zze;
    
    public zzbe(final String label, final double lowerBound, final double upperBound, final double fraction, final int count) {
        this.zza = label;
        this.zzc = lowerBound;
        this.zzb = upperBound;
        this.zzd = fraction;
        this.zze = count;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof zzbe)) {
            return false;
        }
        final zzbe bucket = (zzbe)o;
        // The bounds are compared with ==, while the fraction uses Double.compare, so two rows
        // whose fractions are both NaN still count as equal.
        return Objects.equal(this.zza, bucket.zza) && this.zzb == bucket.zzb && this.zzc == bucket.zzc && this.zze == bucket.zze && Double.compare(this.zzd, bucket.zzd) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc, this.zzd, this.zze);
    }
    
    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add(decrypt_string.decrypt(new int[] { 26834, 188, 179, 191, 183 }), this.zza).add(decrypt_string.decrypt(new int[] { 10659, 206, 202, 205, 225, 204, 214, 205, 199 }), this.zzc).add(decrypt_string.decrypt(new int[] { 45917, 48, 60, 37, 31, 50, 40, 51, 57 }), this.zzb).add(decrypt_string.decrypt(new int[] { 355, 19, 6, 17, 0, 6, 13, 23 }), this.zzd).add(decrypt_string.decrypt(new int[] { 31430, 165, 169, 179, 168, 178 }), this.zze).toString();
    }
}
