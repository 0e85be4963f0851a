/*
 * Per-session view over a ConfigBundle that carries the startup parameters and the counter
 * configuration. It adds an optional session id, an enabled flag, and a PreloadTracker and
 * JsonStore reporter assigned after construction. toBundle packages both configuration objects as
 * Parcelables, and getToken serialises the reporter to JSON.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;

public class MetricaSession extends ConfigBundle {

    protected PreloadTracker session;
    protected JsonStore reporter;
    private final String sessionId;
    /**
     * Starts true; enable and disable only flip it, and isEnabled is its only reader here.
     */
    private boolean enabled = true;

    protected MetricaSession(SessionStorage startupParams,
                             CounterConfiguration configuration) {
        this(startupParams, configuration, null);
    }

    protected MetricaSession(SessionStorage startupParams,
                             CounterConfiguration configuration,
                             String sessionId) {
        super(startupParams, configuration);
        this.sessionId = sessionId;
    }

    void initReporter(StringMapPutter options) {
        this.reporter = new JsonStore(options);
    }

    /**
     * A null result is ignored. Any other result must be a CommandResultImpl, because it is cast
     * before its model is applied to the counter configuration.
     */
    void applyCommandResult(Callback2 result) {
        if (result != null) {
            final ResultModel resultModel = ((CommandResultImpl) result).getResultModel();
            getCounterConfiguration().applyResult(resultModel);
        }
    }

    void setSession(PreloadTracker session) {
        this.session = session;
    }

    Bundle toBundle() {
        final Bundle result = new Bundle();

        // Each object's monitor is held only while that object is put into the bundle. The two
        // locks are taken one after the other, never together.
        synchronized (getCounterConfiguration()) {
            result.putParcelable(decrypt_string.decrypt(new int[]{46202, 57, 53, 47, 52, 46, 63, 40, 37, 57, 60, 61, 37, 53, 56, 48}), getCounterConfiguration());
        }

        synchronized (getStartupParams()) {
            result.putParcelable(decrypt_string.decrypt(new int[]{45319, 87, 85, 72, 68, 66, 84, 84, 88, 68, 65, 64, 88, 72, 69, 77}), getStartupParams());
        }

        return result;
    }

    /**
     * initReporter must have run first; until then reporter is null.
     */
    public String getToken() {
        return reporter.toJsonString();
    }

    public String getSessionId() { return sessionId; }

    boolean isEnabled() { return enabled; }

    void enable() { enabled = true; }

    void disable() { enabled = false; }

    private ReporterSource reporterSource;

    void setReporterSource(ReporterSource reporterSource) {
        this.reporterSource = reporterSource;
    }
}
