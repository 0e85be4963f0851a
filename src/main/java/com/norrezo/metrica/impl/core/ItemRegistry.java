/*
 * Keeps purchase records in memory, keyed by product id. They are loaded from and saved back to a
 * protobuf store, together with one readiness flag. The constructor casts the storage to
 * ProtobufItemsStorage, so any other EmptyMarker fails there with ClassCastException.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.billing_interface.PurchaseRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ItemRegistry implements BillingInfoStore {

    private final Map<String, PurchaseRecord> items;
    private boolean dirty;
    private final EmptyMarker storage;

    public ItemRegistry(final EmptyMarker storage) {
        items = new HashMap<>();

        this.storage = storage;

        final ProtobufItemsStorage pbsi = (ProtobufItemsStorage)storage;

        for (final PurchaseRecord entry : pbsi.getItems()) {
            // A later record with the same product id replaces an earlier one.
            items.put(entry.productId, entry);
        }
        dirty = pbsi.isLimited();
    }

    @Override
    public PurchaseRecord getBillingInfo(final String productID) {
        return items.get(productID);
    }

    @Override
    public void updateBillingInfo(final Map<String, PurchaseRecord> newItems) {
        for (final PurchaseRecord entry : newItems.values()) {
            items.put(entry.productId, entry);
        }
        ((ProtobufItemsStorage) storage).saveItems(new ArrayList<>(items.values()), dirty);
    }

    @Override
    public boolean isReady() {
        return dirty;
    }

    @Override
    public void clear() {
        // Only the first clear call saves; once the flag is true, later calls do nothing.
        if (!dirty) {
            dirty = true;
            ((ProtobufItemsStorage) storage).saveItems(new ArrayList<>(items.values()), dirty);
        }
    }
}
