/*
 * Immutable holder for one network request: the target URL, the parameter map and the body string,
 * each final and set once in the constructor. toString joins the three with literal text for
 * logging.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

import java.util.Map;

public class NetworkRequestInfo {
    @NonNull public final String url;
    /**
     * The caller's map reference is stored without copying, so later changes the caller makes to
     * that map show through this field.
     */
    @NonNull public final Map<String, String> params;
    @NonNull public final String body;

    public NetworkRequestInfo(@NonNull String url,
                              @NonNull Map<String, String> params,
                              @NonNull String body) {
        this.url = url;
        this.params = params;
        this.body = body;
    }

    @Override
    public String toString() {
        // Output order is params, then url, then body, with url and body wrapped in single quotes.
        return decrypt_string.decrypt(new int[]{4797, 249, 216, 219, 216, 207, 207, 216, 217, 249, 216, 216, 205, 209, 212, 211, 214, 238, 201, 220, 201, 216, 198, 208, 237, 220, 207, 220, 208, 216, 201, 216, 207, 206, 128}) + params + decrypt_string.decrypt(new int[]{25910, 26, 22, 91, 114, 83, 83, 70, 90, 95, 88, 93, 11, 17}) + url + "'" + decrypt_string.decrypt(new int[]{30245, 9, 5, 72, 112, 75, 85, 68, 87, 86, 64, 65, 119, 64, 67, 64, 87, 87, 64, 87, 24, 2}) + body + "'}";
    }
}
