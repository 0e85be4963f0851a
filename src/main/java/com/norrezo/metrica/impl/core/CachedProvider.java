package com.norrezo.metrica.impl.core;

/**
 * Builds a T from the current report config and arguments, once, and keeps it until either changes
 * or reset() drops it.
 */
public class CachedProvider<T, A extends CachedProvider.Params<A, D>, D, L extends CachedProvider.Loader<T, A>> {

    /**
     * Arguments that take an update: the update's set values replace theirs.
     */
    public interface Params<A, D> {
        A merge(D update);
    }

    public interface Loader<T, A> {
        T load(ReportConfig config, A params);
    }

    private final L loader;
    private ReportConfig config;
    private A params;
    private T state;

    public CachedProvider(L loader, ReportConfig config, A params) {
        this.loader = loader;
        this.config = config;
        this.params = params;
    }

    public synchronized ReportConfig getConfig() {
        return config;
    }

    public synchronized A getParams() {
        return params;
    }

    public synchronized T getState() {
        if (state == null) {
            state = loader.load(config, params);
        }
        return state;
    }

    public synchronized void reset() {
        state = null;
    }

    public synchronized void updateWith(D update) {
        params = params.merge(update);
        reset();
    }

    public synchronized void updateReportConfig(ReportConfig config) {
        this.config = config;
        reset();
    }
}
