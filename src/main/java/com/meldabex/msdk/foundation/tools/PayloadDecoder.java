package com.meldabex.msdk.foundation.tools;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the SDK's Base64 payloads; text that is not Base64 (a plain url) is taken as it is.
 */
public class PayloadDecoder {
    /** The payload's decoded text, or the text itself when it is not Base64. */
    public static String decode(String payload) {
        return payload == null ? null : new String(toBytes(payload), StandardCharsets.UTF_8);
    }

    /** The payload's decoded bytes, or the text's UTF-8 bytes when it is not Base64. */
    public static byte[] toBytes(String payload) {
        if (payload == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(payload, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return payload.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Where the url's query starts (-1 when it has none). */
    public static int queryIndex(String url) {
        return url == null ? -1 : url.indexOf('?');
    }

    /** A query parameter of the url (null when absent). */
    public static String getParam(String url, String name) {
        return url == null ? null : Uri.parse(url).getQueryParameter(name);
    }
}
