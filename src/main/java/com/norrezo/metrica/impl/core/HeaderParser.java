package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The headers section of the startup response. Its keys appear in no file of the first commit, so
 * it gives no headers.
 */
public class HeaderParser {

    Map<String, List<String>> parse(JsonUtils.SafeJsonObject response) {
        return new HashMap<>();
    }
}
