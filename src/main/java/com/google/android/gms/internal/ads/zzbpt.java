/*
 * Decodes incoming transactions for the zzbpu interface and turns each numeric code into a call on
 * one of its abstract methods. zzbK reads the arguments from the incoming parcel in a fixed order,
 * calls zzavi.zzc on it, then invokes the matching method. Codes that return a value write the
 * no-exception marker and the result to the reply and return at once, while void codes share one
 * writeNoException after the switch. A callback binder becomes a local zzbpx when
 * queryLocalInterface finds one; otherwise it is wrapped in a zzbpv proxy, so each callback either
 * runs in place or goes back out as a transaction. A subclass supplies the zzbpu methods, and this
 * class keeps no fields.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/**
 * Abstract: a concrete subclass implements the zzbpu methods and inherits the decoding in zzbK, so
 * it only ever sees typed arguments, never parcels.
 */
public abstract class zzbpt extends zzavh implements zzbpu {
    /**
     * Keeps no fields; the only setup is handing a decoded descriptor string to the zzavh
     * constructor.
     */
    public zzbpt() {
        super(decrypt_string.decrypt(new int[]{807, 68, 72, 74, 9, 64, 72, 72, 64, 75, 66, 9, 70, 73, 67, 85, 72, 78, 67, 9, 64, 74, 84, 9, 70, 23, 23, 67, 84, 9, 78, 73, 83, 66, 85, 73, 70, 75, 9, 74, 66, 67, 78, 70, 83, 78, 72, 73, 9, 68, 75, 78, 66, 73, 83, 9, 110, 106, 66, 67, 78, 70, 83, 78, 72, 73, 102, 67, 70, 87, 83, 66, 85}));
    }

