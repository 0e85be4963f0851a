/*
 * Runs at most one install-referrer request per handler and passes its answer to the listeners
 * registered at delivery time; an error is passed on as null.
 */
package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the install referrer once, when started, and hands the answer to every listener; a
 * failed request answers null.
 */
public class ReportHandler {

    public interface Listener {
        void onAppInfo(AppInfo result);
    }

    private final ReferrerCollector collector;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Set under the lock before the request goes out, so any later start asks nothing again, even
     * after a failed request.
     */
    private boolean started;

    public ReportHandler(ReferrerCollector collector) {
        this.collector = collector;
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void start() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        collector.requestReferrer(new ResultCallback3() {
            @Override
            public void onResult(AppInfo result) {
                deliver(result);
            }

            @Override
            public void onError(Throwable error) {
                deliver(null);
            }
        });
    }

    private void deliver(AppInfo result) {
        List<Listener> targets;
        synchronized (this) {
            // Copying the list under the lock lets listeners be added while callbacks run; a
            // listener added after this copy misses the answer.
            targets = new ArrayList<>(listeners);
        }
        for (Listener listener : targets) {
            listener.onAppInfo(result);
        }
    }
}
