/*
 * Implements the receiving side of a Binder interface: incoming transactions are decoded from a
 * Parcel, passed to abstract zzbu methods, and any result is written back. zzac turns a raw
 * IBinder into a zzbu. It returns the local object when caller and service share a process, and
 * otherwise a zzbs proxy. zzbK switches on the transaction code, reads arguments in the order the
 * sender wrote them, calls zzavi.zzc(in) after the arguments are read, and then invokes the
 * matching method. Callback arguments are converted with the same null, local or proxy rule that
 * zzac uses.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzaxl;
import com.google.android.gms.internal.ads.zzaxm;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbea;
import com.google.android.gms.internal.ads.zzbtx;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzbww;

public abstract class zzbt extends zzavh  implements zzbu {
  /**
   * Passes the interface descriptor to zzavh; queryLocalInterface in zzac looks up that descriptor
   * to find a same-process implementation.
   */
  public zzbt() { super(decrypt_string
      .decrypt(new int[]{24240, 211, 223, 221, 158, 215, 223, 223, 215, 220, 213,
          158, 209, 222, 212, 194, 223, 217, 212, 158, 215, 221, 195, 158, 209,
          128, 128, 212, 195, 158, 217, 222, 196, 213, 194, 222, 209, 220, 158, 211,
          220, 217, 213, 222, 196, 158, 249, 241, 212, 253, 209, 222, 209, 215, 213,
          194})); }

  /**
   * Returns null for a null binder, so callers must handle a missing service before making calls.
   */
  public static zzbu zzac(IBinder binder) {
    if (binder == null)
      return null;
    IInterface localInterface =
        binder.queryLocalInterface(decrypt_string
          .decrypt(new int[]{59091, 176, 188, 190, 253, 180, 188, 188, 180, 191, 182,
              253, 178, 189, 183, 161, 188, 186, 183, 253, 180, 190, 160, 253, 178,
              227, 227, 183, 160, 253, 186, 189, 167, 182, 161, 189, 178, 191, 253,
              176, 191, 186, 182, 189, 167, 253, 154, 146, 183, 158, 178, 189, 178,
              180, 182, 161}));
    // A local match is used directly with no marshalling; any other binder, including one from
    // another process, is wrapped in a zzbs proxy that sends calls as transactions.
    return (localInterface instanceof zzbu)
      ? (zzbu) localInterface : new zzbs(binder);
  }

  /**
   * Returns false for codes with no case, such as 16, 17, 27 and 28, and true once a call has been
   * handled and its reply written.
   */
  @Override
  protected final boolean zzbK(int transactionCode, Parcel in,
      Parcel out, int flags) throws RemoteException {
    // These locals hold decoded arguments; several are shared between cases, so each case assigns
    // its own before use.
    zzcb clientCallback;
    zzbty nativeAdListener;
    zzbh adListener2;
    IBinder iBinder;
    zzby adsCallback;
    zzci adControl;
    zzbk bundleLoadCallback;
    zzdg remoteService;
    zzbe adClickCallback;
    zzcf adManagerCreatorProxy;
    zzl adRequestParcel;
    boolean bool1, bool2;
    // Cases with a return value write the no-exception header and then the result, and return at
    // once; void cases break so that the single writeNoException after the switch sends their
    // reply.
    switch (transactionCode) {
      default:
        return false;
      // The wrapper is written to the reply as a binder object, not copied as data.
      case 1:
        IObjectWrapper iObjectWrapper = zzn();
        out.writeNoException();
        zzavi.zzf((Parcel)out, iObjectWrapper);
        return true;
      case 2:
        zzx();
        break;
      // A boolean result goes on the wire as an int, 1 for true and 0 for false; the caller must
      // read it the same way.
      case 3:
        bool1 = zzZ();
        out.writeNoException();
        int i1 = zzavi.zza;
        out.writeInt(bool1 ? 1 : 0);
        return true;
      // The parcelable is built through zzl.CREATOR; zzavi.zza may yield null, which is passed on
      // unchanged to zzaa.
      case 4:
        adRequestParcel = (zzl) zzavi.zza(in, zzl.CREATOR);
        zzavi.zzc(in);
        bool1 = zzaa(adRequestParcel);
        out.writeNoException();
        out.writeInt(bool1 ? 1 : 0);
        return true;
      case 5:
        zzz();
        break;
      case 6:
        zzB();
        break;
      // A null binder becomes a null listener; otherwise the local zzbh is used if present, or the
      // binder is wrapped in a zzbf proxy, following the pattern of zzac.
      case 7:
        iBinder = in.readStrongBinder();
        if (iBinder == null) {
          adListener2 = null;
        } else {
          IInterface iInterface = iBinder
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{64891, 24, 20, 22, 85, 28, 20, 20, 28, 23, 30, 85, 26,
                  21, 31, 9, 20, 18, 31, 85, 28, 22, 8, 85, 26, 75, 75, 31, 8, 85, 18,
                  21, 15, 30, 9, 21, 26, 23, 85, 24, 23, 18, 30, 21, 15, 85, 50, 58, 31,
                  55, 18, 8, 15, 30, 21, 30, 9}));
          adListener2 = (iInterface instanceof zzbh) ? (zzbh) iInterface : new zzbf(iBinder);
        }
        zzavi.zzc(in);
        zzD(adListener2);
        break;
      // The same conversion as case 7, with zzbz as the proxy used for a remote zzcb.
      case 8:
        iBinder = in.readStrongBinder();
        if (iBinder == null) {
          clientCallback = null;
        } else {
          IInterface iInterface = iBinder
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{60789, 22, 26, 24, 91, 18, 26, 26, 18, 25, 16, 91, 20,
                  27, 17, 7, 26, 28, 17, 91, 18, 24, 6, 91, 20, 69, 69, 17, 6, 91, 28,
                  27, 1, 16, 7, 27, 20, 25, 91, 22, 25, 28, 16, 27, 1, 91, 60, 52, 5, 5,
                  48, 3, 16, 27, 1, 57, 28, 6, 1, 16, 27, 16, 7}));
          clientCallback = (iInterface instanceof zzcb) ? (zzcb) iInterface : new zzbz(iBinder);
        }
        zzavi.zzc(in);
        zzG(clientCallback);
        break;
      case 9:
        zzX();
        break;
      // Code 10 reads nothing and calls nothing, but still gets an empty success reply through the
      // common path after the switch.
      case 10:
        // acknowledged without any action
        break;
      case 11:
        zzA();
        break;
      // Unlike case 1, the result here is a parcelable, so it is written with zzavi.zze rather
      // than zzavi.zzf.
      case 12:
        zzq adSizeParcel = zzg();
        out.writeNoException();
        zzavi.zze((Parcel)out, adSizeParcel);
        return true;
      case 13:
        zzq adSizeParcel1 = (zzq)
          zzavi.zza(in, zzq.CREATOR);
        zzavi.zzc(in);
        zzF(adSizeParcel1);
        break;
      // Binder conversion for this argument is left to zzbtx.zzb instead of an inline lookup.
      case 14:
        nativeAdListener = zzbtx.zzb(in.readStrongBinder());
        zzavi.zzc(in);
        zzM(nativeAdListener);
        break;
      // The binder is read before the string; this order must match the order in which the sender
      // wrote them.
      case 15:
        zzbub adUnitHandler = zzbua.zzb(in.readStrongBinder());
        String str = in.readString();
        zzavi.zzc(in);
        zzQ(adUnitHandler, str);
        break;
      case 18:
        String str2 = zzs();
        out.writeNoException();
        out.writeString(str2);
        return true;
      case 19:
        zzbea iOverlayBinder = zzbdz.zzb(in.readStrongBinder());
        zzavi.zzc(in);
        zzO(iOverlayBinder);
        break;
      // The proxy used when the binder is not local is zzbc.
      case 20:
        IBinder iBinder2 = in.readStrongBinder();
        if (iBinder2 == null) {
          adClickCallback = null;
        } else {
          IInterface iInterface = iBinder2
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{6157, 110, 98, 96, 35, 106, 98, 98, 106, 97, 104,
                  35, 108, 99, 105, 127, 98, 100, 105, 35, 106, 96, 126, 35, 108, 61,
                  61, 105, 126, 35, 100, 99, 121, 104, 127, 99, 108, 97, 35, 110, 97,
                  100, 104, 99, 121, 35, 68, 76, 105, 78, 97, 100, 110, 102, 65, 100,
                  126, 121, 104, 99, 104, 127}));
          adClickCallback = (iInterface instanceof zzbe) ? (zzbe) iInterface : new zzbc(iBinder2);
        }
        zzavi.zzc(in);
        zzC(adClickCallback);
        break;
      // When no local zzcf is found, a zzcf is built directly from the binder, the only case here
      // where the proxy type is the interface type itself.
      case 21:
        IBinder iBinder3 = in.readStrongBinder();
        if (iBinder3 == null) {
          adManagerCreatorProxy = null;
        } else {
          IInterface iInterface = iBinder3
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{45735, 196, 200, 202, 137, 192, 200, 200, 192, 203,
                  194, 137, 198, 201, 195, 213, 200, 206, 195, 137, 192, 202, 212, 137,
                  198, 151, 151, 195, 212, 137, 206, 201, 211, 194, 213, 201, 198, 203,
                  137, 196, 203, 206, 194, 201, 211, 137, 238, 228, 200, 213, 213, 194,
                  203, 198, 211, 206, 200, 201, 238, 195, 247, 213, 200, 209, 206, 195,
                  194, 213}));
          adManagerCreatorProxy = (iInterface instanceof zzcf) ? (zzcf) iInterface : new zzcf(iBinder3);
        }
        zzavi.zzc(in);
        zzab(adManagerCreatorProxy);
        break;
      // The boolean is decoded by zzavi.zzg, the reading counterpart of the 1 or 0 int written for
      // boolean results.
      case 22:
        boolean bool = zzavi.zzg(in);
        zzavi.zzc(in);
        zzN(bool);
        break;
      case 23:
        bool2 = zzY();
        out.writeNoException();
        int i = zzavi.zza;
        out.writeInt(bool2 ? 1 : 0);
        return true;
      case 24:
        zzbww screenListener = zzbwv.zzb(in.readStrongBinder());
        zzavi.zzc(in);
        zzS(screenListener);
        break;
      case 25:
        String str1 = in.readString();
        zzavi.zzc(in);
        zzT(str1);
        break;
      case 26:
        zzdq adSize2 = zzl();
        out.writeNoException();
        zzavi.zzf((Parcel)out, adSize2);
        return true;
      case 29:
        zzfl videoOptionsParcel = (zzfl)
          zzavi.zza(in, zzfl.CREATOR);
        zzavi.zzc(in);
        zzU(videoOptionsParcel);
        break;
      // Same read pattern as case 29, built through zzdu.CREATOR.
      case 30:
        zzdu videoOptions = (zzdu)
          zzavi.zza(in, zzdu.CREATOR);
        zzavi.zzc(in);
        zzK(videoOptions);
        break;
      case 31:
        String str5 = zzr();
        out.writeNoException();
        out.writeString(str5);
        return true;
      // Returns the callback held by the implementation; the caller converts the returned binder
      // back into an interface.
      case 32:
        zzcb eventCallback = zzj();
        out.writeNoException();
        zzavi.zzf((Parcel)out, eventCallback);
        return true;
      case 33:
        zzbh adListener = zzi();
        out.writeNoException();
        zzavi.zzf((Parcel)out, adListener);
        return true;
      case 34:
        boolean bool3 = zzavi.zzg(in);
        zzavi.zzc(in);
        zzL(bool3);
        break;
      case 35:
        String str3 = zzt();
        out.writeNoException();
        out.writeString(str3);
        return true;
      // Remote binders are wrapped in zzbw, the proxy whose only call is zze.
      case 36:
        IBinder iBinder1 = in.readStrongBinder();
        if (iBinder1 == null) {
          adsCallback = null;
        } else {
          IInterface iInterface = iBinder1
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{54392, 27, 23, 21, 86, 31, 23, 23, 31, 20, 29, 86,
                  25, 22, 28, 10, 23, 17, 28, 86, 31, 21, 11, 86, 25, 72, 72, 28, 11,
                  86, 17, 22, 12, 29, 10, 22, 25, 20, 86, 27, 20, 17, 29, 22, 12, 86,
                  49, 57, 28, 53, 29, 12, 25, 28, 25, 12, 25, 52, 17, 11, 12, 29, 22,
                  29, 10}));
          adsCallback = (iInterface instanceof zzby) ? (zzby) iInterface : new zzbw(iBinder1);
        }
        zzavi.zzc(in);
        zzE(adsCallback);
        break;
      // The Bundle is written with zzavi.zze, as for other parcelable results.
      case 37:
        Bundle bundle = zzd();
        out.writeNoException();
        zzavi.zze((Parcel)out, bundle);
        return true;
      case 38:
        String str4 = in.readString();
        zzavi.zzc(in);
        zzR(str4);
        break;
      // Built through zzw.CREATOR and passed to zzI; a null from zzavi.zza is passed on unchanged.
      case 39:
        zzw singleIntParcel = (zzw)
          zzavi.zza(in, zzw.CREATOR);
        zzavi.zzc(in);
        zzI(singleIntParcel);
        break;
      case 40:
        zzaxm rewardListener = zzaxl.zze(in.readStrongBinder());
        zzavi.zzc(in);
        zzH(rewardListener);
        break;
      case 41:
        zzdn adResponseData = zzk();
        out.writeNoException();
        zzavi.zzf((Parcel)out, adResponseData);
        return true;
      // A remote binder is wrapped in zzde; a null binder reaches zzP as null.
      case 42:
        IBinder iBinder4 = in.readStrongBinder();
        if (iBinder4 == null) {
          remoteService = null;
        } else {
          IInterface iInterface = iBinder4
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{40679, 132, 136, 138, 201, 128, 136, 136, 128, 139,
                  130, 201, 134, 137, 131, 149, 136, 142, 131, 201, 128, 138, 148, 201,
                  134, 215, 215, 131, 148, 201, 142, 137, 147, 130, 149, 137, 134, 139,
                  201, 132, 139, 142, 130, 137, 147, 201, 174, 168, 137, 183, 134, 142,
                  131, 162, 145, 130, 137, 147, 171, 142, 148, 147, 130, 137, 130, 149}));
          remoteService = (iInterface instanceof zzdg) ? (zzdg) iInterface : new zzde(iBinder4);
        }
        zzavi.zzc(in);
        zzP(remoteService);
        break;
      // Two arguments in a fixed order: the parcelable first, then the callback binder, which is
      // converted with zzbi as its proxy before zzy runs.
      case 43:
        zzl adRequestParcel2 = (zzl) zzavi.zza(in, zzl.CREATOR);
        IBinder iBinder5 = in.readStrongBinder();
        if (iBinder5 == null) {
          bundleLoadCallback = null;
        } else {
          IInterface iInterface = iBinder5
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{3227, 248, 244, 246, 181, 252, 244, 244, 252, 247, 254,
                  181, 250, 245, 255, 233, 244, 242, 255, 181, 252, 246, 232, 181, 250,
                  171, 171, 255, 232, 181, 242, 245, 239, 254, 233, 245, 250, 247, 181,
                  248, 247, 242, 254, 245, 239, 181, 210, 218, 255, 215, 244, 250, 255,
                  216, 250, 247, 247, 249, 250, 248, 240}));
          bundleLoadCallback = (iInterface instanceof zzbk) ? (zzbk) iInterface : new zzbi(iBinder5);
        }
        zzavi.zzc(in);
        zzy(adRequestParcel2, bundleLoadCallback);
        break;
      // The binder is converted with the standard IObjectWrapper.Stub.asInterface.
      case 44:
        IObjectWrapper iObjectWrapper2 = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        zzavi.zzc(in);
        zzW(iObjectWrapper2);
        break;
      // The proxy used for a remote binder is zzcg.
      case 45:
        IBinder iBinder6 = in.readStrongBinder();
        if (iBinder6 == null) {
          adControl = null;
        } else {
          IInterface iInterface = iBinder6
            .queryLocalInterface(decrypt_string
              .decrypt(new int[]{1233, 178, 190, 188, 255, 182, 190, 190, 182, 189,
                  180, 255, 176, 191, 181, 163, 190, 184, 181, 255, 182, 188, 162,
                  255, 176, 225, 225, 181, 162, 255, 184, 191, 165, 180, 163, 191,
                  176, 189, 255, 178, 189, 184, 180, 191, 165, 255, 152, 151, 164,
                  189, 189, 130, 178, 163, 180, 180, 191, 146, 190, 191, 165, 180,
                  191, 165, 146, 176, 189, 189, 179, 176, 178, 186}));
          adControl = (iInterface instanceof zzci) ? (zzci) iInterface : new zzcg(iBinder6);
        }
        zzavi.zzc(in);
        zzJ(adControl);
        break;
    }
    // Shared reply for every void case: only the no-exception header is written, and the caller
    // reads nothing more.
    out.writeNoException();
    return true;
  }
}
