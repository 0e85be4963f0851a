/*
 * Loads an app open ad through a remote client and reports the outcome to an
 * AppOpenAdLoadCallback. The constructor only stores its inputs. zza then gets a client, may set
 * an int on it and registers a zzaxe listener that holds the callback. Last, it sends the request
 * built from the stored holder.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.appopen.AppOpenAd;

public final class zzaxr {
	private final Context zzb;
	private final String zzc;
	private final com.google.android.gms.a00ds.internal.client.zzdx zzd;
	private final int zze;
	private final AppOpenAd.AppOpenAdLoadCallback zzf;
	private final zzbpo zzg = new zzbpo();
	private final com.google.android.gms.a00ds.internal.client.zzp zzh;
	/**
	 * Set by zza, and stays null if the client could not be created.
	 */
	private com.google.android.gms.a00ds.internal.client.zzbu zza;

	public zzaxr(Context context, String str, com.google.android.gms.a00ds.internal.client.zzdx adRequestHolder, int i, AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback) {
		this.zzb = context;
		this.zzc = str;
		this.zzd = adRequestHolder;
		this.zze = i;
		this.zzf = appOpenAdLoadCallback;
		this.zzh = com.google.android.gms.a00ds.internal.client.zzp.zza;
	}

	public final void zza() {
		try {
			com.google.android.gms.a00ds.internal.client.zzq adSizeParcel = com.google.android.gms.a00ds.internal.client.zzq.zzb();
			this.zza = com.google.android.gms.a00ds.internal.client.zzay.zza()
					.zzd(this.zzb, adSizeParcel, this.zzc, this.zzg);
			com.google.android.gms.a00ds.internal.client.zzbu client = this.zza;
			if (client != null) {
				// 3 leaves the orientation unset
				if (this.zze != 3) {
					com.google.android.gms.a00ds.internal.client.zzw singleIntParcel = new com.google.android.gms.a00ds.internal.client.zzw(this.zze);
					client.zzI(singleIntParcel);
				}
				zzaxe loadListener = new zzaxe(this.zzf, this.zzc);
				// The listener is registered before the request is sent with zzaa.
				client.zzH(loadListener);
				client.zzaa(this.zzh.zza(this.zzb, this.zzd));
			}
		} catch (RemoteException e) {
			// A RemoteException is only logged, and the load callback is not called from here.
			zzcbn.zzl(decrypt_string.decrypt(new int[] {64974,237,254,254,249,238,141,161,187,162,170,238,160,161,186,238,173,175,
					162,162,238,188,171,163,161,186,171,238,163,171,186,166,161,170,224}), e);
		}
	}
}
