/*
 * A Long-valued zzbcu. It reads under the zzn() key from JSON, a Bundle or SharedPreferences,
 * falls back to the zzm() default, and stores the value with putLong.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;

import org.json.JSONObject;

final class zzbcq extends zzbcu {
    zzbcq(int i, String str, Long l) {
        // The i argument is ignored and 1 is passed, which makes this flag one that zzbcv.zze
        // writes.
        super(1, str, l, null);
    }

    @Override
    public final Object zza(JSONObject jSONObject) {
        return Long.valueOf(jSONObject.optLong(zzn(), ((Long) zzm()).longValue()));
    }

    @Override
    public final Object zzb(Bundle bundle) {
        String key = zzn();
        String prefix = decrypt_string.decrypt(new int[]{22869, 54, 58, 56, 123, 50, 58, 58, 50, 57, 48, 123, 52, 59, 49, 39, 58, 60, 49, 123, 50, 56, 38, 123, 52, 101, 101, 49, 38, 123, 51, 57, 52, 50, 123});
        // A prefixed key that is absent yields the zzm() default, not the 0L from getLong.
        return bundle.containsKey(prefix.concat(key)) ? Long.valueOf(bundle.getLong(prefix.concat(zzn()))) : (Long) zzm();
    }

    @Override
    public final Object zzc(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(zzn(), ((Long) zzm()).longValue()));
    }

    @Override
    public final void zzd(SharedPreferences.Editor editor, Object obj) {
        editor.putLong(zzn(), ((Long) obj).longValue());
    }
}
