/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.google.android.gms.internal.ads;

public final class zzbg {
}
