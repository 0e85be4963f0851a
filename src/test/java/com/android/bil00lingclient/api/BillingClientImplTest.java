/*
 * Drives BillingClientImpl the way an app would, against a billing service bound in setUp. setUp
 * registers that service under an intent filter named by zze's class name and creates a client
 * whose purchase updates go into a bounded queue. The helpers connect, query purchases and run a
 * purchase through ProxyBillingActivity and the service's purchase screen; each idles the main
 * looper and then waits up to five seconds for the answer. The tests cover setup success and
 * failure, calls before setup, empty and approved purchases, history and in-app messages,
 * expecting response codes 0, 1, 3 and -1.
 */
package com.android.bil00lingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.internal.pla00y_billing.StandInBillingService;
import com.google.android.gms.internal.pla00y_billing.StandInPurchaseActivity;
import com.google.android.gms.internal.pla00y_billing.zze;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The billing client driven from the started app's context, as a caller would, against the
 * stand-in billing service: setup, the purchases query and the purchase flow.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingClientImplTest {
    // The one-time product type, as com.norrezo's PurchaseRecordMapper names it.
    private static final String TYPE = decrypt_string.decrypt(new int[]{50780, 53, 50, 61, 44, 44});

    private Application app;
    private StandInBillingService service;
    private BillingClientImpl client;
    /**
     * Holds up to four updates; each purchases-updated callback adds a result and purchases pair,
     * and add throws if the queue is full.
     */
    private final BlockingQueue<Object[]> updates = new ArrayBlockingQueue<>(4);

    @Before
    public void bindStandIn() {
        app = RuntimeEnvironment.getApplication();
        service = new StandInBillingService(app);
        // The device has a billing service: it answers to the service interface's name.
        ComponentName component = new ComponentName(app, StandInBillingService.class);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        // The filter's action is zze's class name, which the client's bind intent is expected to
        // match.
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(zze.class.getName()));
        // Bind calls for this component receive the service object directly.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service);
        client = new BillingClientImpl(app, (result, purchases) -> updates.add(new Object[]{result, purchases}));
    }

    /**
     * Returns null if setup did not report within five seconds.
     */
    private BillingResult connect() throws Exception {
        BlockingQueue<BillingResult> setup = new ArrayBlockingQueue<>(1);
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                setup.add(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Idling runs main-thread posts so the setup callback can fire before the poll.
        shadowOf(Looper.getMainLooper()).idle();
        return setup.poll(5, TimeUnit.SECONDS);
    }

    private Object[] queryPurchases() throws Exception {
        BlockingQueue<Object[]> answer = new ArrayBlockingQueue<>(1);
        client.queryPurchasesAsync(TYPE, (result, purchases) -> answer.add(new Object[]{result, purchases}));
        shadowOf(Looper.getMainLooper()).idle();
        return answer.poll(5, TimeUnit.SECONDS);
    }

    private Object[] buy(String sku) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // SkuDetails is built from JSON holding the sku and the one-time type.
        SkuDetails details = new SkuDetails(new JSONObject().put("sku", sku).put("type", TYPE).toString());
        BillingResult launched = client.launchBillingFlow(host, BillingFlowParams.newBuilder().setSkuDetails(details).build());
        assertEquals(0, launched.getResponseCode());
        // The host starts the proxy, the proxy the service's screen; the screen's result goes back to the proxy.
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The request code the proxy used must be passed back with the screen's result so the
        // proxy accepts it.
        int requestCode = shadowOf(proxy).getLastIntentSenderRequest().requestCode;
        Intent screenIntent = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(StandInPurchaseActivity.class, screenIntent).setup().get();
        // Feeds the screen's result code and data to the proxy as its activity result; the proxy
        // must then finish.
        shadowOf(proxy).callOnActivityResult(requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(proxy.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        return updates.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void setupBindsTheServiceAndReportsOk() throws Exception {
        assertEquals(0, connect().getResponseCode());
        assertTrue(client.isReady());
    }

    @Test
    public void setupReportsUnavailableWhenTheServiceSupportsNoVersionOrCannotBeBound() throws Exception {
        service.setMaxVersion(2);
        // With the service capped at version 2, setup finds no usable version and reports 3,
        // leaving the client not ready.
        assertEquals(3, connect().getResponseCode());
        assertFalse(client.isReady());

        BillingClientImpl unbound = new BillingClientImpl(app, (result, purchases) -> { });
        // With the service removed from the package manager, nothing can be bound; reported is
        // read with no idling or waiting, so setup must report 3 within startConnection itself.
        shadowOf(app.getPackageManager()).removeService(new ComponentName(app, StandInBillingService.class));
        BillingResult[] reported = new BillingResult[1];
        unbound.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                reported[0] = billingResult;
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        assertEquals(3, reported[0].getResponseCode());
    }

    @Test
    public void callsBeforeSetupReportDisconnected() throws Exception {
        // Without connect, the purchases query answers -1 through its listener.
        assertEquals(-1, ((BillingResult) queryPurchases()[0]).getResponseCode());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SkuDetails details = new SkuDetails(new JSONObject().put("sku", "gems").put("type", TYPE).toString());
        assertEquals(-1, client.launchBillingFlow(host, BillingFlowParams.newBuilder().setSkuDetails(details).build()).getResponseCode());
        // A flow launched before setup also passes -1 to the purchases-updated listener, so the
        // update queue holds that result.
        assertEquals(-1, ((BillingResult) updates.poll(5, TimeUnit.SECONDS)[0]).getResponseCode());
    }

    @Test
    public void purchasesQueryAnswersUnpaid() throws Exception {
        connect();
        Object[] answer = queryPurchases();
        assertEquals(0, ((BillingResult) answer[0]).getResponseCode());
        assertTrue(((List<?>) answer[1]).isEmpty());
    }

    @Test
    public void purchaseFlowIsCancelledAndBuysNothing() throws Exception {
        connect();
        Object[] update = buy("gems");
        // Without approveNextPurchase, the screen's result makes the update report 1 with null
        // purchases, and the query afterwards finds nothing owned.
        assertEquals(1, ((BillingResult) update[0]).getResponseCode());
        assertNull(update[1]);
        assertTrue(((List<?>) queryPurchases()[1]).isEmpty());
    }

    @Test
    public void purchaseApprovedByTheTestReachesTheListenerAndIsOwned() throws Exception {
        connect();
        String json = new JSONObject().put("purchaseToken", "token-1").put("autoRenewing", false).toString();
        // Sets the JSON and signature that the next purchase screen returns.
        service.approveNextPurchase(json, "signature-1");
        Object[] update = buy("gems");
        assertEquals(0, ((BillingResult) update[0]).getResponseCode());
        assertEquals(json, ((Purchase) ((List<?>) update[1]).get(0)).getOriginalJson());

        assertEquals(json, ((Purchase) ((List<?>) queryPurchases()[1]).get(0)).getOriginalJson());
        BlockingQueue<List<PurchaseHistoryRecord>> history = new ArrayBlockingQueue<>(1);
        client.queryPurchaseHistoryAsync(TYPE, (result, records) -> history.add(records));
        PurchaseHistoryRecord record = history.poll(5, TimeUnit.SECONDS).get(0);
        assertEquals("token-1", record.getPurchaseToken());
        // History records carry the token from the approved purchase JSON and the signature given
        // to approveNextPurchase.
        assertEquals("signature-1", record.getSignature());
    }

    @Test
    public void inAppMessagesWithNothingToShowAnswerNoAction() throws Exception {
        connect();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BlockingQueue<InAppMessageResult> answer = new ArrayBlockingQueue<>(1);
        // showInAppMessages returns 0 at once; its listener then gets code 0 with no purchase
        // token, and no activity is started.
        assertEquals(0, client.showInAppMessages(host, answer::add).getResponseCode());
        shadowOf(Looper.getMainLooper()).idle();
        InAppMessageResult result = answer.poll(5, TimeUnit.SECONDS);
        assertEquals(0, result.getResponseCode());
        assertNull(result.getPurchaseToken());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
