package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

/**
 * The component's current report state, built from the startup's report config and the reporter's
 * own settings: the most reports the store keeps, whether reporting is on and ready, the session
 * timeout and the report intervals.
 */
public class ReportState2 {

    /** The most reports stored when the reporter sets no limit. */
    static final int DEFAULT_MAX_ITEMS_COUNT = 1000;

    private final int maxItemsCount;
    private final ReportConfig config;
    private final ReportParams params;
    private final BooleanChecker checker;

    public ReportState2(final int maxItemsCount) {
        this.maxItemsCount = maxItemsCount;
        this.config = null;
        this.params = null;
        this.checker = null;
    }

    ReportState2(final ReportConfig config, final ReportParams params, final BooleanChecker checker) {
        this.maxItemsCount = params.maxReportsCount == null ? DEFAULT_MAX_ITEMS_COUNT : params.maxReportsCount;
        this.config = config;
        this.params = params;
        this.checker = checker;
    }

    public int getMaxItemsCount() {
        return maxItemsCount;
    }

    /** The startup config holds the ids a report needs. */
    public boolean isReady() {
        return config != null && ReportUtilsKt.isSessionValid(config);
    }

    /** Reporting is on: the reporter's switch as the checker judges it (unset counts as the checker's default). */
    public boolean isActive() {
        return checker != null && checker.check(params.enabled);
    }

    /** The startup config names hosts to send the reports to. */
    public boolean isLimited() {
        return config != null && config.getHosts() != null && !config.getHosts().isEmpty();
    }

    /** Seconds from the last sync before the first report interval has passed. */
    public long getStartTime() {
        return config == null || config.getSender() == null ? 0L : config.getSender().firstTime;
    }

    /** Seconds from the last sync before the second report interval has passed. */
    public long getEndTime() {
        return config == null || config.getSender() == null ? 0L : config.getSender().lastTime;
    }

    public int getSessionTimeout() {
        return params == null || params.sessionTimeout == null
                ? SessionConstants.TIMEOUT_SECONDS : params.sessionTimeout;
    }

    /**
     * What a report state is built for (the component).
     */
    public interface ReportSettings {
    }

    /**
     * Judges the reporter's switch; null when the reporter did not set it.
     */
    public interface BooleanChecker {
        boolean check(Boolean value);
    }

    /**
     * The reporter's own settings; an update replaces the values it sets.
     */
    public static class ReportParams implements CachedProvider.Params<ReportParams, Context2.ModuleLoader> {
        final String apiKey;
        final Boolean enabled;
        final Integer sessionTimeout;
        final Integer maxReportsCount;
        final Boolean firstActivationAsUpdate;

        public ReportParams(Context2.ModuleLoader loader) {
            this(loader.apiKey, loader.enabled, loader.sessionTimeout, loader.maxReportsCount,
                    loader.firstActivationAsUpdate);
        }

        private ReportParams(String apiKey, Boolean enabled, Integer sessionTimeout, Integer maxReportsCount,
                             Boolean firstActivationAsUpdate) {
            this.apiKey = apiKey;
            this.enabled = enabled;
            this.sessionTimeout = sessionTimeout;
            this.maxReportsCount = maxReportsCount;
            this.firstActivationAsUpdate = firstActivationAsUpdate;
        }

        @Override
        public ReportParams merge(Context2.ModuleLoader update) {
            return new ReportParams(
                    TextUtils.isEmpty(update.apiKey) ? apiKey : update.apiKey,
                    update.enabled == null ? enabled : update.enabled,
                    update.sessionTimeout == null ? sessionTimeout : update.sessionTimeout,
                    update.maxReportsCount == null ? maxReportsCount : update.maxReportsCount,
                    update.firstActivationAsUpdate == null ? firstActivationAsUpdate : update.firstActivationAsUpdate);
        }
    }

    /**
     * Builds the state for one component.
     */
    public static class ReportStateFactory implements CachedProvider.Loader<ReportState2, ReportParams> {
        private final ReportSettings component;
        private final BooleanChecker checker;

        public ReportStateFactory(ReportSettings component, BooleanChecker checker) {
            this.component = component;
            this.checker = checker;
        }

        @Override
        public ReportState2 load(ReportConfig config, ReportParams params) {
            return new ReportState2(config, params, checker);
        }
    }

    /**
     * The component's current state, rebuilt when the report config or the reporter's settings
     * change.
     */
    public static class Provider extends CachedProvider<ReportState2, ReportParams, Context2.ModuleLoader, ReportStateFactory>
            implements Config2 {

        public Provider(ReportStateFactory factory, ReportConfig config, ReportParams params) {
            super(factory, config, params);
        }

        @Override
        public ReportState2 getSettings() {
            return getState();
        }

        public ReportConfig getReportConfig() {
            return getConfig();
        }

        /** The state is built anew at its next read. */
        public void flush() {
            reset();
        }
    }

    /** The startup config the state was built from; null for a state made with a maximum only. */
    public ReportConfig getReportConfig() {
        return config;
    }

    /** The component's API key, as the reporter set it. */
    public String getApiKey() {
        return params == null ? null : params.apiKey;
    }

    /**
     * The component's first event clears the server time sync flag once the startup config holds
     * the ids (a startup answer, which syncs the time, has come); before that the flag stays.
     */
    public boolean shouldClearTimeSync() {
        return isReady();
    }

    /**
     * The reporter's switch with "on" as its default; subclasses add the service guard's
     * condition in front of it.
     */
    public static class BooleanDefaultChecker implements BooleanChecker {
        protected final BaseDescriptor2 context;

        public BooleanDefaultChecker(BaseDescriptor2 context) {
            this.context = context;
        }

        @Override
        public boolean check(Boolean value) {
            return value == null || value;
        }
    }

    /**
     * The install's first activation is reported as such unless the reporter takes it as an app
     * update (its firstActivationAsUpdate setting).
     */
    public boolean isFirstActivation() {
        return params == null || !Boolean.TRUE.equals(params.firstActivationAsUpdate);
    }
}
