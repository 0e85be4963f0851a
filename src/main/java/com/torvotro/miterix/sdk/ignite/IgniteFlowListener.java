package com.torvotro.miterix.sdk.ignite;

/**
 * Hears an install flow.
 */
public interface IgniteFlowListener {
}
