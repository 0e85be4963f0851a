/*
 * Drives the billing collector against a billing service double that is bound through
 * Robolectric's package manager and application shadows. The BillingService subclass notes each
 * product type that zzk is asked for, and it can add one purchase record to the answer. The first
 * test builds the main reporter's component through MainModuleFactory, connects it, and expects
 * one history query per type, then a second round after onSessionStart. The second test drives
 * BillingStateHandler's connection directly and checks when ProtobufItemsStorage becomes limited.
 * The client answers on its own threads, so await and settle idle the main looper with short
 * sleeps.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.internal.pla00y_billing.StandInBillingService;
import com.google.android.gms.internal.pla00y_billing.zze;
import com.norrezo.metrica.billing_interface.BillingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

/**
 * Issue 19 job 7 (billing): the billing collector as MainModuleFactory builds it for the main
 * reporter's component (nothing in the files builds the factory yet, so the test builds it as its
 * owner would), over the tree's billing client against the stand-in billing service.
 */
@RunWith(RobolectricTestRunner.class)
public class MainModuleFactoryTest {

    // The product types, with PurchaseRecordMapper's arrays.
    private static final String INAPP = decrypt_string.decrypt(new int[]{50780, 53, 50, 61, 44, 44});
    private static final String SUBS = decrypt_string.decrypt(new int[]{21375, 12, 10, 29, 12});

    /** The stand-in billing service (answers unpaid), noting the history queries; may hold one record. */
    static final class BillingService extends StandInBillingService {
        /**
         * Synchronized because zzk is called on the client's threads while await reads size() on
         * the test thread.
         */
        final List<String> historyTypes = Collections.synchronizedList(new ArrayList<>());
        /**
         * When this is null the answer stays the unpaid one, and when it is set the answer carries
         * it with one matching signature.
         */
        String record;

        BillingService(Context context) {
            super(context);
        }

        @Override
        public Bundle zzk(int apiVersion, String packageName, String type) {
            historyTypes.add(type);
            // The base bundle is built first and the two lists are added to it, so every other
            // field stays as the double returns it.
            Bundle response = super.zzk(apiVersion, packageName, type);
            if (record != null) {
                response.putStringArrayList(decrypt_string.decrypt(new int[]{34669, 36, 35, 44, 61, 61, 50, 61, 56, 63, 46, 37, 44, 62, 40, 50, 41, 44, 57, 44, 50, 33, 36, 62, 57}), new ArrayList<>(List.of(record)));
                response.putStringArrayList(decrypt_string.decrypt(new int[]{46763, 226, 229, 234, 251, 251, 244, 239, 234, 255, 234, 244, 248, 226, 236, 229, 234, 255, 254, 249, 238, 244, 231, 226, 248, 255}), new ArrayList<>(List.of("signature")));
            }
            return response;
        }
    }

    /**
     * Runs each task on the calling thread, so callbacks given the worker or UI executor run
     * wherever the client calls them.
     */
    private final Executor direct = Runnable::run;

