/*
 * Singleton check that accepts only the ints 0 through 4.
 */
package com.google.android.gms.internal.ads;

final class zzapn implements zzgwq {
    static final zzgwq zza = new zzapn();

    private zzapn() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
