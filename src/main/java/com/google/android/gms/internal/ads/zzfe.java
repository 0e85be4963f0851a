/*
 * Listens for telephony display-info changes and reports a network type code to its owning zzfh.
 * The code is 10 when the override network type is one of the three NR overrides and 5 otherwise.
 */
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

final class zzfe extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

    private final zzfh zza;

    public zzfe(zzfh owner) {
        zza = owner;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean isOverride5g = overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA 
            || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
            || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        
        // For example, OVERRIDE_NETWORK_TYPE_NR_ADVANCED gives 10, while
        // OVERRIDE_NETWORK_TYPE_NONE or an LTE override gives 5.
        int finalNetworkType = (1 == (isOverride5g ? 1 : 0)) ? 10 : 5;
        zzfh.access$30200(zza, finalNetworkType);
    }
}
