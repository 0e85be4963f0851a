package com.hihonor.net.rest.converter.defaults;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hihonor.net.rest.BodyConverter;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Reads any type from JSON.
 */
public final class DefaultConverterFactory implements BodyConverter.Factory {
    private final Gson gson = new Gson();

    private DefaultConverterFactory() {
    }

    @NotNull
    public static DefaultConverterFactory create() {
        return new DefaultConverterFactory();
    }

    @NotNull
    @Override
    public BodyConverter get(@NotNull Type type) {
        return body -> {
            try {
                return gson.fromJson(body, type);
            } catch (JsonParseException e) {
                throw new IOException("bad JSON for " + type, e);
            }
        };
    }
}
