/*
 * POST request whose endpoint and body parameters come from a map of named Config entries. The
 * constructor resolves the URL through ParamResolver and hands the method, URL, holder, cache flag
 * and a fixed string to BaseRequest. After BaseRequest has filled params, buildParams adds a JSON
 * array describing every config, and then the client tag. Each addition is skipped when params is
 * null.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.commons.core.configs.Config;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PostRequest extends BaseRequest implements com.raltarix.media.r2 {
    /**
     * Shared instance; resolveValue takes it as a parameter but never reads it.
     */
    public static final ParamResolver RESOLVER = new ParamResolver();
    public final Map<String, Config> configs;
    public final int connectTimeout;
    public final int readTimeout;
    public final String clientTag;

    public PostRequest(Map<String, Config> configs, ConfigHolder holder, String url, int connectTimeout, int readTimeout, boolean asJson, boolean cache, String clientTag) {
        super("POST", ParamResolver.resolveValue(RESOLVER, configs, url, asJson), holder, cache, null, decrypt_string.decrypt(new int[]{33696, 193, 208, 208, 204, 201, 195, 193, 212, 201, 207, 206, 143, 216, 141, 215, 215, 215, 141, 198, 207, 210, 205, 141, 213, 210, 204, 197, 206, 195, 207, 196, 197, 196}));
        Intrinsics.checkNotNullParameter(configs, decrypt_string.decrypt(new int[]{42025, 91, 76, 88, 92, 76, 90, 93, 76, 77, 106, 70, 71, 79, 64, 78, 100, 72, 89}));
        Intrinsics.checkNotNullParameter(holder, decrypt_string.decrypt(new int[]{38069, 192, 220, 209, 248, 212, 197}));
        Intrinsics.checkNotNullParameter(url, decrypt_string.decrypt(new int[]{3977, 252, 251, 229}));
        Intrinsics.checkNotNullParameter(clientTag, decrypt_string.decrypt(new int[]{8919, 182, 180, 180, 184, 162, 185, 163, 158, 179}));
        this.configs = configs;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.clientTag = clientTag;
    }

    @Override
    public void buildParams() {
        // super.buildParams runs first so that params exists before entries are added to it.
        super.buildParams();
        Map params = this.params;
        if (params != null) {
            ConfigEntryBuilder builder = new ConfigEntryBuilder();
            Map.Entry entry;
            JSONObject object;
            String paramsStr;
            try {
                JSONArray entries = new JSONArray();
                // Iteration order, and so array order, follows the configs map. With two configs
                // the array holds two objects, each with the config name and the entry that
                // ConfigEntryBuilder builds from that name and its account id.
                Iterator iterator = this.configs.entrySet().iterator();

                while (iterator.hasNext()) {
                    entry = (Map.Entry) iterator.next();
                    object = new JSONObject();
                    object.put(decrypt_string.decrypt(new int[]{12449, 207}), entry.getKey());
                    object.put(decrypt_string.decrypt(new int[]{45351, 83}), builder.buildEntry((String) entry.getKey(), ((Config) entry.getValue()).getAccountId$media_release()));
                    entries.put(object);
                }

                paramsStr = entries.toString();
                Intrinsics.checkNotNullExpressionValue(paramsStr, decrypt_string.decrypt(new int[]{16487, 23, 6, 30, 11, 8, 6, 3, 45, 20, 8, 9, 38, 21, 21, 6, 30, 73, 19, 8, 52, 19, 21, 14, 9, 0, 79, 78}));
            } catch (JSONException e) {
                // A JSONException falls back to a fixed string, so the parameter is still present.
                paramsStr = decrypt_string.decrypt(new int[]{38085});
            }

            params.put(decrypt_string.decrypt(new int[]{58859, 155}), paramsStr);
        }

        // params is read again, so the client tag is added whether or not the config array step
        // ran.
        params = this.params;
        if (params != null) {
            params.put(decrypt_string.decrypt(new int[]{7, 110, 106, 42, 102, 100, 100, 110, 99}), this.clientTag);
        }

    }

    /**
     * Returns the same map held by the request, not a copy.
     */
    public final Map<String, Config> getConfigs() {
        return this.configs;
    }

    /**
     * Returns the same map as getConfigs.
     */
    @Override
    public Map<String, Config> i() {
        return this.configs;
    }

    public static final class ParamResolver {
        // Uses the given URL only when the map lacks the key and the URL is not blank; otherwise the default endpoint.
        public static final String resolveValue(ParamResolver resolver, Map adUnit, String baseUrl, boolean legacyUrl) {
            // Example: if the key is present with any value, even a valid baseUrl is ignored. If
            // the key is absent, "  " trims to empty and also gives the default, while a non-blank
            // baseUrl is returned as given, untrimmed.
            Object value = adUnit.get(decrypt_string.decrypt(new int[]{62025, 59, 38, 38, 61}));
            if (value == null) {
                // Throws NullPointerException when baseUrl is null and the key is missing.
                Objects.requireNonNull(baseUrl, decrypt_string.decrypt(new int[]{2418, 28, 7, 30, 30, 82, 17, 19, 28, 28, 29, 6, 82, 16, 23, 82, 17, 19, 1, 6, 82, 6, 29, 82, 28, 29, 28, 95, 28, 7, 30, 30, 82, 6, 11, 2, 23, 82, 25, 29, 6, 30, 27, 28, 68, 92, 49, 26, 19, 0, 33, 23, 3, 7, 23, 28, 17, 23}));
                if (StringsKt.trim(baseUrl).toString().length() != 0) {
                    return baseUrl;
                }
            }

            return decrypt_string.decrypt(new int[]{7979, 67, 95, 95, 91, 88, 17, 4, 4, 72, 68, 69, 77, 66, 76, 5, 66, 69, 70, 27, 27, 68, 73, 66, 5, 72, 68, 70, 4, 72, 68, 69, 77, 66, 76, 6, 88, 78, 89, 93, 78, 89, 4, 93, 26, 4, 72, 68, 69, 77, 66, 76, 4, 88, 78, 72, 94, 89, 78, 5, 72, 77, 76});
        }
    }
}
