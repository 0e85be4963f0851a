package com.google.android.gms.internal.ads;

/**
 * The ad's click counter handed to its web view's client (zzdqt, as zzdge).
 */
public interface zzdgc extends zzdge {
}
