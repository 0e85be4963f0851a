package com.google.android.gms.internal.ads;

/**
 * A repeated long field's list.
 */
public interface zzgwu extends zzgwv {
}
