package com.norrezo.metrica;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.norrezo.metrica.impl.core.Context2;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.HandlerThreadExecutor;
import com.norrezo.metrica.impl.core.KeyValuePair;
import com.norrezo.metrica.impl.core.ModuleComponent;
import com.norrezo.metrica.impl.core.ModuleComponentImpl;
import com.norrezo.metrica.impl.core.ModuleController;
import com.norrezo.metrica.impl.core.ProcessorFactory;
import com.norrezo.metrica.impl.core.ReporterFactory3;
import com.norrezo.metrica.impl.core.RequestData;
import com.norrezo.metrica.impl.core.ResponseListener;
import com.norrezo.metrica.impl.core.ResultListener2;
import com.norrezo.metrica.impl.core.StateManager;
import com.norrezo.metrica.impl.core.SubscriptionRegistry;
import com.norrezo.metrica.impl.core.ReportConfig;
import com.norrezo.metrica.impl.core.MetricaCore;
import com.norrezo.metrica.impl.core.ServiceLocator;
import com.norrezo.metrica.impl.core.Clock2;
import com.norrezo.metrica.impl.core.Provider2;
import com.norrezo.metrica.impl.core.ReportSender;
import com.norrezo.metrica.impl.core.ReporterRegistry2;
import com.norrezo.metrica.impl.core.ComponentId;
import com.norrezo.metrica.impl.core.MainReporterComponent;
import com.norrezo.metrica.impl.core.ReportState2;
import com.norrezo.metrica.impl.core.SessionRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * The library's service, in the app's own package: the client binds to it with the intent that
 * ServiceIntentFactory builds. It makes the service side's shared objects when it is created, and
 * hands each report to its ReportSender, which, off the caller's thread, gives it to the component
 * of the report's API key, built on its first report with the startup config of the key's
 * StateManager. The component's sends fetch
 * that config while it is stale; each config the manager publishes goes to the component, which
 * then sends what it stored. A client's service session (ReportDispatcher's key-less reports)
 * joins the clients' registry of its component, and each config published later is answered, as
 * a startup state, through the receiver the client sent.
 */
public class MetricaService extends Service {

    private final Map<String, ModuleComponent> components = new HashMap<>();

    /** The clients' registry of each component: made with it, told each config it is given. */
    private final Map<String, SessionRegistry> clients = new HashMap<>();

    private HandlerThreadExecutor executor;

    private ReportSender sender;

    /** The listeners of the startup configs the components' state managers publish. */
    private final SubscriptionRegistry registry = new SubscriptionRegistry();

    private final IBinder binder = new IMetricaService.Stub() {
        @Override
        public void reportData(Bundle data) {
            final Event event = Event.fromBundle(data);
            // The sender drops an event of the not-queued type; the others go, on the service's
            // thread, to the reporter of the report's process, which hands them to the component.
            if (event != null) {
                sender.queueReport(event, data);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.init(getApplicationContext());
        executor = new HandlerThreadExecutor("metrica-service");
        sender = new ReportSender(this, new ReporterRegistry2(this, new Provider2(key -> component(key.getValue(), key instanceof ComponentId),
                key -> clients(key.getValue()))),
                executor, new Clock2());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    synchronized ModuleComponent component(String apiKey) {
        return component(apiKey, false);
    }

    /** The clients' registry of the key's component (a client's service session reports there). */
    synchronized SessionRegistry clients(String apiKey) {
        component(apiKey);
        return clients.get(apiKey);
    }

    /** The main reporter's reports (asked by ComponentId) get the main reporter's component. */
    synchronized ModuleComponent component(String apiKey, boolean main) {
        ModuleComponent component = components.get(apiKey);
        if (component == null) {
            Context2.ModuleLoader settings = new Context2.ModuleLoader();
            settings.apiKey = apiKey;
            StateManager stateManager = new StateManager(this, apiKey,
                    new RequestData.Params(null, null, false), registry.getHandle());
            KeyValuePair key = new KeyValuePair(getPackageName(), apiKey);
            ReportState2.BooleanChecker checker = enabled -> enabled == null || enabled;
            final MetricaCore core = main
                    ? MainReporterComponent.create(this, stateManager.getState(), key, settings, checker, new ProcessorFactory(stateManager))
                    : new ModuleComponentImpl(this, stateManager.getState(), key, settings, checker, new ProcessorFactory(stateManager));
            component = core;
            components.put(apiKey, component);
            final SessionRegistry componentClients = new SessionRegistry(core, stateManager, settings);
            clients.put(apiKey, componentClients);
            startModules(stateManager.getState());
            registry.subscribe(apiKey, new ResultListener2() {
                @Override
                public void onEvent(ReportConfig config) {
                    core.applySettings(config);
                    core.pauseSession();
                    moduleController.onConfigUpdated(config);
                    componentClients.onConfigUpdated();
                }

                @Override
                public void onResult(ResponseListener failure, ReportConfig current) {
                }
            });
        }
        return component;
    }

    /** The service's modules: the local socket server, run while the startup config allows it. */
    private ModuleController moduleController;

    /**
     * Made with the first component's startup config; each config published later goes to it.
     */
    private void startModules(ReportConfig config) {
        if (moduleController == null) {
            moduleController = new ModuleController(ServiceLocator.getInstance().getNetworkMonitor(), new ReporterFactory3());
            moduleController.initialize(config);
        }
    }
}
