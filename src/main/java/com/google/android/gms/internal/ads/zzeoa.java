package com.google.android.gms.internal.ads;

/**
 * What a format's ad loader (zzeoc) is given with a request besides the request itself: the format's
 * settings (zzfbq for an interstitial: its ad size).
 */
public interface zzeoa {
}
