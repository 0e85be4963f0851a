package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.a00ds.internal.client.AdConfigParcel;
import com.google.android.gms.a00ds.internal.client.MuteThisAdCallbackStub;

/**
 * Receives ad events and forwards their message to RemoteConfigHelper's dialog.
 */
final class AdInfoCallback
extends MuteThisAdCallbackStub {
    final RemoteConfigHelper delegate;
    final Context appContext;

    AdInfoCallback(RemoteConfigHelper remoteConfigHelper, Context context) {
        this.delegate = remoteConfigHelper;
        this.appContext = context;
    }

    @Override
    public final void handleEvent(AdConfigParcel adConfigParcel) {
        // A null parcel is ignored, so no dialog is shown.
        if (adConfigParcel == null) {
            return;
        }
        this.delegate.showDialog(this.appContext, adConfigParcel.message, true, true);
    }
}
