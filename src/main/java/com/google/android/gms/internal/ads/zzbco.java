/*
 * A Boolean-valued zzbcu. It reads its value under the key from zzn() from a JSONObject, a Bundle
 * or SharedPreferences, falling back to the default from zzm(), and writes a value through a
 * SharedPreferences editor.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;

import org.json.JSONObject;

final class zzbco extends zzbcu {
    zzbco(int i, String str, Boolean bool) {
        // Unlike the sibling value classes, this one passes i through to zzbcu instead of a fixed
        // 1.
        super(i, str, bool, null);
    }

    @Override
    public final Object zza(JSONObject jSONObject) {
        return Boolean.valueOf(jSONObject.optBoolean(zzn(), ((Boolean) zzm()).booleanValue()));
    }

    @Override
    public final Object zzb(Bundle bundle) {
        String key = zzn();
        String prefix = decrypt_string.decrypt(new int[]{32383, 28, 16, 18, 81, 24, 16, 16, 24, 19, 26, 81, 30, 17, 27, 13, 16, 22, 27, 81, 24, 18, 12, 81, 30, 79, 79, 27, 12, 81, 25, 19, 30, 24, 81});
        // Bundle keys are a fixed decrypted prefix followed by zzn(). Checking containsKey first
        // returns the stored default when the key is absent, rather than Bundle's false.
        return bundle.containsKey(prefix.concat(key)) ? Boolean.valueOf(bundle.getBoolean(prefix.concat(zzn()))) : (Boolean) zzm();
    }

    @Override
    public final Object zzc(SharedPreferences sharedPreferences) {
        return Boolean.valueOf(sharedPreferences.getBoolean(zzn(), ((Boolean) zzm()).booleanValue()));
    }

    @Override
    public final void zzd(SharedPreferences.Editor editor, Object obj) {
        editor.putBoolean(zzn(), ((Boolean) obj).booleanValue());
    }
}
