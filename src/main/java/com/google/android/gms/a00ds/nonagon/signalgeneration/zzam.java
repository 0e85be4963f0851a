/*
 * Reads one JSON object into a value string and a Bundle of string pairs. Two member names are
 * recognised. One supplies zza, and the other holds a nested object whose entries fill zzc. Every
 * other member is skipped. zza keeps its decoded default when its member is absent.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.os.Bundle;
import android.util.JsonReader;

import com.common.decrypt_string;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class zzam {

    public String zzb;
    public final String zza;

    public Bundle zzc = new Bundle();

    public zzam(JsonReader jsonReader) throws IOException {
        String str = decrypt_string.decrypt(new int[]{4777});
        // A missing name is matched as if it were the default value.
        String fallbackName = str;
        Map<String, String> map = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                nextName = fallbackName;
            }
            // 65535 marks no match, so any other name reaches skipValue. The hash comparison only
            // narrows the choice, and equals confirms it, so a hash collision still counts as no
            // match.
            char c = 65535;
            int hashCode = nextName.hashCode();
            if (hashCode != -995427962) {
                if (hashCode == -271442291 && nextName.equals(decrypt_string.decrypt(new int[]{11470, 189, 167, 169, 160, 175, 162, 145, 170, 167, 173, 186, 167, 161, 160, 175, 188, 183}))) {
                    c = 1;
                }
            } else if (nextName.equals(decrypt_string.decrypt(new int[]{11371, 27, 10, 25, 10, 6, 24}))) {
                c = 0;
            }
            if (c == 0) {
                str = jsonReader.nextString();
            } else if (c != 1) {
                jsonReader.skipValue();
            } else {
                // A repeated nested member replaces the earlier map, so only the last object's
                // entries reach the Bundle. Within one object, a repeated key keeps its last
                // value. Values must be strings or numbers, because nextString throws on objects,
                // arrays or null.
                map = new HashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), jsonReader.nextString());
                }
                jsonReader.endObject();
            }
        }
        this.zza = str;
        jsonReader.endObject();
        // Entries are copied only after the outer object closes. Pairs with a null key or value
        // are left out, and zzc stays empty when the nested member never appears.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!(entry.getKey() == null || entry.getValue() == null)) {
                    this.zzc.putString(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
