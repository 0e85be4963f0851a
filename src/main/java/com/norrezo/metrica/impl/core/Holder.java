/*
 * Generic marker interface with no members; implementers supply their own state.
 */
package com.norrezo.metrica.impl.core;

public interface Holder<T> {}
