/*
 * Reports initialization status as a new map holding one entry under a fixed key, whose value is a
 * zzee built from the held client.
 */
package com.google.android.gms.a00ds.internal.client;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.initialization.InitializationStatus;

import java.util.HashMap;
import java.util.Map;

public final class zzeb implements InitializationStatus {
    public final zzej zza;

    @Override
    public final Map getAdapterStatusMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(decrypt_string.decrypt(new int[]{21123, 224, 236, 238, 173, 228, 236, 236, 228, 239, 230, 173, 226, 237, 231, 241, 236, 234, 231, 173, 228, 238, 240, 173, 226, 179, 179, 231, 240, 173, 206, 236, 225, 234, 239, 230, 194, 231, 240}), new zzee(this.zza));
        return hashMap;
    }

    public zzeb(zzej client) {
        this.zza = client;
    }
}
