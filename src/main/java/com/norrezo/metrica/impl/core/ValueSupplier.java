/*
 * Names a Kotlin zero-argument function returning T as its own type, adding no members.
 */
package com.norrezo.metrica.impl.core;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier<T> extends Function0<T> {
}
