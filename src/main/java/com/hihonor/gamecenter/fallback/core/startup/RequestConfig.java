/*
 * Holds one request setting, made of a key, an insertion-ordered map of string parameters and an
 * enabled flag, with equals, hashCode and toString built on those three fields. The map passed to
 * the constructor is stored and returned as is by getParams, so changes made through any reference
 * to it show in this object and in its hash code.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import com.common.decrypt_string;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.sgc2.shngc.s_c_136gmc;

public final class RequestConfig {
    @NotNull private String key;
    @NotNull private LinkedHashMap<String, String> params;
    private boolean enabled;

    public RequestConfig(@NotNull String key, @NotNull LinkedHashMap<String, String> params, boolean enabled) {
        s_c_136gmc.b(key, decrypt_string.decrypt(new int[]{20214, 147, 128, 147, 152, 130, 191, 146}));
        s_c_136gmc.b(params, decrypt_string.decrypt(new int[]{44693, 240, 227, 240, 251, 225, 216, 244, 229}));
        this.key = key;
        this.params = params;
        this.enabled = enabled;
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    @NotNull
    public final LinkedHashMap<String, String> getParams() {
        return params;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Also yields false for null, since instanceof is false for null.
        if (!(other instanceof RequestConfig)) return false;
        RequestConfig that = (RequestConfig) other;
        if (!s_c_136gmc.a((Object)this.key, (Object)that.key)) return false;
        if (!s_c_136gmc.a(this.params, that.params)) return false;
        // enabled is compared directly, after key and params have gone through s_c_136gmc.a.
        return this.enabled == that.enabled;
    }

    public int hashCode() {
        // Example: with a key hash of 1, a params hash of 2 and enabled true, the result is
        // (1*31+2)*31+1 = 1024, or 1023 with enabled false.
        int result = (key.hashCode() * 31 + params.hashCode()) * 31;
        result += enabled ? 1 : 0;
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{7531, 40, 10, 8, 3, 14, 46, 29, 14, 5, 31, 41, 14, 10, 5, 67, 14, 29, 14, 5, 31, 34, 15, 86}) + key +
                decrypt_string.decrypt(new int[]{39670, 218, 214, 147, 128, 147, 152, 130, 187, 151, 134, 203}) + params +
                decrypt_string.decrypt(new int[]{16668, 48, 60, 125, 112, 111, 115, 78, 121, 108, 115, 110, 104, 72, 115, 81, 125, 117, 114, 104, 121, 114, 125, 114, 127, 121, 33}) + enabled +
                ")";
    }
}
