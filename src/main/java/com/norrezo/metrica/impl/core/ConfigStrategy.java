package com.norrezo.metrica.impl.core;

/**
 * The config store's strategy: it shares the store's identifier provider with its timestamp
 * storage. No file calls a member of it; it holds what StorageFactory gives it.
 */
public class ConfigStrategy {

    final IdentifierProvider2 identifierProvider;
    final ReservedHolder reservedHolder;

    public ConfigStrategy(IdentifierProvider2 identifierProvider, ReservedHolder reservedHolder) {
        this.identifierProvider = identifierProvider;
        this.reservedHolder = reservedHolder;
    }
}
