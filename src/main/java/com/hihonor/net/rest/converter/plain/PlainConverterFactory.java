package com.hihonor.net.rest.converter.plain;

import com.hihonor.net.rest.BodyConverter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

/**
 * Hands a response's text as it is to callers that ask for a String.
 */
public final class PlainConverterFactory implements BodyConverter.Factory {
    private PlainConverterFactory() {
    }

    @NotNull
    public static PlainConverterFactory create() {
        return new PlainConverterFactory();
    }

    @Nullable
    @Override
    public BodyConverter get(@NotNull Type type) {
        return type == String.class ? body -> body : null;
    }
}
