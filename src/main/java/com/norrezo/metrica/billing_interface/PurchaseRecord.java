package com.norrezo.metrica.billing_interface;

/**
 * A purchase as stored after it was reported: its product, token and time, and when it was sent.
 * Times are in milliseconds.
 */
public final class PurchaseRecord {
    public final ProductType type;
    public final String productId;
    public final String purchaseToken;
    public final long purchaseTime;
    public final long sendTime;

    public PurchaseRecord(ProductType type, String productId, String purchaseToken, long purchaseTime, long sendTime) {
        this.type = type;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.sendTime = sendTime;
    }
}
