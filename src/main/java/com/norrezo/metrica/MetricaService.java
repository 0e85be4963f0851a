package com.norrezo.metrica;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.norrezo.metrica.impl.core.ServiceLocator;

/**
 * The library's service, in the app's own package: the client binds to it with the intent that
 * ServiceIntentFactory builds. It makes the service side's shared objects when it is created.
 */
public class MetricaService extends Service {

    private final IBinder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.init(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
