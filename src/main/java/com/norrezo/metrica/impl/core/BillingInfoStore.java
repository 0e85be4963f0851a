/*
 * Declares lookup of a PurchaseRecord by product ID, bulk update from a map, a readiness check and
 * clearing.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.billing_interface.PurchaseRecord;

import java.util.Map;

public interface BillingInfoStore {

    PurchaseRecord getBillingInfo(String productId);

    void updateBillingInfo(Map<String, PurchaseRecord> infos);

    boolean isReady();

    void clear();
}
