package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.IIdentifierCallback;
import com.norrezo.metrica.identity.IdentifierHelper;
import com.norrezo.metrica.ucc.Ucc;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * What MetricaFacade's static calls do: each hands on to the client core (MetricaFacade2) of the
 * context's app; the two asynchronous answers are computed on the client's default executor.
 */
public class ServiceLocator2 {

    private final TaskExecutor executors;
    private final ServiceFactory dispatcher;

    public ServiceLocator2(TaskExecutor executors, ServiceFactory dispatcher) {
        this.executors = executors;
        this.dispatcher = dispatcher;
    }

    public String getDeviceId(Context context) {
        return MetricaFacade2.getInstance(context).getDeviceId();
    }

    /** The client's own id (IdentifierHelper: made once per process). */
    public Future<String> getUuid() {
        return submit(new Callable<String>() {
            @Override
            public String call() {
                return IdentifierHelper.getDefaultId();
            }
        });
    }

    public void requestIdentifiers(Context context, IIdentifierCallback callback, List<String> keys) {
        MetricaFacade2.getInstance(context).requestIdentifiers(callback, keys);
    }

    public void sendStartupParams(Context context, Map<String, Object> params) {
        MetricaFacade2.getInstance(context).setStartupValues(params);
    }

    /** As the public API's setDataSendingEnabled: the app's tracking switch. */
    public void setDataSendingEnabled(Context context, boolean enabled) {
        MetricaFacade2.setTrackingEnabled(enabled);
    }

    public void setTrackingEnabled(Ucc builderProvider, boolean enabled) {
        MetricaFacade2.setTrackingEnabled(enabled);
    }

    /** The advertising id the client core knows (its DeprecatedInfo), or null. */
    public String getAdvertisingId(Context context) {
        return MetricaFacade2.getInstance(context).getDeprecatedInfo().getValue();
    }

    /**
     * Whether the advertising id may be used: the opposite of its limit flag; null while the
     * client core is not made or the flag is not known.
     */
    public Future<Boolean> isAdvertisingIdEnabled() {
        return submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                MetricaFacade2 facade = MetricaFacade2.getSharedInstance();
                Boolean limited = facade == null ? null : facade.getDeprecatedInfo().getFlag();
                return limited == null ? null : !limited;
            }
        });
    }

    /** The API key the host app activated the library with, or null before activation. */
    public String getHostId(Context context) {
        return MetricaFacade2.getInstance(context).getApiKey();
    }

    public String getClientId(Context context) {
        return IdentifierHelper.getDefaultId();
    }

    private <T> Future<T> submit(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<T>(callable);
        executors.getDefaultExecutor().execute(task);
        return task;
    }
}
