package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that settles once, with a value (zzg) or as rejected (zzh). Subscribers (zzi) are told on
 * settling, or at once when it has settled already.
 */
public class zzccm {
    private final Object zza = new Object();
    private final List<Object[]> zzb = new ArrayList<>();
    private int zzc;
    private Object zzd;

    public final void zzi(zzccj onValue, zzcch onRejected) {
        synchronized (zza) {
            if (zzc == 0) {
                zzb.add(new Object[]{onValue, onRejected});
                return;
            }
        }
        zzj(onValue, onRejected);
    }

    /** Settles with value; false when it has settled already. */
    public final boolean zzg(Object value) {
        return zzk(1, value);
    }

    /** Settles as rejected; false when it has settled already. */
    public final boolean zzh() {
        return zzk(-1, null);
    }

    private boolean zzk(int state, Object value) {
        List<Object[]> waiting;
        synchronized (zza) {
            if (zzc != 0) {
                return false;
            }
            zzc = state;
            zzd = value;
            waiting = new ArrayList<>(zzb);
            zzb.clear();
        }
        for (Object[] subscriber : waiting) {
            zzj((zzccj) subscriber[0], (zzcch) subscriber[1]);
        }
        return true;
    }

    private void zzj(zzccj onValue, zzcch onRejected) {
        if (zzc == 1) {
            onValue.zza(zzd);
        } else {
            onRejected.zza();
        }
    }
}
