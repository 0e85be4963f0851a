/*
 * Registry of shared-preference listeners and subscriptions. zzc attaches at most one zzbzw per
 * file name, and zzd records subscriptions. Each listener calls zzb for every subscription, and
 * zzb calls zze on the store when the changed key is in that file's watched set.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class zzbzx {
    private final Context zzc;
    private final Map zza;
    private final zzbyu zzd;
    private final List zzb;

    zzbzx(Context context, zzbyu store) {
        this.zza = new HashMap();
        this.zzb = new ArrayList();
        this.zzc = context;
        this.zzd = store;
    }

    static List zza(zzbzx pref) {
        return pref.zzb;
    }

    /**
     * Fires only when the map has an entry for this file and its Set contains the changed key.
     * Checking containsKey first keeps a missing entry from reaching the cast.
     */
    final void zzb(Map keys, SharedPreferences prefs, String name,
                   String key) {
        if (keys.containsKey(name) && ((Set) keys.get(name)).contains(key)) {
            this.zzd.zze();
        }
    }

    final void zzc(String str) {
        synchronized (this) {
            if (this.zza.containsKey(str)) {
                return;
            }

            SharedPreferences sharedPreferences;
            // A name matching the fixed string selects the app's default preferences. Any other
            // name opens a preference file of that name in mode 0.
            if (str == decrypt_string.decrypt(new int[]{23004, 131, 131, 184, 185, 186, 189, 169, 176, 168, 131, 131}) ||
                    (str != null && str.equals(decrypt_string.decrypt(new int[]{62665, 150, 150, 173, 172, 175, 168, 188, 165, 189, 150, 150})))) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.zzc);
            } else {
                sharedPreferences = this.zzc.getSharedPreferences(str, 0);
            }

            zzbzw prefListener = new zzbzw(this, str);
            // Keeping the listener in the map makes repeat calls for the same name return early.
            // It also keeps a strong reference, which matters because SharedPreferences holds
            // listeners only weakly.
            this.zza.put(str, prefListener);
            sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener);
        }
    }

    final void zzd(zzbzv subscription) {
        synchronized (this) {
            this.zzb.add(subscription);
        }
    }
}
