/*
 * Exposes a body as a StringBuffer and headers as a String-to-String map.
 */
package com.miterix.sdk.network;

import java.util.Map;

public interface ItemsStore {
    StringBuffer getBody();

    Map<String, String> getHeaders();
}
