/*
 * Builds a static seven-slot int table at class load, after calling zzgwl.zza(). Each slot is set
 * to a distinct value from 1 to 7, e.g. slot 3 holds 1 and slot 0 holds 6.
 */
package com.google.android.gms.internal.ads;

final class zzayw {
    static final int[] zza;

    static {
        zzgwl.zza();

        zza = new int[7];

        zza[3] = 1;

        try {
            zza[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zza[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zza[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zza[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zza[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zza[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
