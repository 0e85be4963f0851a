/*
 * Implements zzgws while adding no fields or methods of its own.
 */
package com.google.android.gms.internal.ads;

final class zzbaw implements zzgws {
}
