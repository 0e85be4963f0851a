package com.norrezo.metrica.billing_interface;

/**
 * The billing collector's settings as PurchaseHistoryFilter takes them; the filter reads the
 * system clock itself and calls nothing here.
 */
public class BillingConfig {
}
