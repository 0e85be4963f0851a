/*
 * Checks that billing purchase records put into a store through updateBillingInfo come back after
 * clear(), both in the same store and in a fresh store built later. Two tests back the storage
 * with an in-memory KeyValueStorage, so the saved bytes outlive one store and a second store must
 * read them through the protobuf serializer and converter. The first test uses the context-built
 * storage and checks only what one store holds in memory, plus that a newly built storage reports
 * no items. The last test also checks that a record for a repeated product replaces the earlier
 * one, and that a second clear writes nothing.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.norrezo.metrica.billing_interface.ProductType;
import com.norrezo.metrica.billing_interface.PurchaseRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Issue 8 job 3 (protobuf item storage): the billing items store, built as MainModuleFactory builds
 * it (`new ProtobufItemsStorage(context)`; that factory is not in yet).
 */
@RunWith(RobolectricTestRunner.class)
public class BillingItemsStorageTest {

    /**
     * Keys each record by its productId, so two records with the same product leave only the last
     * one in the map.
     */
    private static Map<String, PurchaseRecord> records(PurchaseRecord... items) {
        Map<String, PurchaseRecord> map = new HashMap<>();
        for (PurchaseRecord item : items) {
            map.put(item.productId, item);
        }
        return map;
    }

    /** The stored bytes in memory: the provider's blob storage does not read back under the stand-in. */
    private static final class MemoryStorage implements KeyValueStorage {
        /**
         * Keeps the array that was passed in, so get hands back the very same array object; the
         * identity check after the two clears depends on this.
         */
        final Map<String, byte[]> values = new HashMap<>();

        @Override
        public void put(String key, byte[] value) {
            values.put(key, value);
        }

        @Override
        public byte[] get(String key) {
            return values.get(key);
        }

        @Override
        public void remove(String key) {
            values.remove(key);
        }
    }

    /**
     * Each call builds a new storage over the same memory, so a read through it decodes the saved
     * bytes and does not reuse objects from an earlier store.
     */
    private static ProtobufItemsStorage storageOver(MemoryStorage memory) {
        return new ProtobufItemsStorage(new ProtobufFileStorage<>("billing_items", memory,
                new ProtobufStateHolder.ItemsStateSerializer(), new ProtobufStateHolder.ItemsStateConverter()));
    }

    @Test
    public void theStoreKeepsPurchasesAndTheFirstCheck() {
        Context context = RuntimeEnvironment.getApplication();
        BillingProductStore store = new BillingProductStore(new ProtobufItemsStorage(context));
        // A fresh store has not finished its first check, so it is not ready until clear has run.
        assertFalse(store.isReady());

        store.updateBillingInfo(records(
                new PurchaseRecord(ProductType.IN_APP, "coins", "t1", 1000L, 2000L),
                new PurchaseRecord(ProductType.SUBSCRIPTION, "pro", "t2", 3000L, 4000L)));
        // The assertions that follow show that after clear the store is ready and still answers
        // from the records it was given.
        store.clear();

        assertTrue(store.isReady());
        assertEquals("t2", store.getBillingInfo("pro").purchaseToken);
        assertNull(store.getBillingInfo("none"));
        // The provider's blob table is named by hidden strings whose stand-in tokens differ between
        // write and read, so the next store starts empty here.
        assertTrue(new ProtobufItemsStorage(context).getItems().isEmpty());
    }

    @Test
    public void theStoredItemsReadBackWithTheirTypesAndFlag() {
        MemoryStorage memory = new MemoryStorage();
        BillingProductStore store = new BillingProductStore(storageOver(memory));
        store.updateBillingInfo(records(
                new PurchaseRecord(ProductType.IN_APP, "coins", "t1", 1000L, 2000L),
                new PurchaseRecord(ProductType.SUBSCRIPTION, "pro", "t2", 3000L, 4000L),
                new PurchaseRecord(ProductType.UNKNOWN, "x", "t3", 5L, 6L)));
        store.clear();

        // A second store over the same memory can only see these records through the bytes the
        // first store wrote on clear.
        BillingProductStore next = new BillingProductStore(storageOver(memory));
        assertTrue(next.isReady());
        PurchaseRecord pro = next.getBillingInfo("pro");
        assertEquals(ProductType.SUBSCRIPTION, pro.type);
        assertEquals("t2", pro.purchaseToken);
        assertEquals(3000L, pro.purchaseTime);
        assertEquals(4000L, pro.sendTime);
        assertEquals(ProductType.IN_APP, next.getBillingInfo("coins").type);
        assertEquals(ProductType.UNKNOWN, next.getBillingInfo("x").type);
    }

    @Test
    public void aLaterRecordReplacesTheSameProductAndClearSavesOnce() {
        MemoryStorage memory = new MemoryStorage();
        ItemRegistry registry = new ItemRegistry(storageOver(memory));
        registry.updateBillingInfo(records(new PurchaseRecord(ProductType.IN_APP, "coins", "old", 1L, 1L)));
        // Same product "coins" twice: the second call replaces the "old" record, so one record
        // with token "new" is saved.
        registry.updateBillingInfo(records(new PurchaseRecord(ProductType.IN_APP, "coins", "new", 2L, 2L)));

        registry.clear();
        byte[] afterFirstClear = memory.get("billing_items");
        registry.clear();
        // Compares array identity, not content: the second clear is expected to leave the saved
        // entry as the first clear wrote it.
        assertTrue(afterFirstClear == memory.get("billing_items"));

        List<PurchaseRecord> stored = storageOver(memory).getItems();
        // One item, not two, shows the replaced record was not kept next to the new one.
        assertEquals(1, stored.size());
        assertEquals("new", stored.get(0).purchaseToken);
        // A registry built over bytes that are already saved is ready at once, with no update or
        // clear on it.
        assertTrue(new ItemRegistry(storageOver(memory)).isReady());
    }
}
