/*
 * Executes a config request, retrying while the response carries an error, and turns the answer
 * into one fetch result per requested config, in the request's iteration order. The constructor
 * does all the work. A failed final response marks every config with its error. A parsed body
 * hands each entry that is present to read. A malformed body marks every config with the parse
 * message. hasFailed separates transport or server failures from per-entry errors.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.commons.core.configs.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a config request (once, and again up to maxRetries times while it fails) and reads one
 * result per requested config from the answer: {type: {code, content}}. A finished entry (200
 * with a valid config, or 304) has a null status; any other entry carries the reason.
 */
public final class ConfigLoader {
    public final Map<String, ConfigFetchResult> results = new LinkedHashMap<>();
    public final ConfigStore response;

    public ConfigLoader(PostRequest request, int maxRetries) {
        ConfigStore store = request.execute();
        // A maxRetries of 2 allows at most three executions; zero or less means exactly one. The
        // loop stops at the first response without an error.
        for (int i = 0; i < maxRetries && store.isFailed(); i++) {
            store = request.execute();
        }
        this.response = store;
        if (store.isFailed()) {
            for (Map.Entry<String, Config> e : request.configs.entrySet()) {
                results.put(e.getKey(), new ConfigFetchResult(e.getValue(), -1, store.error.message));
            }
            return;
        }
        try {
            JSONObject answer = new JSONObject(store.getBody());
            for (Map.Entry<String, Config> e : request.configs.entrySet()) {
                // A missing or non-object entry gives null, so that config gets no result at all
                // rather than a failed one.
                JSONObject entry = answer.optJSONObject(e.getKey());
                if (entry != null) {
                    results.put(e.getKey(), read(entry, e.getValue()));
                }
            }
        } catch (JSONException e) {
            for (Map.Entry<String, Config> c : request.configs.entrySet()) {
                results.put(c.getKey(), new ConfigFetchResult(c.getValue(), -1, e.getMessage()));
            }
        }
    }

    /** True when the request got no answer at all, or a server error. */
    public boolean hasFailed() {
        // Only an error response counts, and only with NETWORK_UNAVAILABLE or a code of 500 or
        // more; an error response with code 404 gives false.
        return response.isFailed() && (response.error.state == AdState.NETWORK_UNAVAILABLE || response.httpCode >= 500);
    }

    static ConfigFetchResult read(JSONObject entry, Config current) {
        // A missing or non-numeric code reads as -1 and ends in the error branch as "config error
        // -1".
        int code = entry.optInt(decrypt_string.decrypt(new int[]{60327, 212, 211, 198, 211, 210, 212}), -1);
        if (code == 304) {
            return new ConfigFetchResult(current, code, null);
        }
        if (code != 200) {
            return new ConfigFetchResult(current, code, "config error " + code);
        }
        JSONObject content = entry.optJSONObject(decrypt_string.decrypt(new int[]{53, 86, 90, 91, 65, 80, 91, 65}));
        Config config = content == null ? null : Config.Companion.a(current.getType(), content, current.getAccountId$media_release(), System.currentTimeMillis());
        // Missing content leaves config null, so the result keeps current with code 200 and status
        // "invalid config".
        if (config == null || !config.isValid()) {
            return new ConfigFetchResult(current, code, "invalid config");
        }
        return new ConfigFetchResult(config, code, null);
    }

    public static final class ConfigFetchResult {
        public final Config config;
        public final int code;
        public final String status;

        public ConfigFetchResult(Config config, int code, String status) {
            this.config = config;
            this.code = code;
            this.status = status;
        }
    }
}
