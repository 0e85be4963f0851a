package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A step of the request service's chains (zzebw.zzm, zzebq): the collected signals bundle as
 * JSON, nested bundles and lists included, for the JavaScript engine.
 */
final class zzebk implements zzfhx {
    static final zzebk zza = new zzebk();

    private zzebk() {
    }

    @Override
    public final Object zza(Object value) throws Exception {
        Bundle signals = (Bundle) value;
        Map map = new HashMap();
        for (String key : signals.keySet()) {
            map.put(key, signals.get(key));
        }
        return com.google.android.gms.a00ds.internal.client.zzay.zzb().zzi(map);
    }
}
