package com.norrezo.metrica.impl.core;

/**
 * The network section of the startup response. Its keys appear in no file of the first commit, so
 * the section leaves the callback as it is.
 */
public class NetworkParser {

    void parseModel(ProductsCallback callback, JsonUtils.SafeJsonObject response) {
    }
}
