package com.norrezo.metrica.billing_interface;

/**
 * Kind of a store product. The order matters: the revenue and storage mappers write ordinals.
 */
public enum ProductType {
    IN_APP,
    SUBSCRIPTION,
    UNKNOWN
}
