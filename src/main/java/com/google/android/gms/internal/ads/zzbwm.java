package com.google.android.gms.internal.ads;

/**
 * The upload settings that the event uploader (zzfkk) hands to the request sender (zzeck); the
 * sender calls nothing on it.
 */
public interface zzbwm {
}
