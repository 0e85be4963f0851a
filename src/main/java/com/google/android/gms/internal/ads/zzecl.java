package com.google.android.gms.internal.ads;

/**
 * The network state that the event uploader (zzfkk) is built with; it calls nothing on it.
 */
public interface zzecl {
}
