/*
 * Holds one image used by zzbfr and zzbfs: a Drawable, a Uri, a double and two ints, exposed
 * through the zzbgh overrides. zzd returns the fourth constructor argument and zzc the fifth. zzf
 * wraps the Drawable in a new ObjectWrapper on each call, and zzbfs unwraps it back to a Drawable
 * for display.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzbfu extends zzbgh {
   private final Drawable zza;
   private final Uri zzb;
   private final double zzc;
   private final int zzd;
   private final int zze;

   public zzbfu(Drawable drawable, Uri uri, double scale, int width, int height) {
      this.zza = drawable;
      this.zzb = uri;
      this.zzc = scale;
      this.zzd = width;
      this.zze = height;
   }

   @Override
   public final double zzb() {
      return this.zzc;
   }

   @Override
   public final int zzc() {
      return this.zze;
   }

   @Override
   public final int zzd() {
      return this.zzd;
   }

   @Override
   public final Uri zze() throws RemoteException {
      return this.zzb;
   }

   @Override
   public final IObjectWrapper zzf() throws RemoteException {
      return ObjectWrapper.wrap(this.zza);
   }
}
