/*
 * Turns a raw IBinder into a zzby. A null binder gives null, a same-process implementation is
 * returned directly, and any other binder is wrapped in a zzbw proxy. As an abstract subclass of
 * zzavh, it is also the base for local zzby implementations.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;

public abstract class zzbx extends zzavh implements zzby {
  public static zzby zzb(IBinder binder) {
    if (binder == null)
      return null; 
    IInterface localInterface = binder.queryLocalInterface(decrypt_string
        .decrypt(new int[]{17876, 183, 187, 185, 250, 179, 187, 187, 179, 184, 177,
            250, 181, 186, 176, 166, 187, 189, 176, 250, 179, 185, 167, 250, 181, 228,
            228, 176, 167, 250, 189, 186, 160, 177, 166, 186, 181, 184, 250, 183, 184,
            189, 177, 186, 160, 250, 157, 149, 176, 153, 177, 160, 181, 176, 181, 160,
            181, 152, 189, 167, 160, 177, 186, 177, 166}));
    // Only a binder whose local interface is a zzby skips the proxy; any other binder, even a
    // local one of another type, gets zzbw.
    return (localInterface instanceof zzby)
      ? (zzby) localInterface : new zzbw(binder);
  }
  
  /**
   * Passes null to zzavh in place of a descriptor string.
   */
  protected zzbx() { super(null); }
}