    /**
     * Returns false only for codes with no case, leaving reply untouched; every handled code
     * returns true. For example, code 13 with zzN() returning true writes the no-exception marker
     * and then the int 1, while code 4 calls zzI() and then falls through to the shared
     * writeNoException below the switch.
     */
    @Override
    protected final boolean zzbK(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Interface descriptor used to look up a local callback implementation.
        String descriptor = decrypt_string.decrypt(new int[]{7003, 56, 52, 54, 117, 60, 52, 52, 60, 55, 62, 117, 58, 53, 63, 41, 52, 50, 63, 117, 60, 54, 40, 117, 58, 107, 107, 63, 40, 117, 50, 53, 47, 62, 41, 53, 58, 55, 117, 54, 62, 63, 50, 58, 47, 50, 52, 53, 117, 56, 55, 50, 62, 53, 47, 117, 18, 22, 62, 63, 50, 58, 47, 50, 52, 53, 26, 63, 58, 43, 47, 62, 41, 23, 50, 40, 47, 62, 53, 62, 41});
        // Cases cover codes 1 to 39 except 29. Each argument-taking case reads fields in the exact
        // order the sender wrote them: a parcel has no field names, so one misplaced read shifts
        // every later value.
        switch (i) {
            case 1: {
                // Code 1 layout is wrapper binder, zzq size, zzl request, string, callback binder,
                // and zzu receives them in that order.
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzq adSizeParcel = (zzq) zzavi.zza(parcel, zzq.CREATOR);
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                // A null callback binder leaves adCallback null, and that null is passed on to the
                // implementation unchanged.
                if (binder != null) {
                    // Under the Android Binder contract, queryLocalInterface returns an object
                    // only when the binder lives in this process and was attached under this
                    // descriptor; otherwise it returns null and the instanceof test fails.
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        // For a remote or non-matching binder, zzbpv wraps it, so the
                        // implementation calls the same zzbpx methods and each call becomes an
                        // outgoing transaction.
                        adCallback = new zzbpv(binder);
                    }
                }
                // In every argument-taking case, zzavi.zzc runs after the last read and before the
                // implementation is called.
                zzavi.zzc(parcel);
                // Void result: the break reaches the shared writeNoException after the switch.
                zzu(iObjectWrapper, adSizeParcel, adRequestParcel, str, adCallback);
                break;
            }
            case 2: {
                // Result-returning cases write the no-exception marker before the value, so the
                // caller reads the status first. They then return true without reaching the shared
                // tail.
                IObjectWrapper adContext = zzn();
                reply.writeNoException();
                zzavi.zzf(reply, adContext);
                return true;
            }
            case 3: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                // Code 3 is code 1 without the zzq size field; the callback binder follows the
                // string directly.
                zzx(iObjectWrapper, adRequestParcel, str, adCallback);
                break;
            }
            // Codes 4, 5, 8, 9 and 12 read nothing and reply only with the no-exception marker.
            case 4:
                zzI();
                break;
            case 5:
                zzo();
                break;
            case 6: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzq adSizeParcel = (zzq) zzavi.zza(parcel, zzq.CREATOR);
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                String str2 = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                // Code 6 adds a second string between the first string and the callback binder;
                // code 35 reads the same layout but calls zzw.
                zzv(iObjectWrapper, adSizeParcel, adRequestParcel, str, str2, adCallback);
                break;
            }
            case 7: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                // This second string, read before the callback binder, is what separates code 7's
                // layout from code 3's; code 7 goes to zzy.
                String str2 = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                zzy(iObjectWrapper, adRequestParcel, str, str2, adCallback);
                break;
            }
            case 8:
                zzE();
                break;
            case 9:
                zzF();
                break;
            case 10: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                // The service binder is converted by zzbxa.zzb instead of the local lookup used
                // for zzbpx callbacks. Here the second string comes after the binder, not before
                // it.
                zzbxb adsService = zzbxa.zzb(parcel.readStrongBinder());
                String str2 = parcel.readString();
                zzavi.zzc(parcel);
                zzp(iObjectWrapper, adRequestParcel, str, adsService, str2);
                break;
            }
            case 11: {
                // Code 11 carries no wrapper or callback, only the request and one string.
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                zzavi.zzc(parcel);
                zzs(adRequestParcel, str);
                break;
            }
            case 12:
                zzL();
                break;
            case 13: {
                boolean isLoaded = zzN();
                reply.writeNoException();
                int ignored = zzavi.zza;
                // The boolean goes out as an int: true becomes 1 and false becomes 0.
                reply.writeInt(isLoaded ? 1 : 0);
                return true;
            }
            case 14: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                String str2 = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                // Code 14 continues past the callback with a zzbfw read through its CREATOR and
                // then a string list, so these two reads must stay after the callback binder.
                zzbfw nativeAdOptionsParcel = (zzbfw) zzavi.zza(parcel, zzbfw.CREATOR);
                ArrayList<String> list = parcel.createStringArrayList();
                zzavi.zzc(parcel);
                zzz(iObjectWrapper, adRequestParcel, str, str2, adCallback, nativeAdOptionsParcel, list);
                break;
            }
            // Codes 15 and 16 call no method and always reply with a null value passed to
            // zzavi.zzf.
            case 15:
            case 16:
                reply.writeNoException();
                zzavi.zzf(reply, null);
                return true;
            case 17: {
                // Bundle results (codes 17 to 19) and zzbsd results (codes 33 and 34) are written
                // with zzavi.zze. The object results of codes 2, 24, 26, 27 and 36 use zzavi.zzf
                // instead.
                Bundle signalBundle = zze();
                reply.writeNoException();
                zzavi.zze(reply, signalBundle);
                return true;
            }
            case 18: {
                Bundle mediationBundle = zzf();
                reply.writeNoException();
                zzavi.zze(reply, mediationBundle);
                return true;
            }
            case 19: {
                Bundle extras = zzg();
                reply.writeNoException();
                zzavi.zze(reply, extras);
                return true;
            }
            case 20: {
                // Code 20 takes the request and two strings, with no wrapper or callback.
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzavi.zzc(parcel);
                zzB(adRequestParcel, str, str2);
                break;
            }
            case 21: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzD(iObjectWrapper);
                break;
            }
            // Code 22 calls no method and always replies with the int 0.
            case 22: {
                reply.writeNoException();
                int ignored = zzavi.zza;
                reply.writeInt(0);
                return true;
            }
            case 23: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // Code 23 uses the same zzbxa.zzb conversion as code 10, then reads a string list
                // built by createStringArrayList.
                zzbxb adsService = zzbxa.zzb(parcel.readStrongBinder());
                ArrayList<String> list = parcel.createStringArrayList();
                zzavi.zzc(parcel);
                zzr(iObjectWrapper, adsService, list);
                break;
            }
            case 24: {
                zzbhc nativeCustomAd = zzi();
                reply.writeNoException();
                zzavi.zzf(reply, nativeCustomAd);
                return true;
            }
            case 25: {
                // The boolean is read through zzavi.zzg rather than a raw readInt.
                boolean enabled = zzavi.zzg(parcel);
                zzavi.zzc(parcel);
                zzG(enabled);
                break;
            }
            case 26: {
                com.google.android.gms.a00ds.internal.client.zzdq adSize = zzh();
                reply.writeNoException();
                zzavi.zzf(reply, adSize);
                return true;
            }
            case 27: {
                zzbqg adErrorInfo = zzk();
                reply.writeNoException();
                zzavi.zzf(reply, adErrorInfo);
                return true;
            }
            case 28: {
                // Codes 28, 32 and 38 share code 3's layout of wrapper, request, string and
                // callback, and differ only in the method called: zzA, zzC and zzt.
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                zzA(iObjectWrapper, adRequestParcel, str, adCallback);
                break;
            }
            case 30: {
                // Codes 21, 30, 37 and 39 read a single wrapper binder and pass it to zzD, zzK,
                // zzJ and zzH respectively.
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzK(iObjectWrapper);
                break;
            }
            case 31: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzbme stringService = zzbmd.zzb(parcel.readStrongBinder());
                // The list elements are built with zzbmk.CREATOR and handed to zzq as an untyped
                // List.
                ArrayList list = parcel.createTypedArrayList(zzbmk.CREATOR);
                zzavi.zzc(parcel);
                zzq(iObjectWrapper, stringService, list);
                break;
            }
            case 32: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                zzC(iObjectWrapper, adRequestParcel, str, adCallback);
                break;
            }
            case 33: {
                zzbsd adOptions = zzl();
                reply.writeNoException();
                zzavi.zze(reply, adOptions);
                return true;
            }
            case 34: {
                zzbsd videoOptions = zzm();
                reply.writeNoException();
                zzavi.zze(reply, videoOptions);
                return true;
            }
            case 35: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzq adSizeParcel = (zzq) zzavi.zza(parcel, zzq.CREATOR);
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                String str2 = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                zzw(iObjectWrapper, adSizeParcel, adRequestParcel, str, str2, adCallback);
                break;
            }
            case 36: {
                zzbqa adLoader = zzj();
                reply.writeNoException();
                zzavi.zzf(reply, adLoader);
                return true;
            }
            case 37: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzJ(iObjectWrapper);
                break;
            }
            case 38: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
                String str = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                zzbpx adCallback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof zzbpx) {
                        adCallback = (zzbpx) local;
                    } else {
                        adCallback = new zzbpv(binder);
                    }
                }
                zzavi.zzc(parcel);
                zzt(iObjectWrapper, adRequestParcel, str, adCallback);
                break;
            }
            case 39: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzH(iObjectWrapper);
                break;
            }
            // Any other code, 29 included, returns false without writing to reply.
            default:
                return false;
        }
        // Shared tail for every void case: an empty success reply.
        reply.writeNoException();
        return true;
    }
}
