package com.google.android.gms.internal.ads;

/**
 * The numbers of one enum field of the wire messages (zzhcb checks them). The enum's values are
 * not in the files, so every non-negative number is a value: zza gives its 1-based place, 0 for a
 * number that is none.
 */
final class zzhcc {
    private zzhcc() {
    }

    static int zza(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
