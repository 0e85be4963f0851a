package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed media library's handler wrapper (not in the build): only its pool of
 * messages (zzfn) is here; a sent message comes back to it (zzl), at most 50 are kept.
 */
public final class zzfo {
    private static final List zza = new ArrayList(50);

    private zzfo() {
    }

    static void zzl(zzfn message) {
        synchronized (zza) {
            if (zza.size() < 50) {
                zza.add(message);
            }
        }
    }
}
