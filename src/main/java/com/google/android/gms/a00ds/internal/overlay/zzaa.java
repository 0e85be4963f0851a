/*
 * Empty final class with no fields, constructors or methods.
 */
package com.google.android.gms.a00ds.internal.overlay;

public final class zzaa {
}
