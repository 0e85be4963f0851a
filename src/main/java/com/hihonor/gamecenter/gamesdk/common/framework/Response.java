/*
 * Carries the outcome of handling a Request: the request, which may be null, an ApiException that
 * is always present, an optional Parcelable body and an optional Bundle. Only the bundle can be
 * replaced after construction. The second constructor takes a bit mask that can drop the body or
 * the bundle before delegating to the main one.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import android.os.Bundle;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.annotation.Keep;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

@Keep
public final class Response {
    @Nullable
    private final Request request;

    @NotNull
    private final ApiException apiException;

    @Nullable
    private final Parcelable body;

    @Nullable
    private Bundle bundle;

    public Response(@Nullable Request request, @NotNull ApiException apiException, @Nullable Parcelable body, @Nullable Bundle bundle) {
        // Only apiException goes through s_c_136gmc.b; request, body and bundle may be null.
        s_c_136gmc.b(apiException, decrypt_string.decrypt(new int[]{42233, 152, 137, 144, 188, 129, 154, 156, 137, 141, 144, 150, 151}));
        this.request = request;
        this.apiException = apiException;
        this.body = body;
        this.bundle = bundle;
    }

    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    @NotNull
    public final ApiException getApiException() {
        return this.apiException;
    }

    @Nullable
    public final Parcelable getBody() {
        return this.body;
    }

    @Nullable
    public final Bundle getBundle() {
        return this.bundle;
    }

    /**
     * The bundle is the only mutable field, so a Response shared between threads can have its
     * bundle swapped after creation.
     */
    public final void setBundle(@Nullable Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    @NotNull
    public String toString() {
        // The bundle is not included in this text.
        return decrypt_string.decrypt(new int[]{34083, 113, 70, 80, 83, 76, 77, 80, 70, 88, 81, 70, 82, 86, 70, 80, 87, 30}) + this.request + decrypt_string.decrypt(new int[]{13924, 72, 68, 5, 20, 13, 33, 28, 7, 1, 20, 16, 13, 11, 10, 89}) + this.apiException + decrypt_string.decrypt(new int[]{52604, 80, 92, 30, 19, 24, 5, 65}) + this.body + "}";
    }

    // Mask bits 4 and 8 replace body and bundle with null
    public Response(Request request, ApiException apiException, Parcelable body, Bundle bundle, int mask, s_c_gcgc95 constructorMarker) {
        // Other bits are ignored; for example, mask 12 drops both body and bundle, and mask 0
        // keeps both.
        this(request, apiException, (mask & 4) != 0 ? null : body, (mask & 8) != 0 ? null : bundle);
    }
}
