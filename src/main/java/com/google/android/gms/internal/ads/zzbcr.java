/*
 * A Float-valued zzbcu. It reads under the zzn() key from JSON, a Bundle or SharedPreferences,
 * falls back to the zzm() default, and writes the value with putFloat.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;

import org.json.JSONObject;

final class zzbcr extends zzbcu {
    zzbcr(int i, String str, Float f) {
        // The i argument is ignored; the value 1 is always passed, so zzbcv.zze copies this flag.
        super(1, str, f, null);
    }

    @Override
    public final Object zza(JSONObject jSONObject) {
        // JSONObject only offers double access, so the value is read as a double and narrowed to
        // float. For example, 0.1 becomes the nearest float, 0.1f.
        return Float.valueOf((float) jSONObject.optDouble(zzn(), (double) ((Float) zzm()).floatValue()));
    }

    @Override
    public final Object zzb(Bundle bundle) {
        String key = zzn();
        String prefix = decrypt_string.decrypt(new int[]{60763, 56, 52, 54, 117, 60, 52, 52, 60, 55, 62, 117, 58, 53, 63, 41, 52, 50, 63, 117, 60, 54, 40, 117, 58, 107, 107, 63, 40, 117, 61, 55, 58, 60, 117});
        // Without the prefixed key the zzm() default is returned instead of the 0.0f from
        // getFloat.
        return bundle.containsKey(prefix.concat(key)) ? Float.valueOf(bundle.getFloat(prefix.concat(zzn()))) : (Float) zzm();
    }

    @Override
    public final Object zzc(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(zzn(), ((Float) zzm()).floatValue()));
    }

    @Override
    public final void zzd(SharedPreferences.Editor editor, Object obj) {
        editor.putFloat(zzn(), ((Float) obj).floatValue());
    }
}
