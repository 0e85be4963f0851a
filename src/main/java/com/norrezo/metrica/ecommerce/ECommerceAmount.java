package com.norrezo.metrica.ecommerce;

import java.math.BigDecimal;

/**
 * An amount of money or of another unit (points, stones), as the app reports it in e-commerce
 * events.
 */
public class ECommerceAmount {

    private final BigDecimal amount;
    private final String unit;

    public ECommerceAmount(BigDecimal amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
