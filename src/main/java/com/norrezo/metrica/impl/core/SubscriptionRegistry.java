package com.norrezo.metrica.impl.core;

/**
 * The listeners of the startup configs, by API key, and the config published last. StateManager
 * publishes through a Handle; listeners are added and read under the lock b.
 */
public class SubscriptionRegistry {

    final MultiValueMap<String, ResultListener2> a = new MultiValueMap<String, ResultListener2>();
    final Object b = new Object();
    volatile ReportConfig c;

    private final Handle handle = new Handle(this);

    public Handle getHandle() {
        return handle;
    }

    /**
     * Adds a listener under the API key; it hears of the config already published at once.
     */
    public void subscribe(String apiKey, ResultListener2 listener) {
        ReportConfig current;
        synchronized (b) {
            a.addValue(apiKey, listener);
            current = c;
        }
        if (current != null) {
            listener.onEvent(current);
        }
    }

    public void unsubscribe(String apiKey, ResultListener2 listener) {
        synchronized (b) {
            a.removeValue(apiKey, listener);
        }
    }

    /**
     * What StateManager is given to publish through.
     */
    public static class Handle implements Marker2 {
        final SubscriptionRegistry a;

        Handle(SubscriptionRegistry registry) {
            this.a = registry;
        }
    }
}
