/*
 * Runnable that hands one signals JSON object to one listener by calling its zzl with a fixed
 * event name; zzcql queues one of these per listener on its executor.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class zzcqj implements Runnable {
  public final zzcgv zza;
  
  public final JSONObject zzb;
  
  public zzcqj(zzcgv listener, JSONObject signals) {
    this.zza = listener;
    this.zzb = signals;
  }
  
  @Override
  public final void run() {
		zzbnk listener = this.zza;
		JSONObject signals = this.zzb;
    listener.zzl(decrypt_string.decrypt(new int[] { 25505, 224, 231, 236, 224, 254, 212, 209, 197, 192, 213, 196, 224, 194, 213, 200, 215, 196, 247, 200, 196, 214 }), signals);
  }
}
