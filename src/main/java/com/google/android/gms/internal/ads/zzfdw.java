package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** A nested object of a response payload (zzfdy.zzi), kept as its JSON. */
public final class zzfdw {
    public final JSONObject zza;

    zzfdw(JsonReader reader) throws IOException, JSONException {
        this.zza = com.google.android.gms.a00ds.internal.util.zzbw.zzh(reader);
    }
}
