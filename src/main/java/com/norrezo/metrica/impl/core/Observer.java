package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

/**
 * The service's collection observer, one per process: the state storage of StateManager2 (the
 * resolved service settings and the config they came with), the switch of ComponentCoordinator and
 * the clients attached to it. ScheduledCallbackRunner names it ObserverFactory: getInstance and
 * release are its pair.
 *
 * It runs while it is enabled, a client is attached and the stored settings are enabled. While it
 * runs, each save flushes what was collected under the earlier settings (FlushTask2). When it
 * stops, its delegate is closed (CloseRunnable). When the last client leaves, the callback is
 * detached and the instance released after RELEASE_DELAY_SECONDS (ScheduledCallbackRunner), unless
 * a client attaches before.
 */
public class Observer {

    /**
     * Told when the observer lets its process instance go.
     */
    public interface Callback {
        void detach();
    }

    static final long RELEASE_DELAY_SECONDS = 60;

    private static volatile Observer instance;

    /**
     * The running collection; closed when the observer stops.
     */
    volatile Closeable delegate;

    /**
     * Flushes the collected items.
     */
    volatile Flusher flushCallback;

    volatile Callback callback;

    private final ICommonExecutor executor;
    private final Set<Object> clients = new HashSet<>();
    private final Runnable releaseTask = new ScheduledCallbackRunner(this);
    private ServiceSettings settings;
    private ReportConfig config;
    private boolean enabled;
    private boolean running;

    Observer(ICommonExecutor executor) {
        this.executor = executor;
    }

    public static Observer getInstance(Context context) {
        if (instance == null) {
            synchronized (Observer.class) {
                if (instance == null) {
                    instance = new Observer(ServiceLocator.getInstance().getCache().getExecutor());
                }
            }
        }
        return instance;
    }

    /**
     * Lets the process instance go, if it is still target; the next getInstance makes a new one.
     */
    static void release(Observer target) {
        synchronized (Observer.class) {
            if (instance == target) {
                instance = null;
            }
        }
    }

    public synchronized void save(ServiceSettings settings) {
        this.settings = settings;
        update(true);
    }

    public synchronized void save(ReportConfig config, ServiceSettings settings) {
        this.config = config;
        save(settings);
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update(false);
    }

    public synchronized void attach(Object client) {
        clients.add(client);
        executor.remove(releaseTask);
        update(false);
    }

    public synchronized void detach(Object client) {
        clients.remove(client);
        update(false);
        if (clients.isEmpty()) {
            executor.executeDelayed(releaseTask, RELEASE_DELAY_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    private void update(boolean saved) {
        boolean run = enabled && !clients.isEmpty() && settings != null && settings.enabled;
        if (run && saved) {
            executor.execute(new FlushTask2(this));
        } else if (!run && running) {
            executor.execute(new CloseRunnable(this));
        }
        running = run;
    }
}
