package com.google.android.gms.internal.ads;

/**
 * The reward item that a rewarded ad's reward event (zzcyh.zzbx) carries.
 */
public interface zzbwq {
}
