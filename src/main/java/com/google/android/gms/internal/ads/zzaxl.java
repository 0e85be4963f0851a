/*
 * Stub side of zzaxm: zzbK decodes incoming transactions, and the static zze turns a raw binder
 * into a zzaxm for callers. Both resolve binders the same way. They return the same-process object
 * when queryLocalInterface finds one, and otherwise they wrap the binder in a proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public abstract class zzaxl extends zzavh implements zzaxm {
	public zzaxl() {
		super(decrypt_string.decrypt(new int[] { 41800,43,39,37,102,47,39,39,47,36,45,102,41,38,
				44,58,39,33,44,102,47,37,59,102,41,120,120,44,59,102,33,38,60,
				45,58,38,41,36,102,41,56,56,39,56,45,38,102,43,36,33,45,38,
				60,102,1,9,56,56,7,56,45,38,9,44,4,39,41,44,11,41,36,36,42,
				41,43,35}));
	}

	/**
	 * Returns null for a null binder and the local zzaxm when one is found. Otherwise it returns a
	 * new zzaxk proxy.
	 */
	public static zzaxm zze(IBinder iBinder) {
		zzaxm adLoaderListener;
		if (iBinder == null) {
			adLoaderListener = null;
		} else {
			IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[] { 35368,75,71,69,6,79,71,71,79,68,77,6,73,70,76,90,71,65,
					76,6,79,69,91,6,73,24,24,76,91,6,65,70,92,77,90,70,73,68,6,73,88,88,
					71,88,77,70,6,75,68,65,77,70,92,6,97,105,88,88,103,88,77,70,105,76,100,
					71,73,76,107,73,68,68,74,73,75,67}));
			adLoaderListener = queryLocalInterface instanceof zzaxm
					? (zzaxm) queryLocalInterface
					: new zzaxk(iBinder);
		}
		return adLoaderListener;
	}

	@Override
	protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2)
			throws RemoteException {
		if (i == 1) {
			IBinder readStrongBinder = parcel.readStrongBinder();
			zzaxj adClientInterface = null;
			if (readStrongBinder != null) {
				IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[] {45317,102,106,104,43,98,106,106,98,105,96,43,100,107,97,
						119,106,108,97,43,98,104,118,43,100,53,53,97,118,43,108,107,113,96,119,
						107,100,105,43,100,117,117,106,117,96,107,43,102,105,108,96,107,113,43,
						76,68,117,117,74,117,96,107,68,97}));
				// A remote client is wrapped in a zzaxh proxy, so zzd gets a zzaxj, or null when
				// no binder was sent.
				adClientInterface = queryLocalInterface instanceof zzaxj ? (zzaxj) queryLocalInterface : new zzaxh(readStrongBinder);
			}
			zzavi.zzc(parcel);
			zzd(adClientInterface);
		} else if (i == 2) {
			// Code 2 reads its int argument without calling zzb.
			parcel.readInt();
			zzavi.zzc(parcel);
		} else if (i != 3) {
			return false;
		} else {
			com.google.android.gms.a00ds.internal.client.zze errorParcel = (com.google.android.gms.a00ds.internal.client.zze) zzavi.zza(parcel,
					com.google.android.gms.a00ds.internal.client.zze.CREATOR);
			zzavi.zzc(parcel);
			zzc(errorParcel);
		}
		// Codes 1, 2 and 3 all reach this shared reply header, and unknown codes have already
		// returned false.
		parcel2.writeNoException();
		return true;
	}
}
