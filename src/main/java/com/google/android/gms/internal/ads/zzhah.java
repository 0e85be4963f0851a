package com.google.android.gms.internal.ads;

/**
 * The converter of zzhao's repeated enum field; like the other zzgws it adds nothing.
 */
final class zzhah implements zzgws {
}
