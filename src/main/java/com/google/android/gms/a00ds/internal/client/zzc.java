/*
 * Holds two final strings and writes them as a safe-parcel object with field ids 1 and 2. The
 * object header opened by beginObjectHeader is closed by finishObjectHeader with the returned
 * position, so the object's length can be recorded. Reading back is left to the zzd creator.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzc extends AbstractSafeParcelable {
  /**
   * Builds instances from a parcel; it must read the same field ids that writeToParcel writes.
   */
  public static final Parcelable.Creator<zzc> CREATOR = new zzd();
  
  public final String zza;
  
  public final String zzb;
  
  public zzc(String key, String value) {
    this.zza = key;
    this.zzb = value;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    String str1 = this.zza;
    // The returned position marks where the header was written and must be passed to
    // finishObjectHeader.
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    
    // With writeNull false, a null zza writes no field 1 at all rather than an explicit null.
    SafeParcelWriter.writeString(parcel, 1, str1, false);
    
    String str2 = this.zzb;
    
    SafeParcelWriter.writeString(parcel, 2, str2, false);
    
    // Closes the header opened above; leaving it out would leave the object's length unrecorded.
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
