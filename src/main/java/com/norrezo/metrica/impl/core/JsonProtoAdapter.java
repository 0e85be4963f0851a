/*
 * Bundles the JSON parser and the protobuf converter taken from a remote-config extension
 * configuration into one object that implements both interfaces. Each call is forwarded unchanged
 * to whichever of the two delegates owns it.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;
import com.norrezo.metrica.core.api.JsonParser;
import com.norrezo.metrica.modules.api.RemoteConfigExtensionConfiguration;

import org.json.JSONObject;

public final class JsonProtoAdapter implements JsonParser<Object>,
        Converter<Object, byte[]> {

    private final JsonParser<? extends Object> jsonParser;

    private final Converter<Object, byte[]> protoConverter;

    /**
     * Both delegates are fetched once here, so the configuration's getters are not consulted again
     * later.
     */
    public JsonProtoAdapter(RemoteConfigExtensionConfiguration<Object> pipelines) {
        this.jsonParser = pipelines.getJsonParser();
        this.protoConverter = pipelines.getProtobufConverter();
    }

    @Override
    public Object parse(JSONObject json) {
        return this.jsonParser.parse(json);
    }

    @Override
    public byte[] fromModel(Object model) {
        return protoConverter.fromModel(model);
    }

    @Override
    public Object toModel(byte[] proto) {
        return this.protoConverter.toModel(proto);
    }

    @Override
    public Object parseOrNull(JSONObject json) {
        return jsonParser.parseOrNull(json);
    }
}
