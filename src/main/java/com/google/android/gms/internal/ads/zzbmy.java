package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import com.google.android.gms.a00ds.internal.client.zzay;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods for constructing JS event messages.
 */
public final class zzbmy {

  /**
   * Converts {@code dataMap} to JSON and passes it to {@code connector}.
   */
  public static void zza(
      zzbmz connector, String id, Map dataMap) {
    JSONObject jsonMessage;
    try {
      // A map that cannot be converted to JSON is logged and dropped, so the connector is never
      // called for it.
      jsonMessage = zzay.zzb().zzi(dataMap);
    } catch (JSONException jsone) {
      zzcbn.zzj(decrypt_string.decrypt(new int[]{51901,254,210,200,209,217,157,211,210,201,157,222,210,211,203,216,207,201,157,205,220,207,220,208,216,201,216,207,206,157,201,210,157,247,238,242,243,147}));
      return;
    }
    connector.zze(id, jsonMessage);
  }

  /**
   * Passes the JSON message to {@code connector} as a string.
   */
  public static void zzd(
      zzbmz connector, String id, JSONObject jsonMessage) {
    // The JSON is turned into text and sent through the two-argument zzb, which zzbnj passes on to
    // zzc below.
    connector.zzb(id, jsonMessage.toString());
  }

  /**
   * Combines {@code id} and {@code jsonMessage} into one message and passes it to {@code connector}.
   */
  public static void zzc(zzbmz connector, String id, String jsonMessage) {
    // The id and message are joined between fixed text pieces into one string for the
    // single-argument zza.
    connector.zza(id + decrypt_string.decrypt(new int[]{21201,249}) + jsonMessage
        + decrypt_string.decrypt(new int[]{31752,33,51}));
  }

  /**
   * Builds one message from {@code id} and the JSON, logs it and passes it to {@code connector}.
   */
  public static void zzb(zzbmz connector, String id, JSONObject jsonMessage) {
    // The id and JSON text are wrapped in fixed text to form one message, which is logged before
    // it is sent.
    String jsonString = jsonMessage.toString();
    StringBuilder sb = new StringBuilder();
    sb.append(decrypt_string.decrypt(new int[]{46496,136,215,201,206,196,207,215,142,225,230,237,225,255,242,197,195,197,201,214,197,237,197,211,211,193,199,197,128,220,220,128,198,213,206,195,212,201,207,206,136,137,128,219,221,137,136,135}))
        .append(id)
        .append(decrypt_string.decrypt(new int[]{1746,245,254}))
        .append(jsonString)
        .append(decrypt_string.decrypt(new int[]{28533,92,78}));
    String message = sb.toString();
    zzcbn.zze(decrypt_string.decrypt(new int[]{23270,162,143,149,150,135,146,133,142,143,136,129,198,167,160,171,167,198,131,144,131,136,146,220,198})
        .concat(message));

    // This builds the string again from sb, so its content is the same as message.
    connector.zza(sb.toString());
  }
}
