/*
 * A zero-argument Kotlin function object whose one shared instance builds a new HttpClient through
 * HttpClientProvider.clientOf each time it is invoked, for use by the provider's lazy holder.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.client;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClientSupplier extends Lambda<HttpClient> implements Function0<HttpClient> {
    public static final ClientSupplier INSTANCE = new ClientSupplier();

    ClientSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final HttpClient invoke() {
        return HttpClientProvider.clientOf(HttpClientProvider.instance);
    }
}
