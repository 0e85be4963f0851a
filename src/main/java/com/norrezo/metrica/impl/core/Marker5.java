package com.norrezo.metrica.impl.core;

/**
 * Declares no fields or methods.
 */
public class Marker5 {
}
