/*
 * Holds shared converters. zza passes JSON through unchanged, and zzb encodes a JSON object's text
 * into bytes with the charset in zzc and wraps them in an in-memory stream.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class zzbor {
    public static final zzboo zza = new zzboq();
    /**
     * Resolved once, when the class is initialized, and reused for every conversion zzb makes.
     */
    private static final Charset zzc = Charset.forName(decrypt_string.decrypt(new int[]{
            32500, 161, 160, 178, 217, 204
    }));
    // Turns the JSON object's text into a byte stream.
    public static final zzbom zzb = new zzbom() {
        @Override // com.google.android.gms.internal.ads.zzbom
        public final Object zza(JSONObject jSONObject) {
            return new ByteArrayInputStream(jSONObject.toString().getBytes(zzbor.zzc));
        }
    };
}
