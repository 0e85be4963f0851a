/*
 * zzftn adapter: apply casts its input to JSONObject, hands it to zzbwk.zzb and returns null. An
 * input of any other type makes the cast throw ClassCastException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbwj implements zzftn {
    public final zzbwk zza;

    public zzbwj(zzbwk jsonHandler) {
        this.zza = jsonHandler;
    }

    @Override // com.google.android.gms.internal.ads.zzftn
    public final Object apply(Object obj) {
        JSONObject result = (JSONObject) obj;
        this.zza.zzb(result);
        return null;
    }
}
