/*
 * Contract for producing encoded signal strings from a context, view and activity, and for feeding
 * in touch events, stack traces and views that later signals draw on.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface zzase {

  String zzg(Context context);

  String zze(Context context, String clientInfo, View clientView);

  String zzf(
      Context context, String clientInfo, View clientView, Activity activity);

  String zzh(Context context, View clientView, Activity activity);

  void zzn(StackTraceElement[] stack);

  void zzk(MotionEvent event);

  @Deprecated
  void zzl(int x, int y, int eventTime);

  void zzo(View clientView);

}
