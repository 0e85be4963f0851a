/*
 * Holds, in final fields, a zzecj request, an extras JSONObject and a zzbwd response; zza is the
 * zzebu serializer for it.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzebv {
    public static final zzbon zza = new zzebu();
    public final zzecj zzb;
    public final JSONObject zzc;
    public final zzbwd zzd;

    public zzebv(zzecj info, JSONObject extras, zzbwd response) {
        this.zzb = info;
        this.zzc = extras;
        this.zzd = response;
    }
}
