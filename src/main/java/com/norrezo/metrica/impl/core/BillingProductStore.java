/*
 * Keeps purchase records in memory, loaded once from a ProtobufItemsStorage in the constructor
 * together with its isLimited flag. Lookups read only the map. updateBillingInfo merges incoming
 * records and clear sets the flag; both then rewrite storage through saveItems. The EmptyMarker
 * passed in must really be a ProtobufItemsStorage, because the constructor and every write cast
 * it.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.billing_interface.PurchaseRecord;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps an in-memory copy of records keyed by PurchaseRecord.productId. On every change, the whole
 * collection is written back to storage together with the started flag.
 */
public final class BillingProductStore implements BillingInfoStore {
    private final EmptyMarker store;
    private final Map<String, PurchaseRecord> productsBySku;
    private boolean started;

    public BillingProductStore(EmptyMarker itemsStore) {
        // A null store throws here, before anything is read.
        Intrinsics.checkNotNullParameter(itemsStore, decrypt_string.decrypt(new int[]{52845, 30, 25, 2, 31, 12, 10, 8}));
        this.store = itemsStore;
        // Any other EmptyMarker implementation fails this cast with ClassCastException.
        ProtobufItemsStorage storage = (ProtobufItemsStorage) itemsStore;
        // started mirrors the stored flag, so a store that clear already marked reports ready
        // again after a restart.
        this.started = storage.isLimited();
        Iterable<PurchaseRecord> items = storage.getItems();
        Intrinsics.checkNotNullExpressionValue(items, decrypt_string.decrypt(new int[]{34668, 31, 24, 3, 30, 13, 11, 9, 66, 14, 5, 0, 0, 5, 2, 11, 37, 2, 10, 3}));
        Map<String, PurchaseRecord> map = new LinkedHashMap<>();
        for (PurchaseRecord purchaseRecord : items) {
            // A later record with the same productId replaces an earlier one. LinkedHashMap keeps each
            // key's first position for saving.
            map.put(purchaseRecord.productId, purchaseRecord);
        }
        this.productsBySku = map;
    }

    @Override
    public PurchaseRecord getBillingInfo(String str) {
        Intrinsics.checkNotNullParameter(str, decrypt_string.decrypt(new int[]{58691, 48, 40, 54}));
        return productsBySku.get(str);
    }

    @Override
    public void updateBillingInfo(Map<String, PurchaseRecord> map) {
        Intrinsics.checkNotNullParameter(map, decrypt_string.decrypt(new int[]{28650, 130, 131, 153, 158, 133, 152, 147}));
        // Only the map's values are used: each record's own productId picks its slot, so the
        // incoming map's keys are ignored. A record whose productId already exists replaces the
        // old one in its old position.
        for (PurchaseRecord purchaseRecord : map.values()) {
            Map<String, PurchaseRecord> map2 = this.productsBySku;
            String str = purchaseRecord.productId;
            // A record with a null productId throws here, before it is put.
            Intrinsics.checkNotNullExpressionValue(str, decrypt_string.decrypt(new int[]{28240, 50, 57, 60, 60, 57, 62, 55, 25, 62, 54, 63, 126, 35, 59, 37}));
            map2.put(str, purchaseRecord);
        }
        EmptyMarker itemsStore = this.store;
        // The list is a snapshot copy, so the save does not see later changes to the map.
        List items = CollectionsKt.toList(this.productsBySku.values());
        boolean started = this.started;
        ProtobufItemsStorage protobufItemsStorage = (ProtobufItemsStorage) itemsStore;
        protobufItemsStorage.saveItems(items, started);
    }

    @Override
    public boolean isReady() {
        // Reports the started flag, which only clear or the stored flag can set.
        return this.started;
    }

    @Override
    public void clear() {
        // clear removes no records. It only sets started to true and saves once; later calls do
        // nothing.
        if (!this.started) {
            this.started = true;
            EmptyMarker itemsStore = this.store;
            List items = CollectionsKt.toList(this.productsBySku.values());
            boolean started = this.started;
            ProtobufItemsStorage protobufItemsStorage = (ProtobufItemsStorage) itemsStore;
            protobufItemsStorage.saveItems(items, started);
        }
    }
}
