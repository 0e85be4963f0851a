/*
 * Owns the current billing client connection. connect() builds a client through ClientFactory from
 * the injected context, executors and collaborators, attaches the event's formatter to it, and
 * subscribes to NetworkMonitor. dispatchEvent() later attaches further formatters to whichever
 * client is current. When the monitor reports VISIBLE, either at subscription time or later
 * through the listener, the current client is detached. The connection field is written under the
 * instance lock, so dispatchEvent() before any permitted connect() does nothing.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.util.concurrent.Executor;

public class BillingManager {

    private final Context context;
    private final Executor workExecutor;
    private final Executor uiExecutor;
    private final com.norrezo.metrica.billing_interface.BillingType billingListener;
    private final EmptyMarker connectionFactory;
    private final Logger2 purchaseTracker;
    /**
     * Null until connect() runs with merchant permission; each such call replaces it with a
     * freshly created client.
     */
    private ThreadLifecycle connection;
    private final NetworkMonitor stateObserver;
    private final ClientFactory clientFactory;

    public BillingManager(Context context,
                          Executor workExecutor,
                          Executor uiExecutor,
                          com.norrezo.metrica.billing_interface.BillingType billingListener,
                          EmptyMarker connectionFactory,
                          Logger2 purchaseTracker,
                          NetworkMonitor stateObserver,
                          ClientFactory clientFactory
    ) {
        this.context = context;
        this.workExecutor = workExecutor;
        this.uiExecutor = uiExecutor;
        this.billingListener = billingListener;
        this.connectionFactory = connectionFactory;
        this.purchaseTracker = purchaseTracker;
        this.stateObserver = stateObserver;
        this.clientFactory = clientFactory;
    }

    /**
     * Reacts only to VISIBLE (the app in front); every other state is ignored. Failures from
     * detach() are swallowed so the state listener never throws.
     */
    static void onConnectionStateChanged(final BillingManager billingManager,
                                         NetworkMonitor.NetworkType2 state) {
        
        if (state == NetworkMonitor.NetworkType2.VISIBLE) {
            try {
                // The field is read when the callback fires, so a client created by a later
                // connect() is the one detached.
                ThreadLifecycle currentClient = billingManager.connection;
                if (currentClient != null) {
                    currentClient.detach();
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public synchronized void dispatchEvent(ReportConfig event) {
        ThreadLifecycle billingClient;

        synchronized (this) {
            // The field is copied under the lock and the local copy is used, so a concurrent
            // connect() cannot swap it between the null check and attach().
            billingClient = this.connection;
        }
        if (billingClient != null) {
            billingClient.attach(event.getFormatter());
        }
    }

    public void connect(ReportConfig event,
                              Boolean merchantAllowed
    ) {
        // A null merchantAllowed counts as allowed; only an explicit Boolean.FALSE skips creating
        // a client, attaching and registering the listener.
        if (merchantAllowed == null ? Boolean.TRUE : merchantAllowed) {
            final ThreadLifecycle weakReference;

            synchronized (BillingManager.this) {
                // Assigning the field and the local in one expression inside the lock ties the
                // attach below to exactly the client just created.
                weakReference = BillingManager.this.connection = clientFactory.create(
                        context,
                        workExecutor,
                        uiExecutor,
                        billingListener,
                        connectionFactory,
                        purchaseTracker);
            }
            weakReference.attach(event.getFormatter());

            final BillingManager manager = this;

            // The anonymous listener forwards to the static handler with this manager, so later
            // state changes act on whatever client is current at that moment.
            NetworkMonitor.NetworkListener networkObserver = new NetworkMonitor.NetworkListener() {
                @Override
                public void onNetworkTypeChanged(NetworkMonitor.NetworkType2 s) {
                    onConnectionStateChanged(manager,s);
                }
            };
            // addListener returns the current state. The check below handles the case where the
            // state is already VISIBLE, which the listener would not report again.
            NetworkMonitor.NetworkType2 connectionState = stateObserver.addListener(networkObserver);

            if (connectionState == NetworkMonitor.NetworkType2.VISIBLE) {
                try {
                    ThreadLifecycle currentClient = BillingManager.this.connection;
                    if (currentClient != null) {
                        currentClient.detach();
                    }
                } catch (Throwable throwable) {
                    // Ignore
                }
            }
        }
    }
}
