/*
 * Immutable record of one store purchase together with its product's pricing: price and currency,
 * introductory offer, subscription period, and the purchase's token, time and renewal flag. Every
 * field is public and final and is set once by the constructor.
 */
package com.norrezo.metrica.billing_interface;

/**
 * One purchase as the store reported it, with the product's price and periods. Prices are in
 * micros of the currency.
 */
public final class ProductInfo {
    public final ProductType type;
    public final String productId;
    public final int quantity;
    /**
     * In micros of the currency, so a price of 0.99 is held as 990000.
     */
    public final long price;
    public final String currency;
    /**
     * Also in micros, like price.
     */
    public final long introductoryPrice;
    public final BillingPeriod introductoryPeriod;
    public final int introductoryCycles;
    public final BillingPeriod subscriptionPeriod;
    public final String signature;
    public final String purchaseToken;
    public final long purchaseTime;
    public final boolean autoRenewing;
    public final String originalJson;

    /**
     * Stores each argument exactly as given, with no checks. Several neighbouring parameters share
     * a type, for example price and introductoryPrice (both long) or signature and purchaseToken
     * (both String). Swapping such arguments still compiles and silently mixes up the fields.
     */
    public ProductInfo(ProductType type, String productId, int quantity, long price, String currency,
                          long introductoryPrice, BillingPeriod introductoryPeriod, int introductoryCycles,
                          BillingPeriod subscriptionPeriod, String signature, String purchaseToken,
                          long purchaseTime, boolean autoRenewing, String originalJson) {
        this.type = type;
        this.productId = productId;
        this.quantity = quantity;
        this.price = price;
        this.currency = currency;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPeriod = introductoryPeriod;
        this.introductoryCycles = introductoryCycles;
        this.subscriptionPeriod = subscriptionPeriod;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.originalJson = originalJson;
    }
}
