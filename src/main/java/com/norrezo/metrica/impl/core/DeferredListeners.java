/*
 * Holds ResultCallbacks until the ReportHandler delivers an AppInfo. It then passes that result to
 * every waiting callback, and answers any callback added later at once. Both paths lock on this
 * object, so a callback is either queued before delivery or answered straight away, never lost in
 * between.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DeferredListeners implements ReportHandler.Listener {
    private AppInfo result;
    private boolean ready;
    private final Set pending;

    public DeferredListeners() {
        this(ServiceLocator.getInstance().getReportHandler());
    }

    DeferredListeners( ReportHandler collector) {
        this.pending = new HashSet();
        // The listener is added before start(), so a result that arrives once collection starts
        // reaches this object.
        collector.addListener(new ListenerProxy(this));
        collector.start();
    }

    public void addCallback( ResultCallback l) {
        synchronized(this) {
            this.pending.add(l);
            // After delivery, the callback runs at once and is removed again, so the set holds
            // only unanswered callbacks.
            if(this.ready) {
                l.onResult(this.result);
                this.pending.remove(l);
            }

        }
    }

    @Override
    public void onAppInfo( AppInfo result) {
        synchronized(this) {
            // A later delivery replaces the stored result. Callbacks that were already answered
            // are not called again.
            this.result = result;
            this.ready = true;
            Iterator iterator = this.pending.iterator();

            while(iterator.hasNext()) {
                ResultCallback l = (ResultCallback)iterator.next();
                l.onResult(this.result);
            }

            this.pending.clear();
        }
    }
}
