/*
 * Server-side Binder stub for zzbxb: subclasses implement the zzbxb methods, and zzbK turns an
 * incoming transaction code into a call on one of them. For each handled code it reads the
 * arguments in the order the zzbwz proxy writes them, calls zzavi.zzc on the parcel, invokes the
 * method, writes a no-exception reply header and returns true. Codes it does not handle return
 * false. zzb is the entry point for callers holding a raw IBinder and chooses between an
 * in-process object and a proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbxa extends zzavh implements zzbxb {
    public zzbxa() {
        super(decrypt_string.decrypt(new int[]{11676, 255, 243, 241, 178, 251, 243, 243, 251, 240, 249, 178, 253, 242, 248, 238, 243, 245, 248, 178, 251, 241, 239, 178, 253, 172, 172, 248, 239, 178, 245, 242, 232, 249, 238, 242, 253, 240, 178, 238, 249, 235, 253, 238, 248, 178, 241, 249, 248, 245, 253, 232, 245, 243, 242, 178, 255, 240, 245, 249, 242, 232, 178, 213, 209, 249, 248, 245, 253, 232, 245, 243, 242, 206, 249, 235, 253, 238, 248, 249, 248, 202, 245, 248, 249, 243, 221, 248, 208, 245, 239, 232, 249, 242, 249, 238}));
    }

    /**
     * A null binder gives null. When queryLocalInterface yields a zzbxb, the object lives in the
     * same process and is returned directly, with no parceling. Any other binder is wrapped in a
     * new zzbwz, so its calls go over Binder.
     */
    public static zzbxb zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{41682, 177, 189, 191, 252, 181, 189, 189, 181, 190, 183, 252, 179, 188, 182, 160, 189, 187, 182, 252, 181, 191, 161, 252, 179, 226, 226, 182, 161, 252, 187, 188, 166, 183, 160, 188, 179, 190, 252, 160, 183, 165, 179, 160, 182, 252, 191, 183, 182, 187, 179, 166, 187, 189, 188, 252, 177, 190, 187, 183, 188, 166, 252, 155, 159, 183, 182, 187, 179, 166, 187, 189, 188, 128, 183, 165, 179, 160, 182, 183, 182, 132, 187, 182, 183, 189, 147, 182, 158, 187, 161, 166, 183, 188, 183, 160}));
        return queryLocalInterface instanceof zzbxb ? (zzbxb) queryLocalInterface : new zzbwz(iBinder);
    }

    @Override
    protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        IObjectWrapper iObjectWrapper;
        // Code 2 carries a wrapper binder followed by an int, and both are read in that order
        // before zzk runs.
        if (i == 2) {
            IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            int readInt = parcel.readInt();
            // In every handled branch, zzavi.zzc is called after the last argument is read and
            // before the target method runs.
            zzavi.zzc(parcel);
            zzk(asInterface, readInt);
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i == 6) {
                        IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                        zzavi.zzc(parcel);
                        zzf(asInterface2);
                    } else if (i == 7) {
                        IObjectWrapper asInterface3 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                        // The zzbxc is rebuilt through zzbxc.CREATOR after the binder has been
                        // read, matching the write order in zzbwz.zzm.
                        zzbxc data = (zzbxc) zzavi.zza(parcel, zzbxc.CREATOR);
                        zzavi.zzc(parcel);
                        zzm(asInterface3, data);
                    } else if (i != 8) {
                        if (i != 9) {
                            // Codes 1, 10, 11 and 12 are handled in this switch. A code matched
                            // nowhere, such as 0 or 13, reaches default and returns false without
                            // writing a reply.
                            switch (i) {
                                case 1:
                                    iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                                    zzavi.zzc(parcel);
                                    zzl(iObjectWrapper);
                                    break;
                                case 10:
                                    IObjectWrapper asInterface4 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                                    zzavi.zzc(parcel);
                                    zzh(asInterface4);
                                    break;
                                case 11:
                                    IObjectWrapper asInterface5 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                                    zzavi.zzc(parcel);
                                    zzn(asInterface5);
                                    break;
                                case 12:
                                    zzavi.zza(parcel, Bundle.CREATOR);
                                    zzavi.zzc(parcel);
                                    break;
                                default:
                                    return false;
                            }
                        } else {
                            IObjectWrapper asInterface6 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                            // The int follows the wrapper binder, the same order zzbwz.zzg writes
                            // them.
                            int readInt2 = parcel.readInt();
                            zzavi.zzc(parcel);
                            zzg(asInterface6, readInt2);
                        }
                    } else {
                        iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                        zzavi.zzc(parcel);
                        zze(iObjectWrapper);
                    }
                } else {
                    iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    zzavi.zzc(parcel);
                    zzo(iObjectWrapper);
                }
            } else {
                iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzj(iObjectWrapper);
            }
        } else {
            iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            zzavi.zzc(parcel);
            zzi(iObjectWrapper);
        }
        // Only handled codes reach this point. The reply holds just the no-exception header,
        // because every zzbxb method returns void.
        parcel2.writeNoException();
        return true;
    }
}
