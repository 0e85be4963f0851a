/*
 * Adapts an OnAdMetadataChangedListener to the zzdc callback interface. Each zze call forwards to
 * onAdMetadataChanged, and a null listener makes zze do nothing.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.google.android.gms.a00ds.rewarded.OnAdMetadataChangedListener;

public final class zzfd extends zzdc {
    private final OnAdMetadataChangedListener zza;

    public zzfd(OnAdMetadataChangedListener onAdMetadataChangedListener) {
        this.zza = onAdMetadataChangedListener;
    }

    @Override
    public final void zze() throws RemoteException {
        if (this.zza != null) {
            this.zza.onAdMetadataChanged();
        }
    }
}
