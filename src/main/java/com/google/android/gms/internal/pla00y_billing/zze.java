package com.google.android.gms.internal.pla00y_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The device's billing service as the client calls it. Each call names the API version the client
 * speaks and the calling package. Answers other than a support check are response bundles, read
 * with zzb.
 */
public interface zze extends IInterface {
    /** Whether billing of the type is supported at the version: 0 when it is. */
    int zzr(int apiVersion, String packageName, String type) throws RemoteException;

    /** The same check with extra parameters. */
    int zzc(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException;

    /** The purchases of the type that the user owns, as purchase data and signature lists. */
    Bundle zzj(int apiVersion, String packageName, String type) throws RemoteException;

    /** The purchase history of the type, in the same form. */
    Bundle zzk(int apiVersion, String packageName, String type) throws RemoteException;

    /** The purchase screen for the product: a response bundle holding its PendingIntent. */
    Bundle zzg(int apiVersion, String packageName, String sku, String type, Bundle extraParams) throws RemoteException;

    /** The price-change confirmation screen for the product, in the same form. */
    Bundle zzh(int apiVersion, String packageName, String sku, String type) throws RemoteException;

    /** Asks for the in-app messages to show; the service answers through the callback. */
    void zzm(int apiVersion, String packageName, Bundle params, zzf callback) throws RemoteException;
}
