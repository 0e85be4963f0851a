package com.google.android.gms.internal.ads;

/**
 * Made anew for each loaded ad's share step (zzcxi hands it to zzcxh); the step that would use it
 * is not in the files, so it has no members.
 */
public final class zzbtu {
}
