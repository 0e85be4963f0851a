package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.admanager.AppEventListener;
import com.google.android.gms.a00ds.internal.client.zzca;

/**
 * Hands the app events of a banner to the app's AppEventListener.
 */
public final class zzawe extends zzca {
    private final AppEventListener zza;

    public zzawe(AppEventListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzc(String name, String info) {
        this.zza.onAppEvent(name, info);
    }
}
