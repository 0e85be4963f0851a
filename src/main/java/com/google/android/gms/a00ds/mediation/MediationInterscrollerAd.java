package com.google.android.gms.a00ds.mediation;

/** An interscroller an adapter loaded: a banner the SDK shows in a scrolling frame (zzbqt). */
public interface MediationInterscrollerAd extends MediationBannerAd {
}