    /**
     * Registers the double's component, gives it an intent filter for zze's class name and makes
     * bindService to it return this instance, which the test then inspects through historyTypes
     * and record.
     */
    private static BillingService bindBillingService(Application app) {
        BillingService service = new BillingService(app);
        ComponentName component = new ComponentName(app, StandInBillingService.class);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(zze.class.getName()));
        shadowOf(app).setComponentNameAndServiceForBindService(component, service);
        return service;
    }

    /**
     * Polls up to 500 times at 10 ms each, about 5 s, idling the main looper every round; a
     * timeout returns false, so the caller's assertTrue fails.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /** Lets the client's threads and the main looper run a while. */
    private static void settle() throws InterruptedException {
        // Runs a fixed 30 rounds, about 300 ms, for checks that expect nothing to happen, where
        // there is no condition to wait for.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The report store is a BillingConfig(3600, 86400), the same values the second test attaches.
     */
    private static ReportConfig config() {
        return new ReportConfig("api-key", "device", new StartupConfig.Builder(new FeatureFlags.Builder().build())
                .setReportStore(new BillingConfig(3600, 86400)).build(), null);
    }

    @Test
    public void theMainComponentsBillingManagerAsksTheHistoryOfBothTypesAndAgainWhenTheAppComesToFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        BillingService service = bindBillingService(app);
        ServiceLocator locator = ServiceLocator.getInstance();
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = "main-module-key";
        // The key pairs the package name with the settings' API key, and its string names the
        // executor's thread.
        KeyValuePair key = new KeyValuePair(app.getPackageName(), settings.apiKey);
        HandlerThreadExecutor executor = new HandlerThreadExecutor(key.toString());
        // Both executors of ModuleConfig are direct, so the billing client's callbacks run on its
        // own threads and not on the looper.
        MainModuleFactory factory = new MainModuleFactory(app, key, settings, new DefaultStateProvider(),
                new ReportConfig.ConfigStore(app).load(), new GuardedPredicate(locator.getGuard()), executor,
                ReportState2.DEFAULT_MAX_ITEMS_COUNT, new ModuleConfig() {
                    @Override
                    public Executor getWorkerExecutor() {
                        return direct;
                    }

                    @Override
                    public Executor getUiExecutor() {
                        return direct;
                    }
                }, new ComponentRegistry(app, executor));
        MainReporterComponent component = new MainReporterComponent(app, key, new ServiceStorage(), new TimeChecker(), factory);
        NetworkMonitor appState = locator.getNetworkMonitor();
        appState.onSessionEnd();

        factory.createReporter(component).connect(config(), null);
        // Two queries are expected, one for each type, and the order is not checked.
        assertTrue(await(() -> service.historyTypes.size() == 2));
        // Each type once; the two are asked on the client's threads, in either order.
        assertEquals(1, Collections.frequency(service.historyTypes, INAPP));
        assertEquals(1, Collections.frequency(service.historyTypes, SUBS));

        appState.onSessionStart();
        // After onSessionStart the count goes from 2 to 4, one more query for each type.
        assertTrue(await(() -> service.historyTypes.size() == 4));
        assertEquals(2, Collections.frequency(service.historyTypes, INAPP));
        assertEquals(2, Collections.frequency(service.historyTypes, SUBS));
    }

    /**
     * The first check ends (the stored items' flag) only when both types' history answers with no
     * purchases: not while the service can't be set up, not while a purchase is found.
     */
    @Test
    public void theFirstCheckEndsOnlyOnAnUnpaidAnswerOfBothTypes() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        BillingService service = bindBillingService(app);
        ProtobufItemsStorage store = new ProtobufItemsStorage(app);
        assertFalse(store.isLimited());
        // The listener throws, so the test also shows that a found purchase is never handed on
        // during this first check.
        ThreadLifecycle connection = new BillingStateHandler().create(app, direct, direct, BillingType.UNKNOWN, store,
                history -> { throw new AssertionError("no purchase can be handed on"); });

        // With the service at max version 2, no history is asked and the flag stays unset.
        service.setMaxVersion(2);
        connection.attach(new BillingConfig(3600, 86400));
        settle();
        assertTrue(service.historyTypes.isEmpty());
        assertFalse(store.isLimited());

        // Version 17 lets setup succeed, and the record makes the answer show a purchase.
        service.setMaxVersion(17);
        service.record = "{\"purchaseToken\":\"token-1\",\"purchaseTime\":1000}";
        connection.detach();
        assertTrue(await(() -> service.historyTypes.size() == 2));
        settle();
        // A purchase was found, so the flag is still unset after the client settles.
        assertFalse(store.isLimited());

        // Once the record is cleared, both types answer unpaid and the store becomes limited.
        service.record = null;
        connection.detach();
        assertTrue(await(store::isLimited));
    }
}
