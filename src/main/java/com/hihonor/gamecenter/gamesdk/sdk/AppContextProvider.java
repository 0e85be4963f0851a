/*
 * Holds one Context in a static field that any class can read through getSAppContext, as
 * CustomToast does when it applies RemoteViews. setAppContext and setSAppContext both store into
 * that field, so one of them must run before the first read.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.content.Context;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import runtime.core.checks.NullChecks;

public final class AppContextProvider {
    public static Context sAppContext;

    @NotNull
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    private AppContextProvider() {
    }

    /**
     * A missing context goes to NullChecks.throwUninitializedProperty instead of being returned as
     * null.
     */
    @NotNull
    public final Context getSAppContext() {
        Context context = sAppContext;
        if (context != null) {
            return context;
        }
        NullChecks.throwUninitializedProperty(decrypt_string.decrypt(
                new int[]{60745, 58, 8, 57, 57, 10, 38, 39, 61, 44, 49, 61}));
        return null;
    }

    public final void setSAppContext(@NotNull Context sAppContext) {
        NullChecks.checkParameterNotNull(sAppContext, decrypt_string.decrypt(
                new int[]{41980, 192, 143, 153, 136, 209, 195, 194}));
        this.sAppContext = sAppContext;
    }

    public final void setAppContext(@NotNull Context context) {
        NullChecks.checkParameterNotNull(context, decrypt_string.decrypt(
                new int[]{60560, 243, 255, 254, 228, 245, 232, 228}));
        setSAppContext(context);
    }
}
