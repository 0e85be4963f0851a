/*
 * Maps provider names to IdentifierSource instances and turns one source's result into a Bundle on
 * demand. getIdentifiersBundle looks up the name, calls fetch, and converts the payload with
 * toBundle. An unknown name or a null payload gives null. createDefaultProviders builds a
 * read-only three-entry map keyed by fixed labels, with one advertising, one Aidl and one Hms
 * source.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdentifierRegistry {

    /**
     * Each source is built once and reused; every bundle request looks it up by exact key.
     */
    private final Map<String, IdentifierSource> providers;

    public IdentifierRegistry(Map<String, IdentifierSource> providers) {
        Intrinsics.checkNotNullParameter(providers, decrypt_string.decrypt(new int[]{64105, 25, 27, 6, 31, 0, 13, 12, 27, 26}));
        this.providers = providers;
    }

    // Bit 0 of defaultsMask selects the built-in sources.
    public IdentifierRegistry(Map<String, IdentifierSource> providers, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? createDefaultProviders() : null);
    }

    private static Map<String, IdentifierSource> createDefaultProviders() {
        Pair[] pairs = new Pair[3];
        pairs[0] = TuplesKt.to(decrypt_string.decrypt(new int[]{64587, 44, 36, 36, 44, 39, 46}), new AdvertisingIdSource());
        pairs[1] = TuplesKt.to(decrypt_string.decrypt(new int[]{40041, 1, 28, 8, 30, 12, 0}), new AidlIdSource());
        pairs[2] = TuplesKt.to(decrypt_string.decrypt(new int[]{43715, 186, 162, 173, 167, 166, 187}), new HmsIdSource());
        return MapsKt.mapOf(pairs);
    }


    public Bundle getIdentifiersBundle(Context context, String providerName) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{50516, 55, 59, 58, 32, 49, 44, 32}));
        IdentifierSource source = providers.get(providerName);
        if (source != null) {
            // Each call fetches afresh; no payload or bundle is cached between calls.
            IdentifierPayload payload = source.fetch(context);
            if (payload != null) {
                return payload.toBundle();
            }
        }
        return null;
    }

}
