/*
 * Process-wide map from arbitrary key objects to UpdateCallback instances, shared through the
 * single Instance. The map is static, so every caller sees the same entries, and keys match by
 * equals and hashCode.
 */
package com.hihonor.gamecenter.fallback.core.update.registry;

import com.hihonor.gamecenter.fallback.core.update.UpdateCallback;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallbackRegistry {
    @NotNull
    public static final CallbackRegistry Instance = new CallbackRegistry();
    @NotNull
    private static final HashMap<Object, UpdateCallback> callbacks = new HashMap<>();

    private CallbackRegistry() {
    }

    @Nullable
    public final UpdateCallback register(@Nullable Object obj, @Nullable UpdateCallback updateCallback) {
        // Replaces any callback under an equal key and returns the old one. HashMap accepts a null
        // key and a null value, so a null return does not prove the key was new.
        return callbacks.put(obj, updateCallback);
    }

    @Nullable
    public final UpdateCallback unregister(@Nullable Object obj) {
        return callbacks.remove(obj);
    }

    @Nullable
    public final UpdateCallback find(@Nullable Object obj) {
        // Returns null both for an unknown key and for a key registered with a null callback.
        return callbacks.get(obj);
    }
}
