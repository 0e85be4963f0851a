/*
 * Turns a zzcqk state snapshot into a JSON document of view and device signals for the session
 * held in zzavm. zzb is the interface entry point; it casts its argument to zzcqk and delegates to
 * zza. zza builds one signals object, puts it as the only element of an array, and stores that
 * array under a single key of the result. When the state has no layout (zzf is null), that element
 * is an empty object. Otherwise it carries session fields, screen and audio state, display
 * density, and several rectangles and flags taken from the layout.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.common.decrypt_string;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzcqh implements zzbon {
  private final Context zza;
  private final zzavm zzb;
  /**
   * Power service looked up once in the constructor and read on every zza call to fill the
   * interactive/screen-on flag.
   */
  private final PowerManager zzc;
  
  public zzcqh(Context context, zzavm adSession) {
    this.zza = context;
    this.zzb = adSession;
    this.zzc = (PowerManager) context.getSystemService(decrypt_string.decrypt(new int[] { 14424, 40, 55, 47, 61, 42 }));
  }
  
  /**
   * Precondition: state is non-null, since its zzf is read before any check. When a layout is
   * present, zzb.zzd() must also be non-null, or a JSONException is thrown before any signal is
   * written.
   */
  public final JSONObject zza(zzcqk state) throws JSONException {
    JSONArray units = new JSONArray();
    JSONObject result = new JSONObject();
    zzavp layout = state.zzf;
    JSONObject signals;
    // With no layout the array still gets one element, just an empty object, so callers always see
    // the same outer shape.
    if (layout == null) {
      signals = new JSONObject();
    }
    else {
      // Checked before the first put, so a failing session never leaves a half-filled object; the
      // exception reaches the caller unchanged.
      if (this.zzb.zzd() == null) {
        throw new JSONException(decrypt_string.decrypt(new int[] { 37272, 217, 251, 236, 241, 238, 253, 184, 238, 241, 253, 239, 184, 209, 246, 254, 247, 184, 251, 249, 246, 246, 247, 236, 184, 250, 253, 184, 246, 237, 244, 244, 182 }));
      }
      // Captured here and written later, next to layout.zzb.
      boolean layoutFlag = layout.zza;
      signals = new JSONObject();
      signals.put(decrypt_string.decrypt(new int[] { 44588, 77, 74, 65, 77, 122, 73, 94, 95, 69, 67, 66 }), this.zzb.zzb());
      signals.put(decrypt_string.decrypt(new int[] { 2472, 201, 203, 220, 193, 222, 205, 254, 193, 205, 223, 226, 251, 231, 230 }), this.zzb.zzd());
      signals.put(decrypt_string.decrypt(new int[] { 1020, 136, 149, 145, 153, 143, 136, 157, 145, 140 }), state.zzd);
      signals.put(decrypt_string.decrypt(new int[] { 1732, 165, 160, 130, 171, 182, 169, 165, 176 }), this.zzb.zza());
      // The chained second put always writes false, as does the put on the next line.
      signals.put(decrypt_string.decrypt(new int[] { 42311, 47, 38, 52, 47, 4, 40, 35, 34 }), this.zzb.zzc()).put(decrypt_string.decrypt(new int[] { 48478, 55, 45, 19, 44, 63, 55, 58 }), false);
      signals.put(decrypt_string.decrypt(new int[] { 47203, 10, 16, 48, 23, 12, 19, 19, 6, 7 }), false);
      // state.zzb is the flag that zzcql switches to true or false from its lifecycle callbacks.
      signals.put(decrypt_string.decrypt(new int[] { 14359, 126, 100, 71, 118, 98, 100, 114, 115 }), state.zzb);
      signals.put(decrypt_string.decrypt(new int[] { 31813, 44, 54, 11, 36, 49, 44, 51, 32 }), this.zzb.zze());
      boolean screenOn;
      // API 20 and newer use isInteractive; older releases fall back to isScreenOn, so the same
      // key is filled on every version.
      if (Build.VERSION.SDK_INT >= 20) {
        screenOn = this.zzc.isInteractive();
      }
      else screenOn = this.zzc.isScreenOn();
      signals.put(decrypt_string.decrypt(new int[] { 10993, 152, 130, 162, 146, 131, 148, 148, 159, 190, 159 }), screenOn);
      
      signals.put(decrypt_string.decrypt(new int[] { 26281, 200, 217, 217, 228, 220, 221, 204, 205 }), com.google.android.gms.a00ds.internal.zzt.zzr().zze());
      
      signals.put(decrypt_string.decrypt(new int[] { 23475, 210, 195, 195, 229, 220, 223, 198, 222, 214 }), com.google.android.gms.a00ds.internal.zzt.zzr().zza());
      signals.put(decrypt_string.decrypt(new int[] { 15626, 110, 111, 124, 99, 105, 111, 92, 101, 102, 127, 103, 111 }), com.google.android.gms.a00ds.internal.util.zzac.zzb(this.zza.getApplicationContext()));
      // Audio mode is reported only when the zzfH flag read through zzba is true; if the audio
      // service lookup returns null, the key is left out rather than written as null.
      if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzfH)) {
        AudioManager audioManager = (AudioManager) this.zza.getApplicationContext().getSystemService(decrypt_string.decrypt(new int[] { 10416, 209, 197, 212, 217, 223 }));
        Integer audioMode;
        if (audioManager == null) {
          audioMode = null;
        } else audioMode = audioManager.getMode();
        
        if (audioMode != null) {
          signals.put(decrypt_string.decrypt(new int[] { 25594, 155, 143, 158, 147, 149, 183, 149, 158, 159 }), audioMode);
        }
      }
      
      Rect displayBounds = new Rect();
      Display display = ((WindowManager) this.zza.getSystemService(decrypt_string.decrypt(new int[] { 1303, 96, 126, 121, 115, 120, 96 }))).getDefaultDisplay();
      displayBounds.right = display.getWidth();
      displayBounds.bottom = display.getHeight();
      
      DisplayMetrics displayMetrics = this.zza.getResources().getDisplayMetrics();
      
      // Writes layout.zzb and the flag captured from layout.zza under two separate keys.
      signals.put(decrypt_string.decrypt(new int[] { 14734, 249, 231, 224, 234, 225, 249, 216, 231, 253, 231, 236, 231, 226, 231, 250, 247 }), layout.zzb)
        .put(decrypt_string.decrypt(new int[] { 44417, 232, 242, 192, 245, 245, 224, 226, 233, 228, 229, 213, 238, 214, 232, 239, 229, 238, 246 }), layoutFlag);
      
      String topKey = decrypt_string.decrypt(new int[] { 30230, 98, 121, 102 });
      String bottomKey = decrypt_string.decrypt(new int[] { 37847, 181, 184, 163, 163, 184, 186 });
      String leftKey = decrypt_string.decrypt(new int[] { 52999, 107, 98, 97, 115 });
      String rightKey = decrypt_string.decrypt(new int[] { 2567, 117, 110, 96, 111, 115 });
      
      // Each rectangle becomes an object with the four keys built above. The same pattern repeats
      // for zzd, zze, zzg and zzi, each under its own key. Example: top 10, bottom 110, left 0,
      // right 50 gives those four numbers under the top, bottom, left and right keys.
      JSONObject rectJson = new JSONObject().put(topKey, layout.zzc.top).put(bottomKey, layout.zzc.bottom).put(leftKey, layout.zzc.left).put(rightKey, layout.zzc.right);
      signals.put(decrypt_string.decrypt(new int[] { 52979, 133, 154, 150, 132, 177, 156, 139 }), rectJson);
      
      rectJson = new JSONObject().put(topKey, layout.zzd.top).put(bottomKey, layout.zzd.bottom).put(leftKey, layout.zzd.left).put(rightKey, layout.zzd.right);
      signals.put(decrypt_string.decrypt(new int[] { 12667, 26, 31, 57, 20, 3 }), rectJson);
      
      rectJson = new JSONObject().put(topKey, layout.zze.top).put(bottomKey, layout.zze.bottom).put(leftKey, layout.zze.left).put(rightKey, layout.zze.right);
      signals.put(decrypt_string.decrypt(new int[] { 18617, 222, 213, 214, 219, 216, 213, 239, 208, 202, 208, 219, 213, 220, 251, 214, 193 }), rectJson);
      
      signals.put(decrypt_string.decrypt(new int[] { 23627, 44, 39, 36, 41, 42, 39, 29, 34, 56, 34, 41, 39, 46, 9, 36, 51, 29, 34, 56, 34, 41, 39, 46 }), layout.zzf);
      
      rectJson = new JSONObject().put(topKey, layout.zzg.top).put(bottomKey, layout.zzg.bottom).put(leftKey, layout.zzg.left).put(rightKey, layout.zzg.right);
      signals.put(decrypt_string.decrypt(new int[] { 8777, 37, 38, 42, 40, 37, 31, 32, 58, 32, 43, 37, 44, 11, 38, 49 }), rectJson);
      
      signals.put(decrypt_string.decrypt(new int[] { 22225, 189, 190, 178, 176, 189, 135, 184, 162, 184, 179, 189, 180, 147, 190, 169, 135, 184, 162, 184, 179, 189, 180 }), layout.zzh);
      
      rectJson = new JSONObject().put(topKey, layout.zzi.top).put(bottomKey, layout.zzi.bottom).put(leftKey, layout.zzi.left).put(rightKey, layout.zzi.right);
      signals.put(decrypt_string.decrypt(new int[] { 29598, 246, 247, 234, 220, 241, 230 }), rectJson);
      
      // Density comes from the app's resources, so it reflects the current configuration at the
      // moment zza runs.
      signals.put(decrypt_string.decrypt(new int[] { 30122, 217, 201, 216, 207, 207, 196, 238, 207, 196, 217, 195, 222, 211 }), displayMetrics.density);
      
      // state.zza is copied from the layout's zzj when zzcql receives a layout in zzbu.
      signals.put(decrypt_string.decrypt(new int[] { 64311, 94, 68, 97, 94, 68, 94, 85, 91, 82 }), state.zza);
      
      // Gated by the zzbn flag. When it is on, the key is always written, holding an empty array
      // if layout.zzk is null; two rects give a two-element array of four-key objects.
      if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzbn)) {
        JSONArray rectArray = new JSONArray();
        List<Rect> rects = (List<Rect>) layout.zzk;
        if (rects != null) {
          for (Rect rect : rects) {
            rectArray.put(new JSONObject().put(topKey, rect.top).put(bottomKey, rect.bottom).put(leftKey, rect.left).put(rightKey, rect.right));
          }
        }
        signals.put(decrypt_string.decrypt(new int[] { 63853, 30, 14, 31, 2, 1, 1, 12, 15, 1, 8, 46, 2, 3, 25, 12, 4, 3, 8, 31, 47, 2, 21, 8, 30 }), rectArray);
      }
      
      // TextUtils.isEmpty treats null and an empty string alike, so the key appears only once zze
      // has text; zzcql sets it in zzbo.
      if (!TextUtils.isEmpty(state.zze)) {
        signals.put(decrypt_string.decrypt(new int[] { 40301, 9, 2, 3, 8, 63, 8, 12, 30, 2, 3, 46, 2, 9, 8 }), decrypt_string.decrypt(new int[] { 51759, 90 }));
      }
    }
    // The array always ends up with exactly one element, either the filled signals or the empty
    // object.
    units.put(signals);
    result.put(decrypt_string.decrypt(new int[] { 28795, 14, 21, 18, 15, 8 }), units);
    return result;
  }
  
  /**
   * A non-zzcqk argument fails here with ClassCastException before any JSON is built.
   */
  @Override
  public final JSONObject zzb(Object state)
    throws JSONException
  {
    return zza((zzcqk) state);
  }
}
