package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears a click on a custom-format native ad's asset (the ad and the asset's name).
 */
public interface zzbhm extends IInterface {
    void zze(zzbhc nativeCustomAd, String clickedText) throws RemoteException;
}
