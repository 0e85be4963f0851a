/*
 * Connects a LifecycleRegistry to a reporter: once the tracker is attached, resumed and paused
 * activity events resume and pause the reporter's session. attach does the registry setup only on
 * its first call, keyed on the stored application context, so later calls do nothing.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.content.Context;

import com.norrezo.metrica.IReporter;

public final class SessionLifecycleTracker {

    private final IReporter reporter;
    private final LifecycleRegistry sessionController;
    private Context context;

    private final LifecycleRegistry.ActivityCallback callback;

    public SessionLifecycleTracker(LifecycleRegistry lifecycleRegistry,
                                   IReporter iReporter) {
        this.sessionController = lifecycleRegistry;
        this.reporter = iReporter;
        final SessionLifecycleTracker self = this;

        callback = new LifecycleRegistry.ActivityCallback() {
            @Override public final void onActivityEvent(Activity activity, LifecycleRegistry.LifecycleEvent event) {
                // Dispatches on enum position: ordinal 1 resumes and ordinal 2 pauses the session,
                // and other events are ignored.
                switch(event.ordinal()) {
                    case 1:
                        getReporter(self).resumeSession();
                        break;
                    case 2:
                        getReporter(self).pauseSession();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public SessionLifecycleTracker(LifecycleRegistry lifecycleRegistry) {
        this(lifecycleRegistry, null, 2);
    }

    /**
     * Bit 2 of dfl selects the module's shared reporter; when it is clear, the reporter is null.
     * The one-argument constructor passes 2, so it always gets the shared reporter.
     */
    public SessionLifecycleTracker(LifecycleRegistry lifecycleRegistry, IReporter iReporter, int dfl) {
        this(lifecycleRegistry, ((dfl & 2) != 0) ? ModuleFacade.getModuleApi() : ((com.norrezo.metrica.IReporter)null));
    }

    public static final IReporter getReporter(SessionLifecycleTracker sessionLifecycleTracker) {
        return sessionLifecycleTracker.reporter;
    }

    public final void attach(Context context) {
        // Synchronized so that concurrent attach calls initialize the registry and register the
        // callback only once.
        synchronized (this) {
            if (this.context == null) {
                Context applicationContext = context.getApplicationContext();
                sessionController.initialize(applicationContext);
                sessionController.registerCallback(callback, LifecycleRegistry.LifecycleEvent.RESUMED, LifecycleRegistry.LifecycleEvent.PAUSED);
                this.context = applicationContext;
            }
        }
    }
}
