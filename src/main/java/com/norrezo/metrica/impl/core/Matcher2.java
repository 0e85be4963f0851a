/*
 * Predicate deciding whether a string key matches a given service endpoint.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

interface Matcher2 {
    boolean matches(@NonNull final String key,
            @NonNull final ServiceEndpoint endpoint);
}
