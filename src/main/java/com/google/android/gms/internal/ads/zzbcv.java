/*
 * Keeps three lists of zzbcu flags: zzd adds to the first and zzc adds to the second. zza collects
 * the non-empty current string values of the second list's flags, read through zzba.zzc().zza, and
 * then appends zzbdg.zza(). zzb extends that list with values from the third list and zzbdg.zzb().
 * zze copies JSON values into a SharedPreferences editor for every first-list flag whose zze() is
 * 1.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class zzbcv {
    private final List zza = new ArrayList();
    private final List zzb = new ArrayList();
    private final List zzc = new ArrayList();

    public final List zza() {
        List arrayList = new ArrayList();
        for (zzbcu flag : (List<zzbcu>) this.zzb) {
            // Each flag's current value is cast to String, so these lists must hold String-valued
            // flags or the cast throws ClassCastException.
            String str = (String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag);
            // TextUtils.isEmpty is true for both null and "", so unset values are left out.
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        arrayList.addAll(zzbdg.zza());
        return arrayList;
    }

    public final List zzb() {
        // Starts from the zza result, so the second list's values come before the third list's
        // values.
        List values = zza();
        for (zzbcu flag : (List<zzbcu>) this.zzc) {
            String str = (String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag);
            if (!TextUtils.isEmpty(str)) {
                values.add(str);
            }
        }
        values.addAll(zzbdg.zzb());
        return values;
    }

    public final void zzc(zzbcu flag) {
        this.zzb.add(flag);
    }

    public final void zzd(zzbcu flag) {
        this.zza.add(flag);
    }

    public final void zze(SharedPreferences.Editor editor, int i, JSONObject jSONObject) {
        for (zzbcu flag : (List<zzbcu>) this.zza) {
            // Only flags built with 1 are written; each subclass zza falls back to its default
            // when the JSON lacks the key.
            if (flag.zze() == 1) {
                flag.zzd(editor, flag.zza(jSONObject));
            }
        }
        // The whole JSON is also stored as a string under a fixed key; when the JSON is null, a
        // message is logged through zzcbn.zzg instead.
        if (jSONObject != null) {
            editor.putString(decrypt_string.decrypt(new int[]{24006, 160, 170, 167, 161, 153, 165, 169, 168, 160, 175, 161, 179, 180, 167, 178, 175, 169, 168}), jSONObject.toString());
        } else {
            zzcbn.zzg(decrypt_string.decrypt(new int[]{34784, 166, 140, 129, 135, 192, 170, 147, 143, 142, 192, 137, 147, 192, 142, 149, 140, 140, 206}));
        }
    }
}
