package com.norrezo.metrica.impl.core;

/**
 * Has no members; types implement it only as a tag.
 */
public interface Marker {
}
