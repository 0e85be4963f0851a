/*
 * Holds the three product values an e-commerce request sends, read from an ECommerceProduct when
 * built.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.ecommerce.ECommerceProduct;

import java.util.List;

/**
 * The parts of a product that e-commerce events send.
 */
public class RequestModel {
    public final String sku;
    public final String name;
    public final List<String> categoriesPath;

    /**
     * A null product throws NullPointerException on the first getter call.
     */
    public RequestModel(ECommerceProduct product) {
        this.sku = product.getSku();
        this.name = product.getName();
        this.categoriesPath = product.getCategoriesPath();
    }
}
