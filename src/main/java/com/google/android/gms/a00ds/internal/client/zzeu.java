/*
 * A zzbp builder that discards every piece of configuration except the zzbh callback given to zzl.
 * zzc and zze each return a new zzet tied to this builder. When one of those loaders is asked to
 * load, it posts a zzer that reports to this builder's callback as it stands at run time.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.google.android.gms.a00ds.formats.AdManagerAdViewOptions;
import com.google.android.gms.a00ds.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbhj;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbhw;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmv;

public final class zzeu extends zzbp {
   /**
    * Set only by zzl; while it is null, posted zzer runs report nothing.
    */
   private zzbh zza;

   /**
    * This static accessor lets zzer read the private field when it runs.
    */
   static zzbh zzb(zzeu owner) {
      return owner.zza;
   }

   /**
    * Each call makes a new zzet, and all of them share this builder's callback, so a later zzl
    * also affects loaders already handed out.
    */
   public final zzbn zzc() {
      return new zzet(this, (zzes)null);
   }

   @Override
   public final zzbn zze() throws RemoteException {
      return new zzet(this, (zzes)null);
   }

   /**
    * The setters from here on discard their arguments; zzl is the only one that keeps state.
    */
   @Override
   public final void zzf(zzbhg value) throws RemoteException {
   }

   @Override
   public final void zzg(zzbhj value) throws RemoteException {
   }

   @Override
   public final void zzh(String text, zzbhp first, zzbhm second) throws RemoteException {
   }

   @Override
   public final void zzi(zzbmv value) throws RemoteException {
   }

   @Override
   public final void zzj(zzbht value, zzq size) throws RemoteException {
   }

   @Override
   public final void zzk(zzbhw value) throws RemoteException {
   }

   @Override
   public final void zzl(zzbh callback) throws RemoteException {
      // Overwrites any earlier callback, and passing null stops later reports.
      this.zza = callback;
   }

   @Override
   public final void zzm(AdManagerAdViewOptions options) throws RemoteException {
   }

   @Override
   public final void zzn(zzbmm value) throws RemoteException {
   }

   @Override
   public final void zzo(zzbfw value) throws RemoteException {
   }

   @Override
   public final void zzp(PublisherAdViewOptions options) throws RemoteException {
   }

   @Override
   public final void zzq(zzcf value) throws RemoteException {
   }
}
