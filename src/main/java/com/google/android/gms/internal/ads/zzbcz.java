/*
 * A zzbfl that reads typed values from a SharedPreferences and tolerates values stored under a
 * different type than the one requested.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

final class zzbcz implements zzbfl {
    final SharedPreferences zza;

    zzbcz(zzbda parent, SharedPreferences sharedPreferences) {
        this.zza = sharedPreferences;
    }

    @Override
    public final Long zzc(String str, long j) {
        long j2;
        try {
            j2 = this.zza.getLong(str, j);
        } catch (ClassCastException unused) {
            // If the key holds an Integer, getLong throws ClassCastException, so the int is read
            // and widened. The default is cast to int first: a default of 4294967297 becomes 1.
            j2 = (long) this.zza.getInt(str, (int) j);
        }
        return Long.valueOf(j2);
    }

    @Override
    public final Boolean zza(String str, boolean z) {
        boolean z2;
        try {
            z2 = this.zza.getBoolean(str, z);
        } catch (ClassCastException unused) {
            // For a value stored as a string, Boolean.valueOf gives true only for "true", ignoring
            // case, and false for anything else.
            return Boolean.valueOf(this.zza.getString(str, String.valueOf(z)));
        }
        return Boolean.valueOf(z2);
    }

    @Override
    public final String zzd(String str, String str2) {
        return this.zza.getString(str, str2);
    }

    @Override
    public final Double zzb(String str, double d) {
        float f;
        try {
            f = this.zza.getFloat(str, (float) d);
        } catch (ClassCastException unused) {
            // Double.valueOf throws NumberFormatException if the stored string is not numeric.
            return Double.valueOf(this.zza.getString(str, String.valueOf(d)));
        }
        return Double.valueOf((double) f);
    }
}
