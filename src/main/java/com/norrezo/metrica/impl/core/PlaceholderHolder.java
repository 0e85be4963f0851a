package com.norrezo.metrica.impl.core;

/**
 * Declares no fields or methods beyond those inherited from Object.
 */
public class PlaceholderHolder {
}
