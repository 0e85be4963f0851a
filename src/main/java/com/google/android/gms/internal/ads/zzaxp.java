/*
 * Receiving end of zzaxq. zzbK maps code 1 to zzf, 2 to zzc, 3 to zzd, 4 to zze and 5 to zzb, and
 * then writes a no-exception reply. zzaxg supplies the methods. Code 3 first reads the error
 * parcelable through its CREATOR.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public abstract class zzaxp extends zzavh implements zzaxq {
	public zzaxp() {
		super(decrypt_string.decrypt(new int[] { 30832,19,31,29,94,23,31,31,23,28,21,94,17,30,20,
				2,31,25,20,94,23,29,3,94,17,64,64,20,3,94,25,30,
				4,21,2,30,17,28,94,17,0,0,31,0,21,30,94,19,28,25,
				21,30,4,94,57,49,0,0,63,0,21,30,54,5,28,28,35,19,
				2,21,21,30,51,31,30,4,21,30,4,51,17,28,28,18,17,
				19,27}));
	}

	@Override
	protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		if (i != 1) {
			if (i != 2) {
				if (i == 3) {
					com.google.android.gms.a00ds.internal.client.zze errorParcel = (com.google.android.gms.a00ds.internal.client.zze) zzavi.zza(parcel,
							com.google.android.gms.a00ds.internal.client.zze.CREATOR);
					zzavi.zzc(parcel);
					zzd(errorParcel);
				} else if (i == 4) {
					zze();
				} else if (i != 5) {
					// Codes outside 1 to 5 return false without writing a reply.
					return false;
				} else {
					zzb();
				}
			} else {
				zzc();
			}
		} else {
			zzf();
		}
		parcel2.writeNoException();
		return true;
	}
}
