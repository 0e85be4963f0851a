package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.a00ds.MobileAds;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzciq;

import java.util.Collections;
import java.util.List;

/**
 * The settings client used when no SDK client loads (zzaq's fallback): initialization completes at
 * once with no mediation adapter, the app's volume and mute setting are kept in the SDK's shared
 * setting (zzt.zzr()), and initialization (zzk) builds the SDK's component graph once and runs its
 * setup (zzciq.zzb) with the adapter creator the app gave (zzo).
 */
public final class zzey extends zzcn {
    private final Context zza;
    private zzbpr zzb;

    public zzey(Context context) {
        this.zza = context;
    }

    @Override
    public final void zzh(String pluginClassName) {
    }

    @Override
    public final void zzl(String requestAgent, IObjectWrapper wrapper) {
    }

    @Override
    public final void zzu(zzff requestConfiguration) {
    }

    @Override
    public final void zzt(String value) {
    }

    /**
     * The inspector needs a loaded client: the listener is told at once that it did not open.
     */
    @Override
    public final void zzm(zzda listener) throws RemoteException {
        if (listener != null) {
            listener.zze(new zze(0, "The ad inspector is not available without a loaded ad client.", MobileAds.class.getPackage().getName(), null, null));
        }
    }

    @Override
    public final void zzj(boolean muted) {
        com.google.android.gms.a00ds.internal.zzt.zzr().zzc(muted);
    }

    /**
     * With no client there is nothing to set up: the listener is told at once that initialization
     * is done, with no mediation adapter.
     */
    @Override
    public final void zzs(zzbmh listener) throws RemoteException {
        zzcbn.zzg("No ad client is loaded; initialization completes without mediation adapters.");
        if (listener != null) {
            listener.zzb(Collections.emptyList());
        }
    }

    @Override
    public final void zzo(zzbpr adapterCreator) {
        this.zzb = adapterCreator;
    }

    @Override
    public final void zzp(boolean value) {
    }

    @Override
    public final void zzr(String value) {
    }

    @Override
    public final void zzq(float volume) {
        com.google.android.gms.a00ds.internal.zzt.zzr().zzd(volume);
    }

    @Override
    public final void zzn(IObjectWrapper context, String adUnitId) {
    }

    @Override
    public final void zzk() {
        zzciq.zzb(this.zza, this.zzb, 234310000);
    }

    @Override
    public final void zzi() {
    }

    @Override
    public final float zze() {
        return com.google.android.gms.a00ds.internal.zzt.zzr().zza();
    }

    @Override
    public final boolean zzv() {
        return com.google.android.gms.a00ds.internal.zzt.zzr().zze();
    }

    /**
     * No SDK client is loaded: the version is this client library's own.
     */
    @Override
    public final String zzf() {
        return zzay.zzc().zza;
    }

    @Override
    public final List zzg() {
        return Collections.emptyList();
    }
}
