/*
 * Message class with a bit field zzd and an int zze that starts at 2. A switch on i - 1 follows
 * the same operation codes as zzaou, and code 4 returns a zzapa builder.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzapb extends zzgwm implements zzgxx {
  static final zzapb zzb = new zzapb();
  private int zzd;
  /**
   * The default 2 lies inside the 0 to 4 range that zzapc accepts.
   */
  private int zze = 2;

  static {
    zzgwm.zzaU(zzapb.class, zzb);
  }

  private zzapb() {}

  @Override
  protected final Object zzb(int i, Object arg, Object arg2) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // zzapc.zza is passed as the third schema object, after the two decoded entries.
        zzgwq verifier = zzapc.zza;
        return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[] { 28247, 86, 86, 87, 86, 76, 76, 86, 87, 87, 87, 76, 95835, 87 }), new Object[] {decrypt_string.decrypt(new int[] { 1910, 12, 12, 18 }), decrypt_string.decrypt(new int[] { 22540, 118, 118, 105 }), verifier});
      case 3:
        return new zzapb();
      case 4:
        return new zzapa();
      case 5:
        return zzb;
      default:
        return null;
    }
  }
}
