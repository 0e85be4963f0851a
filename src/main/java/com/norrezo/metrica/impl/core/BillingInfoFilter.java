package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.billing_interface.PurchaseRecord;

import java.util.Map;

/**
 * Picks, from the purchases found now, those to report, judged against the stored ones.
 */
public interface BillingInfoFilter {
    Map<String, PurchaseRecord> processBillingInfo(CacheEntry entry, Map<String, ? extends PurchaseRecord> purchases, BillingInfoStore storedPurchases);
}
