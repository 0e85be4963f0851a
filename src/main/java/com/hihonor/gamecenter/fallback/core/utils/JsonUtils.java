/*
 * Gson helpers shared through one Instance that serialize any value and parse a single object or a
 * list. Parse failures come back as null or as a partial list rather than as exceptions.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import com.common.decrypt_string;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JsonUtils {
    @NotNull
    public static final JsonUtils Instance = new JsonUtils();
    @NotNull
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    @NotNull
    public final <T> String toJson(T t) {
        // Gson renders a null argument as the text "null", so the result is never null.
        String json = gson.toJson(t);
        Intrinsics.checkNotNullExpressionValue((Object) json, decrypt_string.decrypt(new int[]{55495, 180, 128, 180, 168, 169, 233, 179, 168, 141, 180, 168, 169, 239, 168, 165, 173, 238}));
        return json;
    }

    @Nullable
    public final <T> T fromJson(@Nullable String str, @Nullable Class<T> cls) {
        try {
            Result.Companion companion = Result.Companion;
            // Gson returns null for null or empty input, and any parse or type error is caught
            // below and also yields null, so callers cannot tell bad JSON from no JSON.
            return gson.fromJson(str, cls);
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(e);
            return null;
        }
    }

    @NotNull
    public final <T> ArrayList<T> fromJsonList(@Nullable String str, @Nullable Class<T> cls) {
        Object obj;
        ArrayList<T> arrayList = new ArrayList<>();
        try {
            Result.Companion companion = Result.Companion;
            // The anonymous subclass keeps the generic type ArrayList<JsonElement> available at
            // runtime so Gson can build the raw element list.
            Type type = new TypeToken<ArrayList<JsonElement>>() {
            }.getType();
            // Parse into raw elements first, then convert each one to the requested class
            for (JsonElement element : (ArrayList<JsonElement>) gson.fromJson(str, type)) {
                // Each element converts on its own, so a bad one ends the loop but keeps earlier
                // results. For example, [ok, ok, bad, ok] yields two items.
                arrayList.add(new Gson().fromJson(element, cls));
            }
            obj = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            Object constructor_impl = ResultKt.createFailure(e);
            obj = constructor_impl;
        }
        // Never null. Null or empty input makes Gson return null, iterating it throws, and that is
        // caught, so the result is an empty list.
        return arrayList;
    }
}
