package com.norrezo.metrica.billing_interface;

/**
 * Which billing client the app carries, as BillingTypeDetector reads it: none found, or one of
 * the two kinds it tells apart.
 */
public enum BillingType {
    UNKNOWN,
    INAPP,
    SUBS
}
