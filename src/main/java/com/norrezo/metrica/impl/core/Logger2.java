package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.billing_interface.ProductInfo;

import java.util.List;

/**
 * Takes the purchases the billing collector found, to report them.
 */
public interface Logger2 {
    void handlePurchases(List<ProductInfo> history);
}
