/*
 * Server-side Binder stub for zzbq, where a subclass supplies the zzbq methods. zzbK takes the
 * transaction code, reads that call's arguments from the request parcel, invokes the matching
 * method and writes a no-exception header into the reply. Listener arguments arrive as binders and
 * become local objects or proxies, mostly through the zzb helpers of their stub classes, while
 * option, size and content objects are rebuilt from their CREATOR fields. zzbo on the client side
 * uses the same codes and argument orders, so the two must change together.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.formats.AdManagerAdViewOptions;
import com.google.android.gms.a00ds.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbhf;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbhi;
import com.google.android.gms.internal.ads.zzbhj;
import com.google.android.gms.internal.ads.zzbhl;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbho;
import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbhs;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbhw;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmu;
import com.google.android.gms.internal.ads.zzbmv;

public abstract class zzbp extends zzavh implements zzbq {
  public zzbp() {
    // The descriptor given to zzavh is produced at run time by decrypt_string.decrypt.
    super(decrypt_string.decrypt(new int[]{46749, 254, 242, 240, 179, 250, 242, 242, 250, 241, 248, 179, 252, 243, 249, 239, 242, 244, 249, 179, 250, 240, 238, 179, 252, 173, 173, 249, 238, 179, 244, 243, 233, 248, 239, 243, 252, 241, 179, 254, 241, 244, 248, 243, 233, 179, 212, 220, 249, 209, 242, 252, 249, 248, 239, 223, 232, 244, 241, 249, 248, 239}));
  }

  @Override // com.google.android.gms.internal.ads.zzavh
  protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    zzbh adListener;
    zzcf adManagerCreator;
    switch (i) {
      case 1:
        // Code 1 is the only case that returns data. It writes the no-exception header, then the
        // zzbn binder via zzavi.zzf, and returns at once so the shared header after the switch is
        // not written a second time.
        zzbn adLoader = zze();
        parcel2.writeNoException();
        zzavi.zzf(parcel2, adLoader);
        return true;
      case 2:
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder reaches zzl as null.
        if (readStrongBinder == null) {
          adListener = null;
        } else {
          // queryLocalInterface yields the local zzbh when caller and callee share a process;
          // otherwise the binder is wrapped in a zzbf proxy.
          IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{45536, 131, 143, 141, 206, 135, 143, 143, 135, 140, 133, 206, 129, 142, 132, 146, 143, 137, 132, 206, 135, 141, 147, 206, 129, 208, 208, 132, 147, 206, 137, 142, 148, 133, 146, 142, 129, 140, 206, 131, 140, 137, 133, 142, 148, 206, 169, 161, 132, 172, 137, 147, 148, 133, 142, 133, 146}));
          adListener = queryLocalInterface instanceof zzbh ? (zzbh) queryLocalInterface : new zzbf(readStrongBinder);
        }
        // Every argument-reading case calls zzavi.zzc on the request after its last read and
        // before invoking the method.
        zzavi.zzc(parcel);
        zzl(adListener);
        break;
      case 3:
        zzbhg asInterface = zzbhf.zzb(parcel.readStrongBinder());
        zzavi.zzc(parcel);
        zzf(asInterface);
        break;
      case 4:
        zzbhj asInterface2 = zzbhi.zzb(parcel.readStrongBinder());
        zzavi.zzc(parcel);
        zzg(asInterface2);
        break;
      case 5:
        // Reads follow the order zzbo.zzh writes: string, then template listener, then click
        // listener.
        String readString = parcel.readString();
        zzbhp asInterface3 = zzbho.zzb(parcel.readStrongBinder());
        zzbhm asInterface4 = zzbhl.zzb(parcel.readStrongBinder());
        zzavi.zzc(parcel);
        zzh(readString, asInterface3, asInterface4);
        break;
      case 6:
        zzbfw nativeAdOptionsParcel = (zzbfw) zzavi.zza(parcel, zzbfw.CREATOR);
        zzavi.zzc(parcel);
        zzo(nativeAdOptionsParcel);
        break;
      case 7:
        IBinder readStrongBinder2 = parcel.readStrongBinder();
        if (readStrongBinder2 == null) {
          adManagerCreator = null;
        } else {
          IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(decrypt_string.decrypt(new int[]{49085, 222, 210, 208, 147, 218, 210, 210, 218, 209, 216, 147, 220, 211, 217, 207, 210, 212, 217, 147, 218, 208, 206, 147, 220, 141, 141, 217, 206, 147, 212, 211, 201, 216, 207, 211, 220, 209, 147, 222, 209, 212, 216, 211, 201, 147, 244, 254, 210, 207, 207, 216, 209, 220, 201, 212, 210, 211, 244, 217, 237, 207, 210, 203, 212, 217, 216, 207}));
          // Unlike the other listener cases, a remote binder here is wrapped by constructing zzcf
          // directly with it.
          adManagerCreator = queryLocalInterface2 instanceof zzcf ? (zzcf) queryLocalInterface2 : new zzcf(readStrongBinder2);
        }
        zzavi.zzc(parcel);
        zzq(adManagerCreator);
        break;
      case 8:
        zzbht asInterface5 = zzbhs.zzb(parcel.readStrongBinder());
        // The binder is read before the zzq parcelable, mirroring the write order in zzbo.zzj.
        zzq adSizeParcel = (zzq) zzavi.zza(parcel, zzq.CREATOR);
        zzavi.zzc(parcel);
        zzj(asInterface5, adSizeParcel);
        break;
      case 9:
        PublisherAdViewOptions publisherAdViewOptions = (PublisherAdViewOptions) zzavi.zza(parcel, PublisherAdViewOptions.CREATOR);
        zzavi.zzc(parcel);
        zzp(publisherAdViewOptions);
        break;
      case 10:
        zzbhw asInterface6 = zzbhv.zzb(parcel.readStrongBinder());
        zzavi.zzc(parcel);
        zzk(asInterface6);
        break;
      case 13:
        zzbmm contentAdParcel = (zzbmm) zzavi.zza(parcel, zzbmm.CREATOR);
        zzavi.zzc(parcel);
        zzn(contentAdParcel);
        break;
      case 14:
        zzbmv asInterface7 = zzbmu.zzb(parcel.readStrongBinder());
        zzavi.zzc(parcel);
        zzi(asInterface7);
        break;
      case 15:
        AdManagerAdViewOptions adManagerAdViewOptions = (AdManagerAdViewOptions) zzavi.zza(parcel, AdManagerAdViewOptions.CREATOR);
        zzavi.zzc(parcel);
        zzm(adManagerAdViewOptions);
        break;
      default:
        // Unknown codes return false without writing anything to the reply.
        return false;
    }
    // Shared tail for every void case: the reply gets only the no-exception header.
    parcel2.writeNoException();
    return true;
  }
}
