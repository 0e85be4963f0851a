/*
 * Checks how BillingManager drives a billing connection. A recording ClientFactory hands out
 * Connection objects that log each config passed to attach and count detach calls. The
 * NetworkMonitor stands for the app's front or back state. Both executors run tasks on the calling
 * thread, so all of the manager's work is done when each call returns. The tests cover three
 * things: connect creates a connection and attaches the config unless the flag passed is FALSE; a
 * session start, or an app already in front, leads to a detach call; and later configs sent with
 * dispatchEvent go to the existing connection.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.norrezo.metrica.billing_interface.BillingType;
import com.norrezo.metrica.billing_interface.ProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Issue 19 job 7 (billing): the billing collector's manager, built as MainModuleFactory builds it
 * but with a connection factory that records what the manager asks of the connection (the real
 * one, BillingStateHandler, is driven in MainModuleFactoryTest).
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * Records what the manager asks of the connection: each config passed to attach, in order, and
     * how many times detach was called.
     */
    private static final class Connection implements ThreadLifecycle {
        final List<BillingConfig> attached = new ArrayList<>();
        int detached;
        /**
         * When set, detach counts the call and then throws, so a test can check that the manager
         * does not pass the exception on.
         */
        boolean failDetach;

        @Override
        public void attach(BillingConfig config) {
            attached.add(config);
        }

        @Override
        public void detach() throws Throwable {
            detached++;
            if (failDetach) {
                throw new IllegalStateException("billing service gone");
            }
        }
    }

    /**
     * Keeps every connection it makes and the items store it was given. store stays null if create
     * is never called.
     */
    private static final class Factory implements ClientFactory {
        final List<Connection> made = new ArrayList<>();
        EmptyMarker store;

        @Override
        public ThreadLifecycle create(Context context, Executor workExecutor, Executor uiExecutor,
                                      BillingType billingType, EmptyMarker itemsStore, Logger2 purchaseHandler) {
            store = itemsStore;
            Connection connection = new Connection();
            made.add(connection);
            return connection;
        }
    }

    /**
     * Wraps a billing config in a full ReportConfig through setReportStore, the way the manager
     * receives its settings.
     */
    private static ReportConfig config(BillingConfig billing) {
        return new ReportConfig("api-key", "device", new StartupConfig.Builder(new FeatureFlags.Builder().build())
                .setReportStore(billing).build(), null);
    }

    /**
     * Runs each task at once on the caller's thread, so the manager's work finishes before connect
     * or dispatchEvent returns.
     */
    private final Executor direct = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private BillingManager manager(Factory factory, NetworkMonitor appState, ProtobufItemsStorage store) {
        Context context = RuntimeEnvironment.getApplication();
        return new BillingManager(context, direct, direct, BillingTypeDetector.resolveBillingType(), store,
                new Logger2() {
                    @Override
                    public void handlePurchases(List<ProductInfo> history) {
                    }
                }, appState, factory);
    }

    @Test
    public void aConnectionStartsWithTheBillingSettingsAndAsksAgainWhenTheAppComesToFront() {
        Factory factory = new Factory();
        NetworkMonitor appState = new NetworkMonitor();
        ProtobufItemsStorage store = new ProtobufItemsStorage(RuntimeEnvironment.getApplication());
        BillingManager manager = manager(factory, appState, store);

        BillingConfig first = new BillingConfig(3600, 86400);
        // A null flag still leads to a connection; only Boolean.FALSE stops it, as the last test
        // shows.
        manager.connect(config(first), null);
        Connection connection = factory.made.get(0);
        // The factory receives the same items store the manager was built with.
        assertSame(store, factory.store);
        assertEquals(Collections.singletonList(first), connection.attached);
        // The app has not come to front yet, so connecting alone makes no detach call.
        assertEquals(0, connection.detached);

        // Coming to front triggers one detach; going to back adds none, as the count stays at 1.
        appState.onSessionStart();
        assertEquals(1, connection.detached);
        appState.onSessionEnd();
        assertEquals(1, connection.detached);

        // new settings go to the current connection
        BillingConfig second = new BillingConfig(60, 120);
        // New settings go to the existing connection's attach as its second entry.
        manager.dispatchEvent(config(second));
        assertSame(second, connection.attached.get(1));
    }

    @Test
    public void anAppAlreadyInFrontAsksAtOnceAndAFailedAskIsSwallowed() {
        Factory factory = new Factory();
        NetworkMonitor appState = new NetworkMonitor();
        // The app is put in front before the manager exists.
        appState.onSessionStart();
        BillingManager manager = manager(factory, appState, new ProtobufItemsStorage(RuntimeEnvironment.getApplication()));

        // nothing is attached before a connection exists
        manager.dispatchEvent(config(new BillingConfig(1, 2)));
        // With no connection yet, dispatchEvent has nothing to attach to and creates none.
        assertEquals(0, factory.made.size());

        manager.connect(config(new BillingConfig(1, 2)), Boolean.TRUE);
        Connection connection = factory.made.get(0);
        // Because the app is already in front, connect calls detach once right away.
        assertEquals(1, connection.detached);

        connection.failDetach = true;
        // End then start again: the throwing detach is still called (count 2), and the test only
        // reaches that check if onSessionStart does not let the exception out.
        appState.onSessionEnd();
        appState.onSessionStart();
        assertEquals(2, connection.detached);
    }

    @Test
    public void aMerchantNotAllowedGetsNoConnection() {
        Factory factory = new Factory();
        manager(factory, new NetworkMonitor(), new ProtobufItemsStorage(RuntimeEnvironment.getApplication()))
                .connect(config(new BillingConfig(1, 2)), Boolean.FALSE);
        // A FALSE flag means the factory is never called, so no connection is made and no store is
        // handed over.
        assertEquals(0, factory.made.size());
        assertNull(factory.store);
    }
}
