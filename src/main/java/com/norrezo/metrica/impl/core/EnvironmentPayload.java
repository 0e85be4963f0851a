package com.norrezo.metrica.impl.core;

import kotlin.Pair;

/**
 * An environment that reports itself as bytes, with the count sent beside them.
 */
public interface EnvironmentPayload {
    Pair<byte[], Integer> serialize();
}
