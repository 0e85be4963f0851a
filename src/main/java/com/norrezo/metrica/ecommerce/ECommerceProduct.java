package com.norrezo.metrica.ecommerce;

import java.util.List;

/**
 * A product as the app reports it in e-commerce events: its sku, and optionally a name and the
 * path of categories it stands in. The setters return this for chaining.
 */
public class ECommerceProduct {

    private final String sku;

    private String name;

    private List<String> categoriesPath;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public List<String> getCategoriesPath() {
        return categoriesPath;
    }

    public ECommerceProduct setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceProduct setCategoriesPath(List<String> categoriesPath) {
        this.categoriesPath = categoriesPath;
        return this;
    }
}
