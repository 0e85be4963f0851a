/*
 * Holds a cart item converted into internal models: the product, revenue and optional referrer
 * each wrapped in their own model type, plus the quantity as a BigDecimal. The first constructor
 * builds these from an ECommerceCartItem, and the second takes them ready-made. toString joins
 * labelled field values into one line.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.ecommerce.ECommerceCartItem;

import java.math.BigDecimal;

public class ECommerceCartItemWrapper {
    public final RequestModel product;
    public final BigDecimal quantity;
    public final PairModel revenue;
    public final ReferrerModel referrer;

    public ECommerceCartItemWrapper(ECommerceCartItem cartItem) {
        // The referrer is optional: a null referrer on the item stays null here instead of being
        // wrapped.
        this(new RequestModel(cartItem.getProduct()), cartItem.getQuantity(), new PairModel(cartItem.getRevenue()),
                cartItem.getReferrer() == null ? null : new ReferrerModel(cartItem.getReferrer()));
    }

    public ECommerceCartItemWrapper(RequestModel product, BigDecimal quantity, PairModel revenue, ReferrerModel referrer) {
        this.product = product;
        this.quantity = quantity;
        this.revenue = revenue;
        this.referrer = referrer;
    }

    @Override
    public String toString() {
        // Each decoded label comes before its field, and null fields print as "null" through
        // string concatenation.
        return decrypt_string.decrypt(new int[]{6776, 59, 25, 10, 12, 49, 12, 29, 21, 47, 10, 25, 8, 8, 29, 10, 3, 8, 10, 23, 28, 13, 27, 12, 69}) + this.product + decrypt_string.decrypt(new int[]{29984, 12, 0, 81, 85, 65, 78, 84, 73, 84, 89, 29}) + this.quantity + decrypt_string.decrypt(new int[]{55325, 49, 61, 111, 120, 107, 120, 115, 104, 120, 32}) + this.revenue + decrypt_string.decrypt(new int[]{3102, 50, 62, 108, 123, 120, 123, 108, 108, 123, 108, 35}) + this.referrer + '}';
    }
}
