/*
 * Exposes a map of adapter statuses through InitializationStatus.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.initialization.AdapterStatus;
import com.google.android.gms.a00ds.initialization.InitializationStatus;

import java.util.Map;

/**
 * The initialization status: the adapters' states by adapter class name.
 */
public final class zzbmj implements InitializationStatus {
    private final Map<String, AdapterStatus> zza;

    public zzbmj(Map<String, AdapterStatus> statuses) {
        // The map is kept by reference, not copied, so changes the caller makes to it later show
        // in getAdapterStatusMap.
        this.zza = statuses;
    }

    @Override
    public final Map<String, AdapterStatus> getAdapterStatusMap() {
        return this.zza;
    }
}
