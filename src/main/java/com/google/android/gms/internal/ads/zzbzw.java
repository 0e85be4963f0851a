/*
 * Change listener bound to one preference-file name. On any change it passes the file name and
 * changed key to every subscription in the registry, so each can check whether that key is
 * watched.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.List;

final class zzbzw implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final String zzb;
    final zzbzx zza;

    public zzbzw(zzbzx preferenceRegistry, String str) {
        this.zza = preferenceRegistry;
        this.zzb = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Locks the registry, the same monitor zzbzx.zzd holds while adding, so the list cannot
        // change during iteration.
        synchronized (this.zza) {
            for (zzbzv subscription : (List<zzbzv>) zzbzx.zza(this.zza)) {
                zzbzx preferenceRegistry = subscription.zza;
                String listenerName = this.zzb;

                preferenceRegistry.zzb(subscription.zzb, sharedPreferences, listenerName, key);
            }
        }
    }
}
