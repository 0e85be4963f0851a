/*
 * Requests install-referrer data through a single ThrowingAction chosen at construction. When the
 * Install Referrer library class is on the classpath and its client builds, the action is an
 * InstallReferrerFetcher that uses the given executor. Otherwise it is an action that always
 * throws IllegalStateException. requestReferrer runs the action and routes any throw to the
 * listener's onError, so callers get success or failure through the same callback.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.android.installreferrer.api.InstallReferrerClient;
import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

public class ReferrerCollector {

    @NonNull
    private final ThrowingAction fetcher;

    public ReferrerCollector(@NonNull Context context,
                             @NonNull ICommonExecutor executor) {
        this(createFetcher(context, executor));
    }

    @VisibleForTesting
    ReferrerCollector(@NonNull ThrowingAction fetcher) {
        this.fetcher = fetcher;
    }

    @NonNull
    private static ThrowingAction createFetcher(@NonNull final Context context,
                                                @NonNull final ICommonExecutor executor) {
        ThrowingAction referrerFetcher = null;

        // The class is checked by name before the client is built. Any Throwable while building is
        // also swallowed, and either case leads to the fallback below.
        if (LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{24552, 139, 135, 133, 198, 137, 134, 140, 154, 135, 129, 140, 198, 129, 134, 155, 156, 137, 132, 132, 154, 141, 142, 141, 154, 154, 141, 154, 198, 137, 152, 129, 198, 161, 134, 155, 156, 137, 132, 132, 186, 141, 142, 141, 154, 154, 141, 154, 171, 132, 129, 141, 134, 156}))) {
            try {
                final InstallReferrerClient installReferrerClient =
                        InstallReferrerClient.newBuilder(context).build();
                referrerFetcher = new InstallReferrerFetcher(installReferrerClient, executor);
            } catch (Throwable ignored) {
            }
        }

        // The fallback keeps fetcher non-null, so requestReferrer has a single path, and the
        // failure only shows up when a request is made.
        if (referrerFetcher == null) {
            referrerFetcher = new ThrowingAction() {
                @Override
                public void execute(@NonNull ResultCallback3 listener) throws Throwable {
                    throw new IllegalStateException(decrypt_string.decrypt(new int[]{63175, 137, 168, 231, 164, 171, 166, 180, 180, 253, 231, 164, 168, 170, 233, 166, 169, 163, 181, 168, 174, 163, 233, 174, 169, 180, 179, 166, 171, 171, 181, 162, 161, 162, 181, 181, 162, 181, 233, 166, 183, 174, 233, 142, 169, 180, 179, 166, 171, 171, 149, 162, 161, 162, 181, 181, 162, 181, 132, 171, 174, 162, 169, 179}));
                }
            };
        }

        return referrerFetcher;
    }

    public void requestReferrer(@NonNull final ResultCallback3 listener) {
        try {
            fetcher.execute(listener);
        } catch (Throwable error) {
            listener.onError(error);
        }
    }
}
