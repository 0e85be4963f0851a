package com.norrezo.metrica.impl.core;

/**
 * The session store's strategy. No file gives it a member (StorageFactory only builds it).
 */
public class ServiceStrategy {
}
