package com.google.android.gms.internal.ads;

/**
 * One track selection of a player.
 */
public interface zzxy {
}
