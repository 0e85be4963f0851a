package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

/**
 * Receiving side of zzbn. Each case reads its arguments in the same order zzbl writes them.
 */
public abstract class zzbm extends zzavh implements zzbn {
  public zzbm() {
    super(decrypt_string.decrypt(new int[]{14438, 5, 9, 11, 72, 1, 9, 9, 1, 10, 3, 72, 7, 8, 2, 20, 9, 15, 2, 72, 1, 11, 21, 72, 7, 86, 86, 2, 21, 72, 15, 8, 18, 3, 20, 8, 7, 10, 72, 5, 10, 15, 3, 8, 18, 72, 47, 39, 2, 42, 9, 7, 2, 3, 20}));
  }

  @Override // com.google.android.gms.internal.ads.zzavh
  protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    if (i == 1) {
      zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
      zzavi.zzc(parcel);
      zzg(adRequestParcel);
    } else if (i == 2) {
      String name = zze();
      // Codes 2, 3 and 4 write their own result after the no-exception marker and return early.
      parcel2.writeNoException();
      parcel2.writeString(name);
      return true;
    } else if (i == 3) {
      boolean isLoading = zzi();
      parcel2.writeNoException();
      int i3 = zzavi.zza;
      // The boolean travels as an int, 1 for true and 0 for false.
      parcel2.writeInt(isLoading ? 1 : 0);
      return true;
    } else if (i == 4) {
      String version = zzf();
      parcel2.writeNoException();
      parcel2.writeString(version);
      return true;
    } else if (i != 5) {
      // Codes outside 1 to 5 are not handled and return false.
      return false;
    } else {
      zzl adRequestParcel = (zzl) zzavi.zza(parcel, zzl.CREATOR);
      int readInt = parcel.readInt();
      zzavi.zzc(parcel);
      zzh(adRequestParcel, readInt);
    }
    parcel2.writeNoException();
    return true;
  }
}
