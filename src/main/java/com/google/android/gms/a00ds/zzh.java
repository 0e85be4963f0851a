/*
 * An empty final class with no fields, methods or behavior.
 */
package com.google.android.gms.a00ds;

public final class zzh {
}
