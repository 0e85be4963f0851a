/*
 * Final class with no fields or methods, so instances carry no state.
 */
package com.norrezo.metrica.impl.core;

public final class EmptyHolder2 {
}
