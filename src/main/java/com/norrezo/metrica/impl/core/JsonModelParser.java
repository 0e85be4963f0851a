/*
 * Reads an optional integer from a nested JSON object into a StartupRequest.Quota, converts that
 * quota to a model with ModelMapper and passes the model to the callback. The mapper is either
 * injected or created by the no-argument constructor.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonModelParser {

    private final ModelMapper mapper;

    public JsonModelParser() {
        this(new ModelMapper());
    }

    public JsonModelParser(ModelMapper mapper) {
        this.mapper = mapper;
    }

    public final void parse(ProductsCallback callback, JSONObject jSONObject) {
        JSONObject optJSONObject = jSONObject.optJSONObject(decrypt_string.decrypt(new int[]{ 32477, 174, 169, 188, 175, 169, 168, 173, 130, 168, 173, 185, 188, 169, 184 }));
        StartupRequest.Quota quota = new StartupRequest.Quota();
        Integer intOrNull = JsonUtils.getIntOrNull(optJSONObject, decrypt_string.decrypt(new int[]{ 36088, 145, 150, 140, 157, 138, 142, 153, 148, 167, 139, 157, 155, 151, 150, 156, 139 }), (Integer) null);
        // Without a value the quota keeps its default limit, and the callback is still invoked.
        if (intOrNull != null) {
            Intrinsics.checkNotNullExpressionValue(intOrNull, decrypt_string.decrypt(new int[]{ 34351, 70, 91 }));
            quota.limit = intOrNull;
        }
        callback.accept(this.mapper.toModel(quota));
    }
}
