/*
 * Builds four SessionObserver components and places them, in construction order, at the head of a
 * listener list that addListener can extend. startAll and stopAll call onSessionStart or
 * onSessionEnd on every listener in insertion order while holding the instance lock. A listener
 * added from another thread during a pass therefore waits for that pass to finish. The getters
 * return the fixed components directly.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {
    /**
     * Guarded by this in addListener, startAll and stopAll. The constructor fills it without the
     * lock, before the object is shared.
     */
    private final List<SessionObserver> listeners = new ArrayList<SessionObserver>();

    private final StringListenerRegistry primaryComponent;
    private final AsyncSessionObserver secondaryComponent;
    private final ContextSessionObserver tertiaryComponent;
    private final NetworkMonitor quaternaryComponent;

    public ComponentRegistry(final Context context, final ICommonExecutor executor) {
        // Below API 21 the primary slot gets an EmptyCallback instead of a FileListenerRegistry.
        this(
                CommonUtils.isSdkAtLeast(21)?
                        new FileListenerRegistry(context) :
                        new EmptyCallback(),
                new AsyncSessionObserver(context, executor),
                new ContextSessionObserver(context, executor),
                new NetworkMonitor()
        );
    }

    /**
     * Lets callers in this package supply the four components directly instead of building them
     * from a context.
     */
    ComponentRegistry(final StringListenerRegistry primaryComponent,
                      final AsyncSessionObserver secondaryComponent,
                      final ContextSessionObserver tertiaryComponent,
                      final NetworkMonitor quaternaryComponent) {
        this.primaryComponent = primaryComponent;
        // The order of these adds sets the notification order: primary, secondary, tertiary, then
        // quaternary, followed by anything added through addListener.
        listeners.add(this.primaryComponent);

        this.secondaryComponent = secondaryComponent;
        listeners.add(this.secondaryComponent);

        this.tertiaryComponent = tertiaryComponent;
        listeners.add(this.tertiaryComponent);

        this.quaternaryComponent = quaternaryComponent;
        listeners.add(this.quaternaryComponent);
    }


    public NetworkMonitor getQuaternaryComponent() {
        return quaternaryComponent;
    }

    public void addListener(SessionObserver listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    public ContextSessionObserver getTertiaryComponent() {
        return tertiaryComponent;
    }

    public StringListenerRegistry getPrimaryComponent() {
        return primaryComponent;
    }

    public AsyncSessionObserver getSecondaryComponent() {
        return secondaryComponent;
    }

    public void startAll() {
        synchronized (this) {
            for (SessionObserver listener : listeners) {
                listener.onSessionStart();
            }
        }
    }

    public void stopAll() {
        synchronized (this) {
            for (SessionObserver listener : listeners) {
                listener.onSessionEnd();
            }
        }
    }
}
