/*
 * Wraps a zzbhc as a NativeCustomTemplateAd.DisplayOpenMeasurement, turning each remote call into
 * a local one that logs RemoteException through zzcbn.zzh instead of throwing it.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.view.View;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.formats.NativeCustomTemplateAd;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzbgc implements NativeCustomTemplateAd.DisplayOpenMeasurement {
    private final zzbhc zza;

    public zzbgc(zzbhc delegate) {
        this.zza = delegate;
        try {
            // zzm is called once at construction; if it fails, the failure is logged and the
            // object is still created.
            delegate.zzm();
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{3567}), e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            this.zza.zzp(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{52987}), e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return this.zza.zzt();
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{49935}), e);
            // A failed remote call reports false, so callers cannot tell it apart from a start
            // that returned false.
            return false;
        }
    }
}
