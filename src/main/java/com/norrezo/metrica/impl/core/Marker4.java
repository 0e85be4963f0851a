package com.norrezo.metrica.impl.core;

/**
 * Declares no members; it tags what ThrottledSender reports through.
 */
public interface Marker4 {
}
