package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

/**
 * Receiving side of zzbk. It maps code 1 to zzc and code 2 to zzb.
 */
public abstract class zzbj extends zzavh implements zzbk {
  public zzbj() {
    super(decrypt_string.decrypt(new int[]{58422, 85, 89, 91, 24, 81, 89, 89, 81, 90, 83, 24, 87, 88, 82, 68, 89, 95, 82, 24, 81, 91, 69, 24, 87, 6, 6, 82, 69, 24, 95, 88, 66, 83, 68, 88, 87, 90, 24, 85, 90, 95, 83, 88, 66, 24, 127, 119, 82, 122, 89, 87, 82, 117, 87, 90, 90, 84, 87, 85, 93}));
  }

  @Override // com.google.android.gms.internal.ads.zzavh
  protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    if (i == 1) {
      zzc();
    } else if (i != 2) {
      // Any code other than 1 or 2 returns false and leaves the reply untouched.
      return false;
    } else {
      zze adConfigParcel = (zze) zzavi.zza(parcel, zze.CREATOR);
      zzavi.zzc(parcel);
      zzb(adConfigParcel);
    }
    // Reached only after a handled call, and neither call has a result to write.
    parcel2.writeNoException();
    return true;
  }
}
