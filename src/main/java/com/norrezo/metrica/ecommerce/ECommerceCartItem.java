/*
 * Describes one cart line: the product, total revenue and quantity are fixed at construction, and
 * an optional referrer can be set afterwards through a chaining setter.
 */
package com.norrezo.metrica.ecommerce;

import java.math.BigDecimal;

/**
 * A product in a cart: how many, what they cost together, and optionally where the product was
 * found.
 */
public class ECommerceCartItem {

    private final ECommerceProduct product;

    private final ECommerceAmount revenue;

    private final BigDecimal quantity;

    /**
     * Not final; it stays null until setReferrer is called.
     */
    private ECommerceReferrer referrer;

    public ECommerceCartItem(ECommerceProduct product, ECommerceAmount revenue, BigDecimal quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }

    public ECommerceProduct getProduct() {
        return product;
    }

    public ECommerceAmount getRevenue() {
        return revenue;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public ECommerceReferrer getReferrer() {
        return referrer;
    }

    /**
     * Returns this so the call can chain off the constructor; calling it again replaces the
     * earlier referrer.
     */
    public ECommerceCartItem setReferrer(ECommerceReferrer referrer) {
        this.referrer = referrer;
        return this;
    }
}
