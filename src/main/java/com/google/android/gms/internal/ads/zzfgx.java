package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of the load chain (zzfap): zza starts it on its input and gives the chain's state when
 * done; zzb records the step's component in the state.
 */
public interface zzfgx {
    ListenableFuture zza(zzfgy input);

    void zzb(zzfgm state);
}
