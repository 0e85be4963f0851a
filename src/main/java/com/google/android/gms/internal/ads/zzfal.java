/*
 * Last mapping step: it records the produced value in the shared state and returns that state as
 * the chain's result.
 */
package com.google.android.gms.internal.ads;

public final class zzfal implements zzftn {
    public final zzfgm zza;

    public zzfal(zzfgm state) {
        this.zza = state;
    }

    @Override
    public final Object apply(Object o) {
        zzfgm state = this.zza;
        state.zzc = (zzctr) o;
        return state;
    }
}
