/*
 * Builds zzl request parcels from fixed defaults, using chained setters that each overwrite one
 * field and return the builder. zza can be called repeatedly; each call copies the current field
 * values into a new zzl, with version 8 and -1 for both timestamp and request code.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;

import com.google.android.gms.a00ds.RequestConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzm {
   private Bundle zza = new Bundle();
   private List zzb = new ArrayList();
   private boolean zzc = false;
   private int zzd = -1;
   /**
    * zze, zzf, zzg and zzj have no setters here, so every zzl built by one builder receives these
    * same instances.
    */
   private final Bundle zze = new Bundle();
   private final Bundle zzf = new Bundle();
   private final List zzg = new ArrayList();
   private int zzh = -1;
   private String zzi = null;
   private final List zzj = new ArrayList();
   /**
    * Stays 60000 unless zzc overrides it; zzd and zzh default to -1.
    */
   private int zzk = 60000;
   private final int zzl;

   public zzm() {
      this.zzl = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT.getValue();
   }

   public final zzl zza() {
      Bundle networkExtras = this.zze;
      Bundle extras = this.zza;
      Bundle pluginExtras = this.zzf;
      List testDeviceIds = this.zzb;
      boolean manualRefresh = this.zzc;
      int adCount = this.zzd;
      int sortLevel = this.zzh;
      String contentUrl = this.zzi;
      List categoryList = this.zzj;
      return new zzl(8, -1L, extras, -1, testDeviceIds, manualRefresh, adCount, false, null, null, null, null, networkExtras, pluginExtras, this.zzg, null, null, false, null, sortLevel, contentUrl, categoryList, this.zzk, null, this.zzl);
   }

   public final zzm zzb(Bundle extras) {
      // Stores the caller's Bundle reference itself, so later changes to it show up in requests
      // built afterwards; zze does the same with the list.
      this.zza = extras;
      return this;
   }

   public final zzm zzc(int timeoutMs) {
      this.zzk = timeoutMs;
      return this;
   }

   public final zzm zzd(boolean manualRefresh) {
      this.zzc = manualRefresh;
      return this;
   }

   public final zzm zze(List testDeviceIds) {
      this.zzb = testDeviceIds;
      return this;
   }

   public final zzm zzf(String contentUrl) {
      this.zzi = contentUrl;
      return this;
   }

   public final zzm zzg(int adCount) {
      this.zzd = adCount;
      return this;
   }

   public final zzm zzh(int sortLevel) {
      this.zzh = sortLevel;
      return this;
   }
}
