/*
 * Server-side dispatcher for zzaxj: a subclass supplies the interface methods, and zzbK unpacks
 * each incoming transaction and calls the matching one. Binder arguments are first checked with
 * queryLocalInterface. A caller in the same process gets its own object back, while a remote one
 * is wrapped in a proxy. Every handled code writes a no-exception header to the reply before any
 * result, and an unknown code returns false.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzaxi extends zzavh implements zzaxj {
	public zzaxi() {
		super(decrypt_string.decrypt(new int[] {54524,159,147,145,210,155,147,147,155,144,153,210,157,146,152,
				142,147,149,152,210,155,145,143,210,157,204,204,152,143,210,149,146,
				136,153,142,146,157,144,210,157,140,140,147,140,153,146,210,159,144,
				149,153,146,136,210,181,189,140,140,179,140,153,146,189,152}));
	}

	@Override
	protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2)
			throws RemoteException {
		IInterface adClient;
		switch (i) {
		// Codes 2 and 5 return an interface. The no-exception header has to come before the binder
		// so the proxy reads them in that order.
		case 2:
			adClient = zze();
			parcel2.writeNoException();
			zzavi.zzf(parcel2, adClient);
			return true;
		case 3:
			IBinder readStrongBinder = parcel.readStrongBinder();
			zzaxn adShowListener;
			if (readStrongBinder == null) {
				adShowListener = null;
			} else {
				IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[] {10628,231,235,233,170,227,235,235,227,232,225,170,229,234,224,
						246,235,237,224,170,227,233,247,170,229,180,180,224,247,170,237,234,240,225,246,234,
						229,232,170,229,244,244,235,244,225,234,170,231,232,237,225,234,240,170,205,197,244,
						244,203,244,225,234,197,224,212,246,225,247,225,234,240,229,240,237,235,234,199,229,
						232,232,230,229,231,239}));
				adShowListener = queryLocalInterface instanceof zzaxn ? (zzaxn) queryLocalInterface
						: null;
			}
			zzavi.zzc(parcel);
			parcel2.writeNoException();
			return true;
		case 4:
			// Code 4 reads two binders in the order zzaxh.zzi writes them: the context wrapper
			// first, then the listener.
			IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
			IBinder readStrongBinder2 = parcel.readStrongBinder();
			zzaxq queryLocalInterface2;
			if (readStrongBinder2 == null) {
				queryLocalInterface2 = null;
			} else {
				IInterface queryLocalInterface3 = readStrongBinder2
						.queryLocalInterface(decrypt_string.decrypt(new int[] {58976,3,15,13,78,7,15,15,7,12,5,78,1,14,4,
								18,15,9,4,78,7,13,19,78,1,80,80,4,19,78,9,14,20,5,18,14,1,12,78,1,
								16,16,15,16,5,14,78,3,12,9,5,14,20,78,41,33,16,16,47,16,5,14,38,21,
								12,12,51,3,18,5,5,14,35,15,14,20,5,14,20,35,1,12,12,2,1,3,11}));
				// A listener from another process is wrapped in a zzaxo proxy, and a null binder
				// passes null to zzi.
				queryLocalInterface2 = queryLocalInterface3 instanceof zzaxq
						? (zzaxq) queryLocalInterface3
						: new zzaxo(readStrongBinder2);
			}
			// zzavi.zzc runs once all arguments have been read and before the implementation runs.
			zzavi.zzc(parcel);
			zzi(asInterface, queryLocalInterface2);
			parcel2.writeNoException();
			return true;
		case 5:
			adClient = zzf();
			parcel2.writeNoException();
			zzavi.zzf(parcel2, adClient);
			return true;
		case 6:
			// Code 6 decodes the boolean that zzaxh.zzg wrote as 1 or 0.
			boolean muted = zzavi.zzg(parcel);
			zzavi.zzc(parcel);
			zzg(muted);
			parcel2.writeNoException();
			return true;
		case 7:
			com.google.android.gms.a00ds.internal.client.zzdg asInterface3 = com.google.android.gms.a00ds.internal.client.zzdf
					.zzb(parcel.readStrongBinder());
			zzavi.zzc(parcel);
			zzh(asInterface3);
			parcel2.writeNoException();
			return true;
		default:
			return false;
		}
	}
}
