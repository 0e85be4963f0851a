package com.google.android.gms.internal.ads;

/**
 * A generated factory of the dependency graph: a provider that builds its product from the
 * providers it was given.
 */
public interface zzhdp extends zzhec {
}
