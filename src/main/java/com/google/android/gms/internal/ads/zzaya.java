package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Client of the ad cache service (zzayl makes one a request): it binds the service and hands out
 * its binder as a zzayd. The service's start action is not in the files; the client asks for
 * the action named like the service's interface (zzayd's descriptor). Nor is its service id,
 * which the stand-in client does not use.
 */
public final class zzaya extends com.google.android.gms.a00ds.internal.zzc {
    zzaya(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
          BaseGmsClient.BaseOnConnectionFailedListener listener) {
        super(context, looper, 123, callbacks, listener, null);
    }

    private static String zzr() {
        return decrypt_string.decrypt(new int[]{27283, 240, 252, 254, 189, 244, 252, 252, 244, 255, 246, 189, 242, 253, 247, 225, 252, 250, 247, 189, 244, 254, 224, 189, 242, 163, 163, 247, 224, 189, 250, 253, 231, 246, 225, 253, 242, 255, 189, 240, 242, 240, 251, 246, 189, 218, 208, 242, 240, 251, 246, 192, 246, 225, 229, 250, 240, 246});
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzr());
        return local instanceof zzayd ? (zzayd) local : new zzayd(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return zzr();
    }

    @Override
    protected final String getStartServiceAction() {
        return zzr();
    }

    /**
     * Whether the service takes the second lookup transaction (zzayd.zzg). Which services do is
     * not in the files (the client learns no features of the service), so it asks with the first.
     */
    public final boolean zzp() {
        return false;
    }

    /** Only while connected. */
    public final zzayd zzq() throws DeadObjectException {
        return (zzayd) super.getService();
    }
}
