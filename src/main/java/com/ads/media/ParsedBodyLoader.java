/*
 * Builds the value behind LazyJsonItem's lazy parser. On invoke it parses the stored text with
 * ConfigParser and, when the result has content, wraps it in LegacyJsonParser below API 28 or in
 * AnimatedGifImage from API 28. A null parse, null content or any exception yields null.
 * Exceptions are reported through ErrorReporting, wrapped in WrappedThrowable, instead of being
 * thrown.
 */
package com.ads.media;

import android.os.Build;

import com.common.decrypt_string;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParsedBodyLoader extends Lambda implements Function0 {
    public final String jsonText;
    public final LazyJsonItem owner;

    public ParsedBodyLoader(String jsonText, LazyJsonItem owner) {
        // Arity 0 matches Function0; kotlin Lazy in its default synchronized mode calls invoke at
        // most once.
        super(0);
        this.jsonText = jsonText;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        EntryFields fields = (new ConfigParser()).parse(this.jsonText);
        Object result = null;
        if (fields != null) {
            LazyJsonItem item = this.owner;

            try {
                String content = fields.content;
                if (content != null) {
                    // Throws NullPointerException here if owner is null, before any result is
                    // built.
                    item.getClass();
                    result = Build.VERSION.SDK_INT < 28 ? new LegacyJsonParser(content) : new AnimatedGifImage(content);
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Exception e) {
                Intrinsics.checkNotNullExpressionValue(item.tag, decrypt_string.decrypt(new int[]{11801, 77, 88, 94}));
                String message = e.getMessage();
                Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{13889, 4, 57, 34, 36, 49, 53, 40, 46, 47, 97, 40, 47, 97, 37, 36, 34, 46, 37, 40, 47, 38, 97, 6, 8, 7, 97, 123, 97}), message);
                ErrorReporting.Companion.report(new WrappedThrowable(e));
                Unit unit = Unit.INSTANCE;
            }
        }

        return result;
    }
}
