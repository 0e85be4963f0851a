package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request headers that an HTTP data source sends with every request.
 */
public final class zzhm {
    private final Map<String, String> zza = new HashMap<>();

    /** A copy of the headers, not changed by later changes. */
    public final synchronized Map<String, String> zza() {
        return Collections.unmodifiableMap(new HashMap<>(this.zza));
    }
}
