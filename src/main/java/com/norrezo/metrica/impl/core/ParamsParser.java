/*
 * Turns a JSON startup response into a model and hands it to a ProductsCallback. It starts from a
 * StartupRequest.Rules with its defaults and overwrites each field that the nested JSON object
 * supplies. The result then passes through ModelProtobufConverter. All JSON keys are decoded at
 * runtime through decrypt_string. A missing nested object still yields exactly one callback,
 * carrying the defaults.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.common.decrypt_string;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ParamsParser {

    @NonNull
    private final ModelProtobufConverter converter;

    @NonNull
    private final RuleListParser ruleParser;

    public ParamsParser() {
        this(new ModelProtobufConverter(), new RuleListParser());
    }

    @VisibleForTesting
    ParamsParser(
            @NonNull final ModelProtobufConverter converter,
            @NonNull final RuleListParser ruleParser
    ) {
        this.converter = converter;
        this.ruleParser = ruleParser;
    }

    public void parseParams(
            @NonNull final ProductsCallback callback,
            @NonNull final JSONObject response
    ) {
        // The defaults of this fresh Rules survive any key that is absent, because each optX call
        // below falls back to the field's current value.
        final StartupRequest.Rules params = new StartupRequest.Rules();
        final JSONObject paramsObject = response.optJSONObject(decrypt_string.decrypt(new int[]{31041,52,40,30,49,32,51,50,40,47,38}));
        // When the nested object is absent, every field keeps its default.
        if (paramsObject != null) {
            params.maxItems = paramsObject.optInt(decrypt_string.decrypt(new int[]{282,110,117,117,69,118,117,116,125,69,110,127,98,110,69,120,117,111,116,126}), params.maxItems);
            params.maxBatch = paramsObject.optInt(decrypt_string.decrypt(new int[]{41729,117,115,116,111,98,96,117,100,101,94,117,100,121,117,94,99,110,116,111,101}), params.maxBatch);
            params.maxRetries = paramsObject.optInt(decrypt_string.decrypt(new int[]{16789,248,244,237,202,227,252,230,252,225,240,241,202,246,253,252,249,241,231,240,251,202,252,251,202,249,240,227,240,249}), params.maxRetries);

            // The timeout is read as a nullable Long with a null fallback, so an absent key stays
            // null rather than becoming zero.
            Long timeoutSec = JsonUtils.getLongOrNull(
                    paramsObject,
                    decrypt_string.decrypt(new int[]{31217,144,151,133,148,131,174,146,131,148,144,133,148,174,133,152,156,148,158,132,133}),
                    (Long) null
            );

            // The value is taken as seconds and converted to milliseconds, with the current
            // timeoutMs as the fallback. For example, 30 seconds would become 30000 ms.
            params.timeoutMs = JsonUtils.toMillisOr(timeoutSec, TimeUnit.SECONDS, params.timeoutMs);

            params.allowRoaming = paramsObject.optBoolean(decrypt_string.decrypt(new int[]{26026,216,207,198,203,222,195,220,207,245,222,207,210,222,245,217,195,208,207,245,201,203,198,201,223,198,203,222,195,197,196}), params.allowRoaming);
            params.allowMetered = paramsObject.optBoolean(decrypt_string.decrypt(new int[]{29392,181,162,162,191,162,143,162,181,160,191,162,164,185,190,183}), params.allowMetered);
            params.allowIdle = paramsObject.optBoolean(decrypt_string.decrypt(new int[]{9843,3,18,1,0,26,29,20,44,18,31,31,28,4,22,23,44,17,10,44,23,22,21,18,6,31,7}), params.allowIdle);
            // optJSONArray yields null when the key is absent or is not an array, and that null is
            // passed straight to parseRules.
            params.ruleList = ruleParser.parseRules(paramsObject.optJSONArray(decrypt_string.decrypt(new int[]{5037,203,196,193,217,200,223,222})));
        }
        // Runs once per parse, whether or not the nested object was present.
        callback.onResult(converter.toModel(params));
    }
}
