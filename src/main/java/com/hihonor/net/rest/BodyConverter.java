package com.hihonor.net.rest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Turns a response's text into the type the caller asked for.
 */
public interface BodyConverter {
    @Nullable
    Object convert(@NotNull String body) throws IOException;

    /** Gives the converter for a type, or null when it does not handle that type. */
    interface Factory {
        @Nullable
        BodyConverter get(@NotNull Type type);
    }
}
