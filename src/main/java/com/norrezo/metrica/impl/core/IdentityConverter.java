/*
 * Transformer whose truncate returns its input unchanged, null included.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.Nullable;

public final class IdentityConverter<T> implements Transformer<T> {
    @Nullable
    @Override
    public T truncate(@Nullable T src) {
        return src;
    }
}
