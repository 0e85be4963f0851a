/*
 * Builds the binder client that zzblz uses to reach the remote request service. zzblz constructs
 * it with zzblx and zzbly as callbacks and calls checkAvailabilityAndConnect. Once connected,
 * zzblx calls zzp to get the zzblt proxy. The framework calls createServiceInterface to wrap the
 * raw binder, and uses getServiceDescriptor and getStartServiceAction when binding.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class zzblm extends com.google.android.gms.a00ds.internal.zzc {
    zzblm(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener listener) {
        super(zzbwo.zza(context), looper, 166, callbacks, listener, null);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        zzblt proxy;
        // A null binder gives a null interface rather than a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{38050, 193, 205, 207, 140, 197, 205, 205, 197, 206, 199, 140, 195, 204, 198, 208, 205, 203, 198, 140, 197, 207, 209, 140, 195, 146, 146, 198, 209, 140, 203, 204, 214, 199, 208, 204, 195, 206, 140, 202, 214, 214, 210, 193, 195, 193, 202, 199, 140, 235, 234, 214, 214, 210, 227, 209, 209, 199, 214, 209, 225, 195, 193, 202, 199, 241, 199, 208, 212, 203, 193, 199}));
            // queryLocalInterface returns an in-process zzblt when one is registered, which avoids
            // parceling; otherwise every call goes through a new zzblt wrapping the binder.
            proxy = localInterface instanceof zzblt ? (zzblt) localInterface : new zzblt(binder);
        }
        return proxy;
    }

    @Override
    protected final String getServiceDescriptor() {
        return decrypt_string.decrypt(new int[]{24713, 234, 230, 228, 167, 238, 230, 230, 238, 229, 236, 167, 232, 231, 237, 251, 230, 224, 237, 167, 238, 228, 250, 167, 232, 185, 185, 237, 250, 167, 224, 231, 253, 236, 251, 231, 232, 229, 167, 225, 253, 253, 249, 234, 232, 234, 225, 236, 167, 192, 193, 253, 253, 249, 200, 250, 250, 236, 253, 250, 202, 232, 234, 225, 236, 218, 236, 251, 255, 224, 234, 236});
    }

    @Override
    protected final String getStartServiceAction() {
        return decrypt_string.decrypt(new int[]{16861, 190, 178, 176, 243, 186, 178, 178, 186, 177, 184, 243, 188, 179, 185, 175, 178, 180, 185, 243, 186, 176, 174, 243, 188, 237, 237, 185, 174, 243, 174, 184, 175, 171, 180, 190, 184, 243, 149, 137, 137, 141});
    }

    /**
     * getService is declared to throw DeadObjectException when the connection has died; zzblx
     * catches it and fails the pending connection future.
     */
    public final zzblt zzp() throws DeadObjectException {
        return (zzblt) super.getService();
    }
}
