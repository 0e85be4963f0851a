/*
 * Task that builds the overlay's window background from a bitmap looked up by zzu().zza under the
 * overlay's zzc.zzo.zzf key, blurs it with RenderScript when allowed, and posts a zzi to apply it.
 * If the lookup returns null, nothing is posted.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

final class zzk extends com.google.android.gms.a00ds.internal.util.zzb {

  final zzl zza;

  zzk(zzl overlay, zzj marker) {
    this.zza = overlay;
  }

  @Override // com.google.android.gms.a00ds.internal.util.zzb
  public final void zza() {
    Bitmap oldbg = com.google.android.gms.a00ds.internal.zzt.zzu().zza(this.zza.zzc.zzo.zzf);
    if (oldbg != null) {
      com.google.android.gms.a00ds.internal.zzt.zzp();

      zzl overlay = this.zza;
      com.google.android.gms.a00ds.internal.zzj adLoaderFactory = overlay.zzc.zzo;
      boolean z = adLoaderFactory.zzd;
      float f = adLoaderFactory.zze;

      Context context2 = overlay.zzb;
      BitmapDrawable newBg = null;
      // ScriptIntrinsicBlur only accepts radii in (0, 25]. A radius of 30 or 0, or zzd being
      // false, uses the bitmap unblurred.
      if (!z || f <= 0.0f || f > 25.0f) {
        // blur disabled
        newBg = new BitmapDrawable(context2.getResources(), oldbg);
      } else {
        try {
          // The blur reads from one allocation and writes into another, so separate input and
          // output bitmaps are made at the original size.
          Bitmap resizedOld = Bitmap.createScaledBitmap(oldbg, oldbg.getWidth(), oldbg.getHeight(), false);
          Bitmap resizedOldCopy = Bitmap.createBitmap(resizedOld);
          RenderScript renderScript = RenderScript.create(context2);
          ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
          Allocation allocationOld = Allocation.createFromBitmap(renderScript, resizedOld);
          Allocation allocationRes = Allocation.createFromBitmap(renderScript, resizedOldCopy);

          blur.setRadius(f);
          blur.setInput(allocationOld);
          blur.forEach(allocationRes);

          // Copies the blurred pixels from the output allocation back into resizedOldCopy, which
          // backs the new drawable.
          allocationRes.copyTo(resizedOldCopy);
          newBg = new BitmapDrawable(context2.getResources(), resizedOldCopy);
        } catch (RuntimeException e) {
          newBg = new BitmapDrawable(context2.getResources(), oldbg);
        }
      }
      // The window background is applied by the posted zzi rather than in this method.
      com.google.android.gms.a00ds.internal.util.zzt.zza.post(new zzi(this, newBg));
    }
  }
}
