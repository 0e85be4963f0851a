/*
 * Covers three billing steps. PurchaseRecordMapper and PurchaseHistoryHandler turn the billing
 * client's objects into one revenue Event whose value is a Base64 RevenueMessage.
 * PurchaseHistoryFilter chooses which found purchases to report against a store.
 * BillingProtobufConverter turns a stored purchase into its message and back. Two fakes make these
 * steps deterministic: an executor that runs each task inline and a store backed by a map.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.android.bil00lingclient.api.Purchase;
import com.android.bil00lingclient.api.PurchaseHistoryRecord;
import com.android.bil00lingclient.api.SkuDetails;
import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.billing_interface.BillingConfig;
import com.norrezo.metrica.billing_interface.ProductInfo;
import com.norrezo.metrica.billing_interface.ProductType;
import com.norrezo.metrica.billing_interface.PurchaseRecord;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Job 7 (billing info): the billing collector that calls these is not in yet, so the test hands
 * the billing client's objects to them as it would.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingInfoTest {

    /**
     * Runs each task at once on the caller's thread, ignoring delays, so the handler's work is
     * done when handlePurchases returns; remove and removeAll do nothing because nothing is ever
     * pending.
     */
    private static final class DirectExecutor implements ICommonExecutor {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) { runnable.run(); }
        @Override public void remove(Runnable runnable) { }
        @Override public void removeAll() { }
    }

    /**
     * Records live in a plain map; clear only marks the store ready and leaves the records in
     * place.
     */
    private static final class MemoryStore implements BillingInfoStore {
        final Map<String, PurchaseRecord> records = new HashMap<>();
        boolean ready;
        @Override public PurchaseRecord getBillingInfo(String productId) { return records.get(productId); }
        @Override public void updateBillingInfo(Map<String, PurchaseRecord> infos) { records.putAll(infos); }
        @Override public boolean isReady() { return ready; }
        @Override public void clear() { ready = true; }
    }

    @Test
    public void aPurchaseFromTheBillingClientIsReportedAsARevenueEvent() throws Exception {
        // The price is in micros: 1490000 is 1.49 EUR, and the message keeps the micros as they
        // are.
        SkuDetails details = new SkuDetails(new JSONObject().put("sku", "coins").put("type", "x")
                .put("priceAmountMicros", 1490000L).put("priceCurrencyCode", "EUR").toString());
        PurchaseHistoryRecord record = new PurchaseHistoryRecord(new JSONObject().put("purchaseToken", "tok-9")
                .put("purchaseTime", 1700000001500L).put("quantity", 3).toString(), "sig");
        ProductInfo info = PurchaseRecordMapper.INSTANCE.map(record, details, new Purchase("{}", "sig"));

        List<Event> events = new ArrayList<>();
        // events::add collects every event the handler reports.
        new PurchaseHistoryHandler(events::add, new DirectExecutor()).handlePurchases(Collections.singletonList(info));

        assertEquals(1, events.size());
        RevenueMessage message = MessageNano.mergeFrom(new RevenueMessage(),
                Base64.decode(events.get(0).getValue(), Base64.NO_WRAP));
        assertEquals(1490000L, message.price);
        assertEquals(3, message.quantity);
        assertEquals("EUR", new String(message.currency));
        assertEquals("coins", new String(message.productId));
        assertEquals("tok-9", new String(message.transaction.id));
        // 1700000001500 ms becomes 1700000001: the transaction time is carried in whole seconds
        // and the 500 ms are dropped.
        assertEquals(1700000001L, message.transaction.time);
        assertTrue(message.autoCollected);
        // Not a subscription (the type is unknown under the string stand-in): no subscription part.
        assertNull(message.subscription);
    }

    @Test
    public void onlyNewOrChangedPurchasesAreReportedAgain() {
        long now = System.currentTimeMillis();
        MemoryStore stored = new MemoryStore();
        stored.ready = true;
        // The last constructor argument is the send time, as the converter test below shows;
        // subs-old was sent a second ago and subs-stale two days ago.
        stored.records.put("subs-old", new PurchaseRecord(ProductType.SUBSCRIPTION, "subs-old", "t1", now - 1000, now - 1000));
        stored.records.put("subs-stale", new PurchaseRecord(ProductType.SUBSCRIPTION, "subs-stale", "t2", now, now - TimeUnit.DAYS.toMillis(2)));
        stored.records.put("coins", new PurchaseRecord(ProductType.IN_APP, "coins", "t3", now, now));

        Map<String, PurchaseRecord> found = new LinkedHashMap<>();
        found.put("subs-old", new PurchaseRecord(ProductType.SUBSCRIPTION, "subs-old", "t1", now - 1000, now));
        found.put("subs-stale", new PurchaseRecord(ProductType.SUBSCRIPTION, "subs-stale", "t2", now, now));
        found.put("coins", new PurchaseRecord(ProductType.IN_APP, "coins", "t4", now, now));
        found.put("new", new PurchaseRecord(ProductType.IN_APP, "new", "t5", now, now));

        // Traced against the store: subs-old has the same token t1 and was sent 1000 ms ago,
        // inside the 86400 s this entry gives, so it is dropped; subs-stale keeps token t2 but was
        // sent two days ago; coins changed token from t3 to t4; new has no stored record.
        Map<String, PurchaseRecord> kept = new PurchaseHistoryFilter(new BillingConfig())
                .processBillingInfo(new CacheEntry(3600, 86400), found, stored);
        // Same token and sent within a day: dropped; sent longer ago, a new token, or unknown: kept.
        assertFalse(kept.containsKey("subs-old"));
        assertTrue(kept.containsKey("subs-stale"));
        assertTrue(kept.containsKey("coins"));
        assertTrue(kept.containsKey("new"));

        // Before the store is ready, an in-app purchase counts only when made within the window.
        stored.ready = false;
        // Bought two hours ago, which is past the 3600 s the entry gives, while "new" was bought
        // now.
        found.put("old-coins", new PurchaseRecord(ProductType.IN_APP, "old-coins", "t6", now - TimeUnit.HOURS.toMillis(2), now));
        kept = new PurchaseHistoryFilter(new BillingConfig()).processBillingInfo(new CacheEntry(3600, 86400), found, stored);
        assertTrue(kept.containsKey("new"));
        assertFalse(kept.containsKey("old-coins"));
    }

    @Test
    public void aStoredPurchaseKeepsItsTypeThroughItsMessage() {
        BillingProtobufConverter converter = new BillingProtobufConverter();
        // fromModel builds the message and toModel reads it back, so the asserts check that both
        // directions keep type, product id and send time.
        PurchaseRecord back = converter.toModel(converter.fromModel(
                new PurchaseRecord(ProductType.SUBSCRIPTION, "gold", "tok", 5L, 6L)));
        assertEquals(ProductType.SUBSCRIPTION, back.type);
        assertEquals("gold", back.productId);
        assertEquals(6L, back.sendTime);
        // UNKNOWN survives the round trip as well, rather than turning into another type.
        assertEquals(ProductType.UNKNOWN, converter.toModel(converter.fromModel(
                new PurchaseRecord(ProductType.UNKNOWN, "x", "y", 1L, 1L))).type);
    }
}
