/*
 * Holds a monetary amount as a BigDecimal together with its unit string, copied from an
 * ECommerceAmount or given directly. toString joins two decoded literals with both fields and a
 * closing "'}".
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.ecommerce.ECommerceAmount;

import java.math.BigDecimal;

public class Amount {

    public final BigDecimal amount;
    public final String unit;

    /**
     * Reads both values from the ECommerceAmount, so a null argument throws NullPointerException
     * before any field is set.
     */
    public Amount(ECommerceAmount amount) {
        this(amount.getAmount(), amount.getUnit());
    }

    public Amount(final BigDecimal amount, final String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{28278, 55, 27, 25, 3, 24, 2, 33, 4, 23, 6, 6, 19, 4, 13, 23, 27, 25, 3, 24, 2, 75})
                + amount
                + decrypt_string.decrypt(new int[]{6546, 190, 178, 231, 252, 251, 230, 175, 181})
                + unit
                + "'}";
    }
}
