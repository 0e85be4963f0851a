/*
 * Builder for zzape messages, seeded with zzape's shared default instance zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzapd extends zzgwi implements zzgxx {
  zzapd() {
    super(zzape.zzb);
  }
}
