package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * A format's ad loader (zzfag for banners, zzfbx for interstitials): zza is true while a load is
 * under way; zzb starts one, false when it does not start.
 */
public interface zzeoc {
    boolean zza();

    boolean zzb(com.google.android.gms.a00ds.internal.client.zzl request, String adUnitId, zzeoa settings, zzeob callback) throws RemoteException;
}
