package com.norrezo.metrica.modules.api;

import com.norrezo.metrica.core.api.Converter;
import com.norrezo.metrica.core.api.JsonParser;

/**
 * A module's part of the remote config: how its JSON section is parsed and how the parsed value is
 * stored as bytes.
 */
public class RemoteConfigExtensionConfiguration<T> {

    private final JsonParser<? extends T> jsonParser;
    private final Converter<T, byte[]> protobufConverter;

    public RemoteConfigExtensionConfiguration(JsonParser<? extends T> jsonParser, Converter<T, byte[]> protobufConverter) {
        this.jsonParser = jsonParser;
        this.protobufConverter = protobufConverter;
    }

    public JsonParser<? extends T> getJsonParser() {
        return jsonParser;
    }

    public Converter<T, byte[]> getProtobufConverter() {
        return protobufConverter;
    }
}
