/*
 * Callback contract with three methods; zza receives a width, a height and two constraint values.
 */
package com.google.android.gms.internal.ads;

public interface zzbst {
    void zzb();

    void zza(int width, int height, int xConstraint, int yConstraint);

    void zzc();
}
