package com.google.android.gms.internal.ads;

/** The listener a banner's ad view reports to (zzctj): zzc gives the view the ad view's overlay listeners are about while no ad is loaded (zzfag). */
public interface zzddd {
    android.view.View zzc();
}
