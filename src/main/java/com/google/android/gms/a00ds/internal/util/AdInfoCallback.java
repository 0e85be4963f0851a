/*
 * Callback that passes a non-null parcel's zzb field to the held helper's showDialog, using the
 * stored context and both flags set to true; a null parcel is ignored.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.a00ds.internal.client.zzcz;
import com.google.android.gms.a00ds.internal.client.zze;

final class AdInfoCallback
extends zzcz {
    final RemoteConfigHelper delegate;
    final Context appContext;

    AdInfoCallback(RemoteConfigHelper remoteConfigHelper, Context context) {
        this.delegate = remoteConfigHelper;
        this.appContext = context;
    }

    @Override
    public final void zze(zze adConfigParcel) {
        if (adConfigParcel == null) {
            return;
        }
        this.delegate.showDialog(this.appContext, adConfigParcel.zzb, true, true);
    }
}
