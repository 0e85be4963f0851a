/*
 * Turns a zzecj into UTF-8 JSON bytes and returns them in a future from zzgbb.zzh. The JSON holds
 * zza, the map of string lists, the optional zzc string and zzd, each under its own key. A JSON
 * failure is logged and rethrown instead of being returned as a future.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzebz implements zzgai {
    /**
     * The constructor is private, so zza is the only instance.
     */
    public static final zzebz zza = new zzebz();

    private zzebz() {}

    @Override
    public final ListenableFuture zza(Object obj) throws JSONException {
        zzecj signalRequest = (zzecj) obj;
        JSONObject json = new JSONObject();
        try {
            json.put(decrypt_string.decrypt(new int[]{57159, 53, 34, 52, 55, 40, 41, 52, 34}), signalRequest.zza);
            JSONObject listsJson = new JSONObject();
            // Null keys are skipped and null list items are dropped; for example, a list of a,
            // null and b becomes a two-element array.
            for (String key : (Set<String>) signalRequest.zzb.keySet()) {
                if (key != null) {
                    List<String> list = (List<String>) signalRequest.zzb.get(key);
                    JSONArray array = new JSONArray();
                    for (String item : list) {
                        if (item != null) {
                            array.put(item);
                        }
                    }
                    listsJson.put(key, array);
                }
            }
            json.put(decrypt_string.decrypt(new int[]{21438, 214, 219, 223, 218, 219, 204, 205}), listsJson);
            String requestValue = signalRequest.zzc;
            // A null zzc leaves the key out entirely instead of storing a JSON null.
            if (requestValue != null) {
                json.put(decrypt_string.decrypt(new int[]{21514, 104, 101, 110, 115}), requestValue);
            }
            json.put(decrypt_string.decrypt(new int[]{4418, 46, 35, 54, 39, 44, 33, 59}), signalRequest.zzd);
            // UTF-8 is named explicitly, so the bytes do not depend on the platform's default
            // charset.
            return zzgbb.zzh(new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{43976, 141, 186, 186, 167, 186, 232, 171, 167, 166, 190, 173, 186, 188, 161, 166, 175, 232, 186, 173, 187, 184, 167, 166, 187, 173, 232, 188, 167, 232, 130, 155, 135, 134, 135, 170, 162, 173, 171, 188, 242, 232}) + e.getMessage());
            throw new JSONException(decrypt_string.decrypt(new int[]{41116, 204, 253, 238, 239, 245, 242, 251, 188, 212, 200, 200, 204, 188, 206, 249, 239, 236, 243, 242, 239, 249, 166, 188}) + e.getCause());
        }
    }
}
