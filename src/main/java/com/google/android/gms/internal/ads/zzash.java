/*
 * Concrete zzasg subclass whose factories first call zzasg.zzr with the context and then construct
 * an instance. Its zzp returns the parent's record list, always with a null config, and appends
 * one extra zzaub record when the environment has an executor and zzu is set.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

public final class zzash extends zzasg {

  protected zzash(Context context, String uriKey, boolean throwException) {
    super(context, uriKey, throwException);
  }

  public static zzash zzt(String clientInfo, Context context, boolean doLog) {
    // The doLog argument is ignored here; false is passed both to zzr and to the constructor.
    zzasg.zzr(context, false);
    return new zzash(context, clientInfo, false);
  }

  @Deprecated
  public static zzash zzu(String clientInfo, Context context,
      boolean doLog, int eventType) {
    zzasg.zzr(context, doLog);
    return new zzash(context, clientInfo, doLog);
  }

  @Override
  protected final List zzp(zzatj environment,
      Context context, zzapg content, zzaoz config) {
    // Without an executor or with zzu off, only the parent's records are returned.
    if (environment.zzk() == null || !zzu) {
      return super.zzp(
          environment,
          context,
          content,
          null);
    }
    // The environment's zza() value is passed along to the added record.
    int version = environment.zza();
    List records = new ArrayList();
    records.addAll(super.zzp(
        environment,
        context,
        content,
        null));
    // The added record receives the environment, two fixed strings, the payload, the value read
    // above and 24.
    records.add(new zzaub(environment,
        decrypt_string.decrypt(new int[]{39745, 120, 44, 55, 120, 8, 41, 42, 106, 9, 45, 4, 121, 17, 114,
                    22, 11, 22, 18, 43, 41, 51, 57, 22, 51, 37, 3, 118, 34, 4, 52, 112, 38, 32, 57, 37, 53, 36, 0, 116,
                    42, 3, 11, 119, 5, 10, 52, 44, 49, 22, 24, 42, 112, 16, 116, 23, 39, 121, 32, 46, 34, 23, 38, 117,
                    40}),
        decrypt_string.decrypt(new int[]{63659, 216, 156, 217, 254, 154, 198, 159, 243, 216, 218, 225, 147,
                    152, 216, 153, 217, 206, 226, 193, 207, 192, 201, 196, 252, 225, 242, 192, 204, 128, 204, 242, 196,
                    222, 239, 217, 239, 200, 197, 152, 236, 195, 219, 220, 150}),
        content,
        version,
        24));
    return records;
  }
}
