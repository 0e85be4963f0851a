/*
 * Holds one shared string that grows by appending each distinct value passed to zzb, with a
 * separator before it. Both methods lock on the class, so a reader never sees a half-finished
 * append.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.HashSet;

public final class zzbt {
    private static String zzb = decrypt_string.decrypt(new int[]{48484, 9, 1, 0, 13, 5, 87, 74, 7, 11, 9, 9, 11, 10});
    private static final HashSet zza = new HashSet();

    public static String zza() {
        synchronized (zzbt.class) {
            return zzb;
        }
    }

    public static void zzb(String buffer) {
        synchronized(zzbt.class) {
            // HashSet.add returns false for a repeat, so each distinct value is appended only
            // once.
            if (zza.add(buffer)) {
                zzb = zzb + decrypt_string.decrypt(new int[]{56394, 102, 106}) + buffer;
            }
        }
    }
}
