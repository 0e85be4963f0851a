/*
 * A String-valued zzbcu. It reads under the zzn() key from JSON, a Bundle or SharedPreferences,
 * falls back to the zzm() default, and writes the value with putString.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;

import org.json.JSONObject;

final class zzbcs extends zzbcu {
    zzbcs(int i, String str, String str2) {
        // The i argument is ignored and 1 is passed, so zzbcv.zze writes this flag.
        super(1, str, str2, null);
    }

    @Override
    public final Object zza(JSONObject jSONObject) {
        return jSONObject.optString(zzn(), (String) zzm());
    }

    @Override
    public final Object zzb(Bundle bundle) {
        String key = zzn();
        String prefix = decrypt_string.decrypt(new int[]{64263, 100, 104, 106, 41, 96, 104, 104, 96, 107, 98, 41, 102, 105, 99, 117, 104, 110, 99, 41, 96, 106, 116, 41, 102, 55, 55, 99, 116, 41, 97, 107, 102, 96, 41});
        // The default from zzm() is returned only when the prefixed key is absent from the Bundle.
        return bundle.containsKey(prefix.concat(key)) ? bundle.getString(prefix.concat(zzn())) : (String) zzm();
    }

    @Override
    public final Object zzc(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(zzn(), (String) zzm());
    }

    @Override
    public final void zzd(SharedPreferences.Editor editor, Object obj) {
        editor.putString(zzn(), (String) obj);
    }
}
