/*
 * A zzfuo whose zza reads one string from the held SharedPreferences under a fixed key. When the
 * key is absent it returns a fixed short default string.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import com.common.decrypt_string;

public final class zzbcx implements zzfuo {
    public final SharedPreferences zza;

    public zzbcx(SharedPreferences sharedPreferences) {
        this.zza = sharedPreferences;
    }

    @Override
    public final Object zza() {
        return this.zza.getString(decrypt_string.decrypt(new int[]{18303, 25, 19, 30, 24, 32, 28, 16, 17, 25, 22, 24, 10, 13, 30, 11, 22, 16, 17}), decrypt_string.decrypt(new int[]{12480, 187, 189}));
    }
}
