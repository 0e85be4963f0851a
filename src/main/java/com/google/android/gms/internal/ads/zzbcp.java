/*
 * An Integer-valued zzbcu. It reads under the zzn() key from JSON, a Bundle or SharedPreferences,
 * falls back to the zzm() default, and writes the value with putInt.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;

import org.json.JSONObject;

final class zzbcp extends zzbcu {
    zzbcp(int i, String str, Integer num) {
        // The i argument is ignored: zzbcu always gets 1, so zzbcv.zze writes this flag.
        super(1, str, num, null);
    }

    @Override
    public final Object zza(JSONObject jSONObject) {
        return Integer.valueOf(jSONObject.optInt(zzn(), ((Integer) zzm()).intValue()));
    }

    @Override
    public final Object zzb(Bundle bundle) {
        String key = zzn();
        String prefix = decrypt_string.decrypt(new int[]{52600, 27, 23, 21, 86, 31, 23, 23, 31, 20, 29, 86, 25, 22, 28, 10, 23, 17, 28, 86, 31, 21, 11, 86, 25, 72, 72, 28, 11, 86, 30, 20, 25, 31, 86});
        // The containsKey check keeps the zzm() default for a missing key, instead of the 0 that
        // getInt would give.
        return bundle.containsKey(prefix.concat(key)) ? Integer.valueOf(bundle.getInt(prefix.concat(zzn()))) : (Integer) zzm();
    }

    @Override
    public final Object zzc(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getInt(zzn(), ((Integer) zzm()).intValue()));
    }

    @Override
    public final void zzd(SharedPreferences.Editor editor, Object obj) {
        editor.putInt(zzn(), ((Integer) obj).intValue());
    }
}
