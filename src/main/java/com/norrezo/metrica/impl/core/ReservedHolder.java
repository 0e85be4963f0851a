/*
 * Declares an empty class with no fields or methods.
 */
package com.norrezo.metrica.impl.core;

public class ReservedHolder {
}
