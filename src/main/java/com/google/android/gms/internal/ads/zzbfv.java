/*
 * Contract with two JSONObject getters, a no-argument action, and a MotionEvent handler.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface zzbfv {
   JSONObject zza();

   JSONObject zzb();

   void zzc();

   void zzd(MotionEvent event);
}
