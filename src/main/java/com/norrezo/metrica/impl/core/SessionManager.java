/*
 * Creates reporters per API key, sharing the context, storage, dispatcher, handler and reporter
 * source among them. createReporter and createModelReporter first look up the key in the sessions
 * map under the object lock, and build, wire and start a reporter only when none is found.
 * startActivitySession always builds a new ActivityObserver. It reports the boot event and the app
 * environment pairs, starts the observer, makes it the dispatcher's session controller and stores
 * it under its key. closeSession logs when the key is already present and otherwise creates a
 * model reporter for it.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.coreutils.logger.BaseLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionManager implements ModelProviderFactory {
    private Context context;
    private SessionStorage storage;
    private ReportDispatcher dispatcher;
    private Handler handler;
    private ReporterSource reporterSource;
    private Map<String, ReportingCallback> sessions = new HashMap();
    /**
     * Built over the sessions map itself; startActivitySession runs it on each incoming key.
     */
    private final Transformer3<String> validator = new ValidatingDecorator(new MapSource(this.sessions));
    /**
     * Two fixed keys; createModelReporter skips the external-reporter notification for them.
     */
    private final List<String> apiKeys = Arrays.asList(new String[]{decrypt_string.decrypt(new int[]{18455, 37, 39, 32, 46, 46, 118, 37, 32, 58, 113, 118, 47, 39, 58, 35, 117, 36, 33, 58, 117, 37, 115, 117, 58, 39, 113, 47, 38, 35, 38, 113, 37, 35, 38, 47, 39})
            , decrypt_string.decrypt(new int[]{46976, 176, 229, 181, 229, 185, 227, 179, 179, 173, 230, 184, 227, 179, 173, 180, 181, 182, 184, 173, 184, 182, 227, 181, 173, 178, 229, 180, 230, 181, 183, 181, 178, 179, 230, 183, 178})});

    public SessionManager(Context context, SessionStorage sessionStorage, ReportDispatcher reportDispatcher, Handler handler, ReporterSource reporterSource) {
        this.context = context;
        this.storage = sessionStorage;
        this.dispatcher = reportDispatcher;
        this.handler = handler;
        this.reporterSource = reporterSource;
    }

    private void attachSession(ReporterConfigHolder reporterSession) {
        // Each reporter built here gets its own DelayedRunnableScheduler on the shared handler.
        reporterSession.setRunnableScheduler(new DelayedRunnableScheduler(this.handler, reporterSession));
        reporterSession.environment.setReporterSource(this.reporterSource);
    }

    @Override
    public SessionListener createReporter(InternalConfig initConfig) {
        ReportingCallback reporter;
        // Holds the manager's lock, as createModelReporter and closeSession do.
        synchronized (this) {
            reporter = this.sessions.get(initConfig.apiKey);
            if (reporter == null) {
                SessionReporter sessionReporter = new SessionReporter(this.context, this.storage, initConfig, this.dispatcher);
                reporter = sessionReporter;
                attachSession(sessionReporter);
                // The error environment is set before start(), so it is in place when the reporter
                // begins.
                sessionReporter.setErrorEnvironment(initConfig.errorEnvironment);
                sessionReporter.start();
            }
        }
        return reporter;
    }

    public ActivityObserver startActivitySession(InternalConfig initConfig, boolean isAppStartEvent, PrefsStorage eventCreator) {
        // The validator's return value is not used.
        this.validator.transform(initConfig.apiKey);
        // Two ConfigRequestTasks are bound to this manager, each with a fixed key string.
        ActivityObserver activitySession = new ActivityObserver(this.context, this.storage, initConfig, this.dispatcher, new BatchQueue(this.context, this.storage), this.reporterSource,
                new ConfigRequestTask(this, decrypt_string.decrypt(new int[]{6313, 155, 153, 158, 144, 144, 200, 155, 158, 132, 207, 200, 145, 153, 132, 157, 203, 154, 159, 132, 203, 155, 205, 203, 132, 153, 207, 145, 152, 157, 152, 207, 155, 157, 152, 145, 153})),
                new ConfigRequestTask(this, decrypt_string.decrypt(new int[]{8107, 155, 206, 158, 206, 146, 200, 152, 152, 134, 205, 147, 200, 152, 134, 159, 158, 157, 147, 134, 147, 157, 200, 158, 134, 153, 206, 159, 205, 158, 156, 158, 153, 152, 205, 156, 153})),
                eventCreator, null, ServiceLocator3.getInstance(), new ConfigHolder(this.context));
        attachSession(activitySession);
        // The boot event is reported before the environment pairs and before start().
        if (isAppStartEvent) {
            activitySession.reportsHandler.reportBoot(activitySession.environment);
        }
        Map map = initConfig.appEnvironment;
        if (!CommonUtils.isEmptyMap(map)) {
            // Keys and values are cast to String; a non-String entry would throw
            // ClassCastException.
            for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // A null or empty key is only logged, and only when logging is enabled; it is
                // never reported.
                if (TextUtils.isEmpty(key)) {
                    if (activitySession.logger.isEnabled()) {
                        activitySession.logger.fw(decrypt_string.decrypt(new int[]{57503, 214, 241, 233, 254, 243, 246, 251, 191, 222, 239, 239, 191, 218, 241, 233, 246, 237, 240, 241, 242, 250, 241, 235, 191, 183, 244, 250, 230, 179, 233, 254, 243, 234, 250, 182, 191, 239, 254, 246, 237, 165, 191, 183, 186, 236, 179, 186, 236, 182, 177}), new Object[]{key, value});
                    }
                } else {
                    activitySession.reportsHandler.reportKeyValue(key, value, activitySession.environment);
                }
            }
        }
        activitySession.setErrorEnvironment(initConfig.errorEnvironment);
        activitySession.start();
        // The newest activity session becomes the dispatcher's controller.
        this.dispatcher.setSessionController(activitySession);
        // Overwrites any reporter already stored under this key.
        this.sessions.put(initConfig.apiKey, activitySession);
        return activitySession;
    }

    @Override
    public ReportingCallback createModelReporter(ReporterConfig reporterConfig) {
        ReportingCallback reporter;
        synchronized (this) {
            reporter = this.sessions.get(reporterConfig.apiKey);
            if (reporter == null) {
                // The notification fires only for keys outside the two fixed ones, and only when
                // the reporter is first created.
                if (!this.apiKeys.contains(reporterConfig.apiKey)) {
                    this.reporterSource.onExternalReporterCreated();
                }
                MainReporter mainReporter = new MainReporter(this.context, this.storage, reporterConfig, this.dispatcher);
                reporter = mainReporter;
                attachSession(mainReporter);
                mainReporter.start();
                // Stored so that later calls with the same key return this reporter.
                this.sessions.put(reporterConfig.apiKey, reporter);
            }
        }
        return reporter;
    }

    @Override
    public ModelProviderFactory getConfig() {
        // The manager serves as its own config.
        return this;
    }

    public void closeSession(ReporterConfig reporterConfig) {
        synchronized (this) {
            // For a key already present, only a log message is written; no reporter is created.
            if (this.sessions.containsKey(reporterConfig.apiKey)) {
                BaseLogger plugin = ReporterRegistry.getPlugin(reporterConfig.apiKey);
                if (plugin.isEnabled()) {
                    plugin.fw(decrypt_string.decrypt(new int[]{46645, 103, 80, 69, 90, 71, 65, 80, 71, 21, 66, 92, 65, 93, 21, 84, 69, 92, 126, 80, 76, 8, 16, 70, 21, 84, 89, 71, 80, 84, 81, 76, 21, 80, 77, 92, 70, 65, 70, 27}), new Object[]{reporterConfig.apiKey});
                }
            } else {
                // Re-enters the lock already held, which Java monitors allow; the info line that
                // follows shows the key only in masked form.
                createModelReporter(reporterConfig);
                Log.i(decrypt_string.decrypt(new int[]{51859, 210, 227, 227, 222, 246, 231, 225, 250, 240, 242}), new StringBuilder().append(decrypt_string.decrypt(new int[]{33880, 25, 59, 44, 49, 46, 57, 44, 61, 120, 42, 61, 40, 55, 42, 44, 61, 42, 120, 47, 49, 44, 48, 120, 25, 8, 17, 19, 61, 33, 120}))
                        .append(CommonUtils.maskUuid(reporterConfig.apiKey)).toString());
            }
        }
    }
}
