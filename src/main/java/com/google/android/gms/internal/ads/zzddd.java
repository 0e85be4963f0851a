package com.google.android.gms.internal.ads;

/** The listener a banner's ad view reports to (zzctj); no member is read in the build. */
public interface zzddd {
}
