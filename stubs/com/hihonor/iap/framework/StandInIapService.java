package com.hihonor.iap.framework;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.iap.framework.aidl.IapInvoke;

/**
 * Stand-in for the payment app's service (another app, not part of this program): it binds with
 * an IapInvoke binder. The client asks it nothing, so it sells nothing and nothing is paid.
 */
public class StandInIapService extends Service {
    private final IapInvoke.Stub binder = new IapInvoke.Stub() {
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
