/*
 * Reads one string parameter from the incoming map and, when it is non-empty, passes to zzdwn.zzn
 * whether it equals a fixed string.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;

public final class zzcpd implements zzcof {
    private final zzdwn zza;

    zzcpd(zzdwn storableObject) {
        this.zza = storableObject;
    }

    @Override
    public final void zza(Map params) {
        String isEnabled = (String) params.get(decrypt_string.decrypt(new int[]{35480, 236, 253, 235, 236, 199, 245, 247, 252, 253, 199, 253, 246, 249, 250, 244, 253, 252}));
        // A missing or empty value leaves the zzdwn state untouched rather than passing false.
        if (TextUtils.isEmpty(isEnabled)) {
            return;
        }
        // The comparison is case-sensitive, so any other text, including a different case, passes
        // false.
        zza.zzn(isEnabled.equals(decrypt_string.decrypt(new int[]{37461, 33, 39, 32, 48})));
    }
}
