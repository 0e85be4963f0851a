package com.norrezo.metrica.impl.core;

/**
 * Takes two values at once (ReceiverWrapper hands it a broadcast's context and intent).
 */
public interface PairConsumer<A, B> {
    void accept(A first, B second);
}
