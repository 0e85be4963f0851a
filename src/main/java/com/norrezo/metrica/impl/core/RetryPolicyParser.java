/*
 * Builds a RetryPolicy from the JSON object stored under the given key, or returns null when there
 * is none. Two optional nested objects each become a RetryPolicy.Limit. Each limit reads an int
 * and a long under the same two key names, and any value that is missing falls back to the field
 * of a shared default StartupRequest.Endpoint.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONObject;

public class RetryPolicyParser {
    /**
     * Used only to supply default weight and ttl values, never written.
     */
    private static final StartupRequest.Endpoint DEFAULTS = new StartupRequest.Endpoint();

    public RetryPolicy parseLimits(JsonUtils.SafeJsonObject policyJson, String key) {
        JSONObject policyData = policyJson.optJSONObject(key);
        if (policyData != null) {
            // optJSONObject gives null when this entry is absent or is not an object, and that
            // leaves the matching limit null.
            JSONObject limits = policyData.optJSONObject(decrypt_string.decrypt(new int[] {
                14446,
                13,
                11,
                2,
                2
            }));
            String ttlKey = decrypt_string.decrypt(new int[] {
                62493,
                111,
                120,
                123,
                111,
                120,
                110,
                117,
                66,
                109,
                120,
                111,
                116,
                114,
                121,
                66,
                110,
                120,
                126,
                114,
                115,
                121,
                110
            });
            String limitsKey = decrypt_string.decrypt(new int[] {
                57509,
                215,
                192,
                195,
                215,
                192,
                214,
                205,
                250,
                192,
                211,
                192,
                203,
                209,
                250,
                198,
                202,
                208,
                203,
                209
            });
            // Stays null when the first nested object is absent, so the policy may carry one or
            // two null limits.
            RetryPolicy.Limit dock = null;
            if (limits != null) {
                // If the object holds only ttlKey, for example, the weight comes from
                // DEFAULTS.weight and the ttl from the JSON.
                dock = new RetryPolicy.Limit(limits.optInt(limitsKey, DEFAULTS.weight), limits.optLong(ttlKey, DEFAULTS.ttl));
            }
            JSONObject delayedLimits = policyData.optJSONObject(decrypt_string.decrypt(new int[] {
                10788,
                83,
                77,
                66,
                77
            }));
            RetryPolicy.Limit background = null;
            if (delayedLimits != null) {
                // Built the same way as the first limit, with the same key names and the same
                // defaults, but from the second nested object.
                background = new RetryPolicy.Limit(delayedLimits.optInt(limitsKey, DEFAULTS.weight), delayedLimits.optLong(ttlKey, DEFAULTS.ttl));
            }
            return new RetryPolicy(dock, background);
        }
        return null;
    }
}
