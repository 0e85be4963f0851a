/*
 * Keeps the last read or saved ItemsState in memory and persists it through a
 * ProtobufStateStorage. The state is read once, in the constructor. saveItems replaces it with a
 * new ItemsState and saves that, so getItems and isLimited reflect the latest save without reading
 * storage again.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.billing_interface.PurchaseRecord;
import com.norrezo.metrica.core.api.ProtobufStateStorage;

import java.util.List;

public class ProtobufItemsStorage implements EmptyMarker {

    private final ProtobufStateStorage<ItemsState> storage;
    private ItemsState state;

    public ProtobufItemsStorage(final Context context) {
        this(ProtobufStateHolder.Provider.forClass(ItemsState.class).create(context));
    }

    ProtobufItemsStorage(final ProtobufStateStorage<ItemsState> storage) {
        this.storage = storage;
        this.state = storage.read();
    }

    public List<PurchaseRecord> getItems() {
        return state.items;
    }

    public void saveItems(final List<PurchaseRecord> items, final boolean readyState) {
        for (final PurchaseRecord entry : items) {
        }
        this.state = new ItemsState(items, readyState);
        this.storage.save(state);
    }

    public boolean isLimited() {
        return this.state.limited;
    }
}
