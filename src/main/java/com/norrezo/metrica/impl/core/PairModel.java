package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.ecommerce.ECommerceAmount;

import java.math.BigDecimal;

/**
 * An amount with its unit, as e-commerce events send it.
 */
public class PairModel {
    public final BigDecimal amount;
    public final String unit;

    public PairModel(ECommerceAmount amount) {
        this.amount = amount.getAmount();
        this.unit = amount.getUnit();
    }
}
