/*
 * zzaa is the only entry point that acts, and it never loads. It logs a fixed message, posts a
 * zzev to zzcbg.zza and returns false. When the zzev runs, it reads the zzD callback and the zzH
 * listener through the static accessors zzb and zzc and reports 1 to each one that is set. Values
 * set after zzaa but before the post runs are still used.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzaxm;
import com.google.android.gms.internal.ads.zzbea;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbww;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;

/**
 * A zzbt that keeps only the callbacks set by zzD and zzH. All other setters ignore their input. The
 * getters return an empty Bundle, null or false.
 */
public final class zzew extends zzbt {
   /**
    * The callback from zzD; while it is null, zzev skips it.
    */
   private zzbh zza;
   /**
    * The listener from zzH; zzev notifies it after the zzbh callback.
    */
   private zzaxm zzc;

   /**
    * These static accessors let zzev read the private fields when it runs.
    */
   static zzbh zzb(zzew client) {
      return client.zza;
   }

   static zzaxm zzc(zzew client) {
      return client.zzc;
   }

   @Override
   public final void zzA() {
   }

   @Override
   public final void zzB() {
   }

   @Override
   public final void zzC(zzbe value) {
   }

   @Override
   public final void zzD(zzbh callback) {
      // There is a single slot, so a later call replaces the earlier callback.
      this.zza = callback;
   }

   @Override
   public final void zzE(zzby value) {
   }

   @Override
   public final void zzF(zzq size) {
   }

   @Override
   public final void zzG(zzcb value) {
   }

   @Override
   public final void zzH(zzaxm value) {
      // An app-open load's listener hears the same answer as the callback of zzD.
      this.zzc = value;
   }

   @Override
   public final void zzI(zzw value) {
   }

   @Override
   public final void zzJ(zzci value) {
   }

   @Override
   public final void zzK(zzdu value) {
   }

   @Override
   public final void zzL(boolean enabled) {
   }

   @Override
   public final void zzM(zzbty value) {
   }

   @Override
   public final void zzN(boolean enabled) {
   }

   @Override
   public final void zzO(zzbea value) {
   }

   @Override
   public final void zzP(zzdg value) {
   }

   @Override
   public final void zzQ(zzbub value, String text) {
   }

   @Override
   public final void zzR(String text) {
   }

   @Override
   public final void zzS(zzbww value) {
   }

   @Override
   public final void zzT(String text) {
   }

   @Override
   public final void zzU(zzfl value) {
   }

   @Override
   public final void zzW(IObjectWrapper wrapper) {
   }

   @Override
   public final void zzX() {
   }

   /**
    * Both flags always report false, whatever was set.
    */
   @Override
   public final boolean zzY() {
      return false;
   }

   @Override
   public final boolean zzZ() {
      return false;
   }

   @Override
   public final boolean zzaa(zzl request) {
      // The message is logged on every call; request is never read.
      zzcbn.zzg(decrypt_string.decrypt(new int[]{31758, 90, 102, 103, 125, 46, 111, 126, 126, 46, 103, 125, 46, 123, 125, 103, 96, 105, 46, 111, 46, 98, 103, 105, 102, 122, 121, 107, 103, 105, 102, 122, 46, 120, 107, 124, 125, 103, 97, 96, 46, 97, 104, 46, 122, 102, 107, 46, 73, 97, 97, 105, 98, 107, 46, 67, 97, 108, 103, 98, 107, 46, 79, 106, 125, 46, 93, 74, 69, 46, 122, 102, 111, 122, 46, 124, 107, 127, 123, 103, 124, 107, 125, 46, 122, 102, 107, 46, 98, 111, 122, 107, 125, 122, 46, 73, 97, 97, 105, 98, 107, 46, 94, 98, 111, 119, 46, 125, 107, 124, 120, 103, 109, 107, 125, 46, 122, 97, 46, 108, 107, 46, 103, 96, 125, 122, 111, 98, 98, 107, 106, 34, 46, 108, 123, 122, 46, 73, 97, 97, 105, 98, 107, 46, 94, 98, 111, 119, 46, 125, 107, 124, 120, 103, 109, 107, 125, 46, 103, 125, 46, 107, 103, 122, 102, 107, 124, 46, 99, 103, 125, 125, 103, 96, 105, 46, 97, 124, 46, 97, 123, 122, 46, 97, 104, 46, 106, 111, 122, 107, 32}));
      // Posting makes the callbacks fire after zzaa returns, on the handler's thread.
      zzcbg.zza.post(new zzev(this));
      // False is returned even though the callbacks will still be notified.
      return false;
   }

   @Override
   public final void zzab(zzcf value) {
   }

   @Override
   public final Bundle zzd() {
      // A new empty Bundle is made on each call, so changes by the caller are not kept.
      return new Bundle();
   }

   @Override
   public final zzq zzg() {
      return null;
   }

   /**
    * Returns null even after zzD has stored a callback; that callback is used only by zzev.
    */
   @Override
   public final zzbh zzi() {
      return null;
   }

   @Override
   public final zzcb zzj() {
      return null;
   }

   @Override
   public final zzdn zzk() {
      return null;
   }

   @Override
   public final zzdq zzl() {
      return null;
   }

   @Override
   public final IObjectWrapper zzn() {
      return null;
   }

   @Override
   public final String zzr() {
      return null;
   }

   @Override
   public final String zzs() {
      return null;
   }

   @Override
   public final String zzt() {
      return null;
   }

   @Override
   public final void zzx() {
   }

   /**
    * Unlike zzaa, this neither logs nor posts, so the callback passed here is never called.
    */
   @Override
   public final void zzy(zzl request, zzbk callback) {
   }

   @Override
   public final void zzz() {
   }
}
