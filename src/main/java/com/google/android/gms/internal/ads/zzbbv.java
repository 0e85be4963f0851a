/*
 * Value check that accepts exactly the integers 0 through 3 and rejects all others, such as -1 or
 * 4; zzbbw's schema uses it.
 */
package com.google.android.gms.internal.ads;

final class zzbbv implements zzgwq {
    static final zzgwq zza = new zzbbv();

    private zzbbv() {
    }

    @Override
    public final boolean zza(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3) {
            return true;
        }
        return false;
    }
}
