/*
 * Builder for zzapb messages, seeded with zzapb's shared default instance zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzapa extends zzgwi implements zzgxx {
  zzapa() {
    super(zzapb.zzb);
  }
}
