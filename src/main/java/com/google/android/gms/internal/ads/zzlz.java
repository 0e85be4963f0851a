package com.google.android.gms.internal.ads;

/**
 * A media player's renderer: zzb is the kind of track it renders (1 audio, 2 video, ...).
 */
public interface zzlz {
    int zzb();
}
