package com.norrezo.metrica.impl.core;

/**
 * Hands the stat collector the report items it collects (StatCollector's attributes): the
 * callback is told them once they are there. The module's owner hands it in (ServiceImplProvider).
 */
interface ProviderDelegate {
    void register(ItemCallback callback);
}
