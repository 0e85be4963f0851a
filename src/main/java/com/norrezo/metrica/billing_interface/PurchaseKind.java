package com.norrezo.metrica.billing_interface;

/**
 * The kind of a purchase as stored: the first or the second known kind, or any other.
 */
public enum PurchaseKind {
    FIRST,
    SECOND,
    OTHER
}
