/*
 * Load listener that settles a zzccf future: success completes it with null, and failure fails it
 * with an Exception.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzdqk implements zzcig {

  /**
   * This is the same future that zzdqt.zzj returns to its caller.
   */
  public final zzccf zza;

  public zzdqk(zzccf callback) {
    this.zza = callback;
  }

  @Override
  public final void zza(boolean success, int statusCode, String message, String errorMessage) {
    if (success) {
      zza.zzc(null);
    } else {
      // The message joins three fixed strings with the status code, the message and the error
      // message, in that order. A null string appears as the text null.
      zza.zzd(
          new Exception(
              decrypt_string.decrypt(
                      new int[] {
                        55441, 208, 245, 177, 198, 244, 243, 177, 199, 248, 244, 230, 177, 247, 240,
                        248, 253, 244, 245, 177, 229, 254, 177, 253, 254, 240, 245, 191, 177, 212,
                        227, 227, 254, 227, 177, 242, 254, 245, 244, 171, 177
                      })
                  + statusCode
                  + decrypt_string.decrypt(
                      new int[] {18951, 43, 39, 67, 98, 116, 100, 117, 110, 119, 115, 110, 104, 105, 61, 39})
                  + message
                  + decrypt_string.decrypt(
                      new int[] {30432, 204, 192, 166, 129, 137, 140, 137, 142, 135, 192, 181, 178, 172, 218, 192})
                  + errorMessage));
    }
  }
}
