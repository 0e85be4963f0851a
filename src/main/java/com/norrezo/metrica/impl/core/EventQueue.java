package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * Sends what a component stored, on the component's executor: at once when a session starts or
 * ends and when the component asks (its store is full), else a while after the last stored event.
 */
public class EventQueue<C extends MetricaCore> implements SessionObserver {

    /** How long after the last stored event the stored events are sent. */
    static final long SEND_DELAY_SECONDS = 60;

    private final C core;
    private final Refreshable state;
    private final ICommonExecutor executor;

    private final Runnable send = new Runnable() {
        @Override
        public void run() {
            state.refresh();
        }
    };

    public EventQueue(C core, Refreshable state, ICommonExecutor executor) {
        this.core = core;
        this.state = state;
        this.executor = executor;
    }

    /**
     * Sends now, in place of a later send already scheduled.
     */
    public void pause() {
        executor.remove(send);
        executor.execute(send);
    }

    /**
     * An event was stored: the send is scheduled again, a while from now.
     */
    public void notifyEnd() {
        executor.remove(send);
        executor.executeDelayed(send, SEND_DELAY_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Override
    public void onSessionStart() {
        pause();
    }

    @Override
    public void onSessionEnd() {
        pause();
    }
}
