package com.google.android.gms.internal.ads;

/**
 * The reward event hub a rewarded ad is given (zzdqb, zzdpy); no member of it is named in the
 * files.
 */
public final class zzcum {
}
