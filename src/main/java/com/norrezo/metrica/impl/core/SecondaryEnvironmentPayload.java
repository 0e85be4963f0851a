package com.norrezo.metrica.impl.core;

import android.util.Pair;

/**
 * A second environment that reports itself as bytes, with the count sent beside them.
 */
public interface SecondaryEnvironmentPayload {
    Pair<byte[], Integer> serialize();
}
