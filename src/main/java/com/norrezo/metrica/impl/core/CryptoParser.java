package com.norrezo.metrica.impl.core;

/**
 * The crypto section of the startup response. Its keys appear in no file of the first commit, so
 * the section leaves the callback as it is.
 */
public class CryptoParser {

    void applyFromJson(ProductsCallback callback, JsonUtils.SafeJsonObject response) {
    }
}
