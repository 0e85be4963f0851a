package com.google.android.gms.internal.ads;

/**
 * A view the walker's registry keeps an entry for (zzfmx, with the ids of the sessions that name
 * it); the files read none of its values.
 */
public final class zzfma {
}
