package com.norrezo.metrica.impl.core;

/**
 * The user-profile store's strategy. No file gives it a member (StorageFactory only builds it).
 */
public class ReportStateStrategy {
}
