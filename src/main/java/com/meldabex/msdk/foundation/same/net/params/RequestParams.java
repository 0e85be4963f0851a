/*
 * Holds a request's named string parameters and class providers in insertion order and renders
 * them as a URL-encoded query string or as a JSONObject. putParam filters out bad entries, and
 * removeParam drops a name from both maps. encodeParams covers only the string parameters, while
 * toString and toJson also emit each provider as its key with a decrypted prefix and the provided
 * class name. The static fields are parameter key names, all public and non-final, so any code can
 * reassign them.
 */
package com.meldabex.msdk.foundation.same.net.params;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.provider.ClassProvider;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams {

    public static String keyCoppa = "coppa";

    public static String keyA = "a";
    public static String keyD = "d";
    public static String keyE = "e";
    public static String keyF = "f";
    public static String keyG = "g";
    public static String keyH = "h";
    public static String keyI = "i";
    /** The ad requests' keys for the load's request id, the unit's cached campaigns, the campaign ids already shown and the session. */
    public static String REQUEST_ID = "request_id";
    public static String KEY_CACHE_INFO = "cache_info";
    public static String KEY_SHOWED_IDS = "showed_ids";
    public static String KEY_SESSION_ID = "session_id";

    /**
     * LinkedHashMap keeps output in put order. Putting an existing name again replaces its value
     * but keeps its original position.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    private Map<String, ClassProvider> providers = new LinkedHashMap<>();

    /**
     * Each key and value is URL-encoded with a charset from decrypt_string. '&' is added only once
     * the builder is non-empty, so there is no leading separator. For example, a→"x y" then b→"1"
     * gives a, separator, x+y, then &b, separator, 1.
     */
    public final String encodeParams() {
        String charset = decrypt_string.decrypt(new int[]{12850, 103, 102, 116, 31, 10});
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(param.getKey(), charset));
                sb.append(decrypt_string.decrypt(new int[]{35812, 217}));
                sb.append(URLEncoder.encode(param.getValue(), charset));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public final void removeParam(String name) {
        params.remove(name);
        providers.remove(name);
    }

    /**
     * Empty or null names and null values are ignored, but an empty-string value is stored.
     */
    public final void putParam(String name, String value) {
        if (TextUtils.isEmpty(name) || value == null) {
            return;
        }
        params.put(name, value);
    }

    /**
     * Unlike a plain map dump, both keys and values in the JSON are URL-encoded strings.
     */
    public final JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            final String charset = decrypt_string.decrypt(new int[]{16564, 225, 224, 242, 153, 140});
            for (Map.Entry<String, String> param : params.entrySet()) {
                jsonObj.put(URLEncoder.encode(param.getKey(), charset), URLEncoder.encode(param.getValue(), charset));
            }
            for (Map.Entry<String, ClassProvider> provider : providers.entrySet()) {
                String value = new StringBuilder()
                        .append(decrypt_string.decrypt(new int[]{19745, 103, 104, 109, 100, 126, 111, 96, 108, 100, 126}))
                        .append(provider.getValue().getProvidedClass().getName())
                        .toString();
                jsonObj.put(URLEncoder.encode(provider.getKey(), charset), URLEncoder.encode(value, charset));
            }
        } catch (JSONException e) {
            Logger2.d(TAG, e.getMessage());
        } catch (UnsupportedEncodingException e) {

        }
        return jsonObj;
    }

    /**
     * Returns the live map, so changes made through it show up in later encoding.
     */
    public final Map<String, String> getParams() {
        return params;
    }

    private static final String TAG = "d";

    @Override
    public final String toString() {
        // 28 is only the builder's starting capacity and does not limit the output length.
        StringBuilder stringBuilder = new StringBuilder(28);
        try {
            final String charset = decrypt_string.decrypt(new int[]{41555, 6, 7, 21, 126, 107});
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append('&');
                }
                stringBuilder.append(URLEncoder.encode(param.getKey(), charset));
                // Here the key-value separator is a literal '=', whereas encodeParams uses a
                // decrypted one.
                stringBuilder.append('=');
                stringBuilder.append(URLEncoder.encode(param.getValue(), charset));
            }
            // Providers are appended after all string parameters, so they always come last in the
            // string.
            for (Map.Entry<String, ClassProvider> provider : providers.entrySet()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append('&');
                }
                stringBuilder.append(URLEncoder.encode(provider.getKey(), charset));
                stringBuilder.append('=');

                String value = new StringBuilder()
                        .append(decrypt_string.decrypt(new int[]{11446, 240, 255, 250, 243, 233, 248, 247, 251, 243, 233}))
                        .append(provider.getValue().getProvidedClass().getName())
                        .toString();
                stringBuilder.append(URLEncoder.encode(value, charset));
            }
        } catch (UnsupportedEncodingException e) {
            Logger2.d(TAG, e.getMessage());
        }
        return stringBuilder.toString();
    }

    public static String firstRestrictedKey = "first_restricted_key";
    public static String keyEmailStatus = "key_email_status";
    public static String keyPrimaryId = "key_primary_id";
    public static String keySecondaryId = "key_secondary_id";
    public static String secondRestrictedKey = "second_restricted_key";
}
