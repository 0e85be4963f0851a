package com.google.android.gms.internal.ads;

/** Hears the app come to the foreground (true) or go to the background (false); zzawh tells it. */
public interface zzawj {
    void zza(boolean active);
}
