package com.google.android.gms.internal.ads;

/**
 * The ad's overlay listener handed to its web view's client (zzdqt, as overlay.zzo).
 */
public interface zzdan extends com.google.android.gms.a00ds.internal.overlay.zzo {
}
