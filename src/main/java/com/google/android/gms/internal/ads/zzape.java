/*
 * Message class with a bit field zzd and six string fields that all start at one decoded value. It
 * is registered as a default instance in the static block. A switch on i - 1 gives byte 1 for code
 * 0, a zzaR schema for code 2, a new message for code 3, a zzapd builder for code 4 and the
 * default for code 5.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzape extends zzgwm implements zzgxx {
  static final zzape zzb = new zzape();
  private int zzd;
  private String zze;
  private String zzf;
  private String zzg;
  private String zzh;
  private String zzi;
  private String zzj;

  static {
    zzgwm.zzaU(zzape.class, zzb);
  }

  private zzape() {
    // String is immutable, so the six fields can share this one reference without a later
    // assignment to one field affecting the others.
    String str = decrypt_string.decrypt(new int[] { 6475 });
    zze = str;
    zzf = str;
    zzg = str;
    zzh = str;
    zzi = str;
    zzj = str;
  }

  @Override
  protected final Object zzb(int i, Object arg, Object arg2) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        zzape instance = zzb;
        // Seven decoded entries, one more than the string fields, go with the decoded descriptor
        // to zzaR; no verifier is included.
        return zzgwm.zzaR(instance, decrypt_string.decrypt(new int[] { 25592, 249, 254, 248, 249, 249, 254, 254, 248, 248, 248, 249, 95216, 248, 250, 95216, 249, 251, 95216, 250, 252, 95216, 251, 253, 95216, 252, 254, 95216, 253 }), new Object[] {decrypt_string.decrypt(new int[] { 15023, 213, 213, 203 }), decrypt_string.decrypt(new int[] { 63044, 62, 62, 33 }), decrypt_string.decrypt(new int[] { 45573, 127, 127, 99 }), decrypt_string.decrypt(new int[] { 49058, 216, 216, 197 }), decrypt_string.decrypt(new int[] { 8768, 58, 58, 40 }), decrypt_string.decrypt(new int[] { 32120, 2, 2, 17 }), decrypt_string.decrypt(new int[] { 16843, 177, 177, 161 })});
      case 3:
        return new zzape();
      case 4:
        return new zzapd();
      case 5:
        return zzb;
      // Code 1 and unknown codes return null.
      default:
        return null;
    }
  }
}
