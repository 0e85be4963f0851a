package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.IMetricaService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * The client's report queue: one background thread binds MetricaService through the owner's
 * connector, waits for the connection and hands each report over in order. A report whose
 * service can't be reached in time is dropped.
 */
public class ReportQueue implements com.norrezo.metrica.rtm.wrapper.k_2 {

    static final long CONNECT_TIMEOUT_MILLIS = 5000L;

    /**
     * Changes a report's event right before it is sent.
     */
    public interface EventModifier {
        Event modify(Event event);
    }

    /**
     * One report: an event of a session, and a modifier applied when it is sent.
     */
    public static class Report {
        private final Event event;
        private final MetricaSession session;
        private EventModifier modifier;

        public Report(Event event, MetricaSession session) {
            this.event = event;
            this.session = session;
        }

        public Report setModifier(EventModifier modifier) {
            this.modifier = modifier;
            return this;
        }

        /**
         * The session the report is sent in; the identity set on it travels with the report.
         */
        public MetricaSession getEnvironment() {
            return session;
        }

        Event getEvent() {
            return modifier == null ? event : modifier.modify(event);
        }
    }

    private final ReporterContract owner;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "MetricaReportQueue");
            thread.setDaemon(true);
            return thread;
        }
    });

    public ReportQueue(ReporterContract owner) {
        this.owner = owner;
    }

    public Future<Void> queueReport(final Report report) {
        return executor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                send(report);
                return null;
            }
        });
    }

    /**
     * A crash is sent at once on the caller's thread, since the process may end right after.
     */
    public void sendCrash(Report report) {
        try {
            send(report);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The app's user session resumed: the service is bound ahead of the reports that follow and
     * kept while the session lasts.
     */
    public Future<Void> queueResumeUserSession(SessionStorage storage) {
        return executor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                MetricaServiceConnector connector = owner.getSessionControl();
                connector.cancelUnbind();
                connect(connector);
                return null;
            }
        });
    }

    /**
     * The app's user session paused: the service is unbound after the delay unless a report
     * comes first.
     */
    public Future<Void> queuePauseUserSession(SessionStorage storage) {
        return executor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                owner.getSessionControl().scheduleUnbind();
                return null;
            }
        });
    }

    private void send(Report report) throws Exception {
        IMetricaService service = connect(owner.getSessionControl());
        if (service != null && report.getEnvironment().isEnabled()) {
            owner.reportToService(service, report.getEvent(), report.getEnvironment());
        }
    }

    /**
     * Binds the service when needed and waits for the connection (the connector notifies on
     * itself once connected). Null when it did not connect in time.
     */
    private IMetricaService connect(MetricaServiceConnector connector) {
        synchronized (connector) {
            if (!connector.isConnected() && connector.bindService()) {
                long end = System.currentTimeMillis() + CONNECT_TIMEOUT_MILLIS;
                long left;
                while (!connector.isConnected() && (left = end - System.currentTimeMillis()) > 0) {
                    try {
                        connector.wait(left);
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            return connector.getService();
        }
    }

    /** Ends the reading of a crash file: the file of the given name is deleted, any other kept. */
    public static class Filter implements Consumer<java.io.File> {

        private final String name;

        public Filter(String name) {
            this.name = name;
        }

        @Override
        public void consume(java.io.File file) {
            if (file.getName().equals(name)) {
                file.delete();
            }
        }
    }
}
