package com.google.android.gms.a00ds.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Base of the SDK's clients of a device service (such as zzblm): the connection itself is
 * BaseGmsClient's; a subclass names the service and wraps its binder.
 */
public abstract class zzc extends BaseGmsClient<IInterface> {
    protected zzc(Context context, Looper looper, int serviceId, BaseGmsClient.BaseConnectionCallbacks callbacks,
                  BaseGmsClient.BaseOnConnectionFailedListener listener, String realClientName) {
        super(context, looper, serviceId, callbacks, listener, realClientName);
    }
}
