/*
 * Exposes two nullable deprecated values, a string and a Boolean flag.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.Nullable;

public interface DeprecatedInfo {
    @Nullable
    @Deprecated
    String getValue();

    @Nullable
    @Deprecated
    Boolean getFlag();
}
