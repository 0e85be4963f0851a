/*
 * Accepts only the ints 0, 1 and 2; negatives and anything above 2 return false. zzaow hands it to
 * zzaR as the last schema object.
 */
package com.google.android.gms.internal.ads;

final class zzaov implements zzgwq {
    static final zzgwq zza = new zzaov();

    private zzaov() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
