/*
 * Produces three startup results, each from a ServiceFactory3 provider gated by a Policy that is
 * checked against the current ReportConfig, and holds them together as one FetchResult. initialize
 * builds a single background FutureTask under initLock and runs it on the executor.
 * initializeBlocking waits for that task, and the deprecated getters block through it while either
 * of the first two results is UNAVAILABLE. When a policy refuses, the matching resolve method
 * returns a StartupConfig2 with no session and a state of UNAVAILABLE, DISABLED or INACTIVE.
 * initializeWith runs a separate StartupTask.Refresh and waits for it.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class StartupProvider2 implements DeprecatedInfo {

    private final Policy primaryCheck;
    private final Policy secondaryCheck;
    private final Policy tertiaryCheck;
    private final ServiceFactory3 primaryProvider;
    private final ServiceFactory3 secondaryProvider;
    private final ServiceFactory3 tertiaryProvider;
    private ICommonExecutor executor;
    private Context appContext;
    private ReportConfig settings;
    /**
     * volatile so that the double-checked creation in initialize publishes the task safely to
     * other threads.
     */
    private volatile FutureTask<Void>initTask;
    private final Object initLock = new Object();

    /**
     * Replaced as a whole by the init task, and volatile so readers see the latest reference.
     */
    volatile FetchResult result;

    public static class AlwaysPolicy implements Policy {
        @Override
        public boolean isAllowed(ReportConfig configHolder) {
            return true;
        }
    }

    public static class FlagPolicy implements Policy {
        @Override
        public boolean isAllowed(ReportConfig configHolder) {
            // A null config always refuses, and this check holds for every policy below except
            // AlwaysPolicy.
            return configHolder != null && configHolder.getConfigState().collectDeviceId;
        }
    }

    public static class NotFlagPolicy implements Policy {
        @Override
        public boolean isAllowed(ReportConfig configHolder) {
            return configHolder != null && configHolder.getConfigState().collectAdvertisingId;
        }
    }

    public static class NotFlagOrNotPolicy implements Policy {
        @Override
        public boolean isAllowed(ReportConfig configHolder) {
            // Allowed when advertising-id collection is on or tracking is disabled.
            return configHolder != null && (configHolder.getConfigState().collectAdvertisingId || !configHolder.isTrackingEnabled());
        }
    }

    public static class FlagOrNotPolicy implements Policy {
        @Override
        public boolean isAllowed(ReportConfig configHolder) {
            return configHolder != null && (configHolder.getConfigState().collectDeviceId || !configHolder.isTrackingEnabled());
        }
    }

    public static class NeverPolicy implements Policy {
        @Override
        public boolean isAllowed(ReportConfig configHolder) {
            return false;
        }
    }

    StartupProvider2(Policy primaryCheck, Policy secondaryCheck, Policy tertiaryCheck, ICommonExecutor executor, ServiceFactory3 primaryProvider, ServiceFactory3 secondaryProvider, ServiceFactory3 tertiaryProvider, String something) {
        this.primaryCheck = primaryCheck;
        this.secondaryCheck = secondaryCheck;
        this.tertiaryCheck = tertiaryCheck;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.executor = executor;
        // Until the init task finishes, readers see this empty FetchResult.
        this.result = new FetchResult();
    }

    public StartupProvider2(Policy primaryCheck, Policy secondaryCheck, Policy genericCheck, ICommonExecutor executor, String something) {
        // Each default provider is a FallbackInfoProvider over a Db named by a decoded string.
        this(
                primaryCheck,
                secondaryCheck,
                genericCheck,
                executor,
                new FallbackInfoProvider(new Db(decrypt_string.decrypt(new int[]{53468,187,179,179,187,176,185}))),
                new FallbackInfoProvider(new Db(decrypt_string.decrypt(new int[]{48280,240,237,249,239,253,241}))),
                new FallbackInfoProvider(new Db(decrypt_string.decrypt(new int[]{7310,247,239,224,234,235,246}))),
                something
        );
    }

    @Override
    @Deprecated
    public String getValue() {
        ensureInitialized();
        // Reads only the primary result's session; a null session gives null.
        IdentityRecord profile = this.result.getPrimary().session;
        return profile == null ? null : profile.value;
    }

    @Override
    @Deprecated
    public Boolean getFlag() {
        ensureInitialized();
        IdentityRecord profile = this.result.getPrimary().session;
        return profile == null ? null : profile.flag;
    }

    // Reloads synchronously while the first or second result is still unavailable.
    private void ensureInitialized() {
        // Without a context from initialize or setAppContext, nothing waits and the current result
        // is read as it is.
        if (appContext != null) {
            boolean ready;
            synchronized (this) {
                // The check runs under the lock on this, and the blocking wait runs outside it.
                ready = this.result.getPrimary().settings != Settings2.UNAVAILABLE && this.result.getSecondary().settings != Settings2.UNAVAILABLE;
            }
            if (!ready) {
                // initTask is created only once, so after the first run this waits on the finished
                // task and does not fetch again.
                initializeBlocking(this.appContext);
            }
        }
    }

    public FetchResult initializeBlocking(Context context) {
        initialize(context);
        try {
            // Interruption and task failure are both swallowed, so the result returned may still
            // be the initial empty one.
            this.initTask.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e2) {
        }
        return this.result;
    }

    public FetchResult initializeWith(Context context, final BaseSettings lifecycle) {
        // Unlike initialize, this builds and runs a new task on every call, passing the
        // application context.
        FutureTask<Void> task = new FutureTask<Void>(new StartupTask.Refresh(this, context.getApplicationContext(), lifecycle));
        executor.execute(task);

        try {
            task.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e2) {
        }
        return this.result;
    }

    static StartupConfig2 resolveStartup(StartupProvider2 p, Context context) {
        // Decision ladder: if the primary policy allows it, the provider builds the result.
        // Otherwise, with tracking enabled, the state is UNAVAILABLE when collectAdvertisingId is
        // set and DISABLED when it is not. With no config or tracking off, the state is INACTIVE.
        // Example: tracking on with the flag false gives DISABLED.
        return p.primaryCheck.isAllowed(p.settings) ? p.primaryProvider.create(context) : p.settings != null && p.settings.isTrackingEnabled() ? p.settings.getConfigState().collectAdvertisingId ? new StartupConfig2(null, Settings2.UNAVAILABLE, decrypt_string.decrypt(new int[]{3024,185,180,181,190,164,185,182,185,181,162,163,240,179,191,188,188,181,179,164,185,190,183,240,185,163,240,182,191,162,178,185,180,180,181,190,240,182,191,162,240,165,190,187,190,191,167,190,240,162,181,177,163,191,190})) : new StartupConfig2(null, Settings2.DISABLED, decrypt_string.decrypt(new int[]{61581,254,249,236,255,249,248,253,173,235,226,255,239,236,233,232,173,236,233,254,173,228,233,232,227,249,228,235,228,232,255,254,173,238,226,225,225,232,238,249,228,227,234})) : new StartupConfig2(null, Settings2.INACTIVE, decrypt_string.decrypt(new int[]{31519,108,107,126,109,107,106,111,63,119,126,108,63,113,112,107,63,125,122,122,113,63,109,122,124,122,118,105,122,123,63,102,122,107}));
    }

    static StartupConfig2 resolveSecondary(StartupProvider2 p, Context context) {
        // The same ladder, using the secondary policy and collectDeviceId.
        return p.secondaryCheck.isAllowed(p.settings) ? p.secondaryProvider.create(context) : p.settings != null && p.settings.isTrackingEnabled() ? p.settings.getConfigState().collectDeviceId ? new StartupConfig2(null, Settings2.UNAVAILABLE, decrypt_string.decrypt(new int[]{34308,109,96,97,106,112,109,98,109,97,118,119,36,103,107,104,104,97,103,112,109,106,99,36,109,119,36,98,107,118,102,109,96,96,97,106,36,98,107,118,36,113,106,111,106,107,115,106,36,118,97,101,119,107,106})) : new StartupConfig2(null, Settings2.DISABLED, decrypt_string.decrypt(new int[]{33589,70,65,84,71,65,64,69,21,83,90,71,87,84,81,80,21,84,81,70,21,92,81,80,91,65,92,83,92,80,71,70,21,86,90,89,89,80,86,65,92,91,82})) : new StartupConfig2(null, Settings2.INACTIVE, decrypt_string.decrypt(new int[]{48138,121,126,107,120,126,127,122,42,98,107,121,42,100,101,126,42,104,111,111,100,42,120,111,105,111,99,124,111,110,42,115,111,126}));
    }

    static StartupConfig2 resolveWithConfig(StartupProvider2 p, Context context, BaseSettings lifecycle) {
        // There is no tracking ladder here: a refusal always gives UNAVAILABLE.
        return p.tertiaryCheck.isAllowed(p.settings) ? p.tertiaryProvider.createWithParams(context, lifecycle) : new StartupConfig2(null, Settings2.UNAVAILABLE, decrypt_string.decrypt(new int[]{64844,37,40,41,34,56,37,42,37,41,62,63,108,47,35,32,32,41,47,56,37,34,43,108,37,63,108,42,35,62,46,37,40,40,41,34,108,42,35,62,108,57,34,39,34,35,59,34,108,62,41,45,63,35,34}));
    }

    public void setConfig(ReportConfig config) {
        settings = config;
    }

    public void updateConfig(Context context, ReportConfig config) {
        // A config set before the first initialize is seen by the init task. Once initTask exists,
        // this call only refreshes appContext and does not resolve again.
        settings = config;
        initialize(context);
    }

    public void initialize(Context context) {
        // appContext is updated before the task check, so it changes even when the task already
        // exists.
        appContext = context.getApplicationContext();
        if (initTask == null) {
            synchronized (initLock) {
                if (initTask == null) {
                    initTask = new FutureTask<Void>(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            // The three results are computed in order on the executor thread and
                            // published together as one FetchResult. The third call gets a fresh
                            // DefaultSettings.
                            StartupConfig2 startup = resolveStartup(StartupProvider2.this, appContext);
                            StartupConfig2 secondary = resolveSecondary(StartupProvider2.this, appContext);
                            StartupConfig2 tertiary = resolveWithConfig(StartupProvider2.this, appContext, new DefaultSettings());
                            StartupProvider2.this.result = new FetchResult(startup, secondary, tertiary);
                            return null;
                        }
                    });
                    this.executor.execute(initTask);
                }
            }
        }
    }

    public void setAppContext(Context context) {
        this.appContext = context.getApplicationContext();
    }

    // A non-OK result keeps the session of the previous result.
    static StartupConfig2 mergeResults(StartupProvider2 p, StartupConfig2 config, StartupConfig2 fetchResult) {
        // Example: an OK config is returned unchanged. A DISABLED config becomes a new
        // StartupConfig2 with fetchResult's session and config's settings and apiKey.
        return config.settings == Settings2.OK ? config : new StartupConfig2(fetchResult.session, config.settings, config.apiKey);
    }

    interface Policy {
        boolean isAllowed(ReportConfig configHolder);
    }
}
