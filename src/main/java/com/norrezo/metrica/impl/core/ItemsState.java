package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.billing_interface.PurchaseRecord;

import java.util.List;

/**
 * The stored billing items: the purchases already reported and whether the first check is done.
 */
public class ItemsState {

    public final List<PurchaseRecord> items;
    public final boolean limited;

    public ItemsState(List<PurchaseRecord> items, boolean limited) {
        this.items = items;
        this.limited = limited;
    }
}
