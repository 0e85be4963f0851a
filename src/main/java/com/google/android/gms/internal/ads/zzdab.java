package com.google.android.gms.internal.ads;

/**
 * The ad's event listener handed to its web view's client (zzdqt, as zzbit).
 */
public interface zzdab extends zzbit {
}
