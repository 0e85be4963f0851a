package com.google.android.gms.internal.ads;

/** The slot a banner or interstitial component loads into (zzejh, zzejj); no member is read in the build. */
public final class zzelv {
}
