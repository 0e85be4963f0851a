/*
 * Parses a top-level JSON object with two array-valued sections. In the first, the array's first
 * object supplies a list of zzfdu items and an options object read by zzfdy. In the second, each
 * object contributes a zzfef built from its name and data. When no options object is read, zzb is
 * built from a decoded fallback string, so it is never null after construction. The static zza
 * wraps a Reader in a JsonReader, closes the Reader whether parsing succeeds or fails, and turns
 * the listed parse failures into zzfdz.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zzbw;
import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzfeg {
    public final List zzc;
    public final List zza;
    public final zzfdy zzb;

    zzfeg(JsonReader reader) throws AssertionError, IllegalStateException, IOException, JSONException, NumberFormatException {
        // If the items key never appears, zza keeps this immutable empty list.
        List items = Collections.emptyList();
        ArrayList configs = new ArrayList();

        reader.beginObject();
        zzfdy options = null;
        while (reader.hasNext()) {
            String section = reader.nextName();
            String sectionNameCheck = decrypt_string.decrypt(new int[]{26691, 49, 38, 48, 51, 44, 45, 48, 38, 48});
            
            if (sectionNameCheck.equals(section)) {
                reader.beginArray();
                // Only one object is read from this array before the endArray below. A second
                // element makes endArray throw IllegalStateException, which zza turns into zzfdz.
                reader.beginObject();
                while (reader.hasNext()) {
                    String subSection = reader.nextName();
                    String subSectionCheck = decrypt_string.decrypt(new int[]{3937, 0, 5, 62, 2, 14, 15, 7, 8, 6, 18});
                    
                    if (subSectionCheck.equals(subSection)) {
                        items = new ArrayList();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // Each array element is parsed by a new zzfdu, in array order.
                            items.add(new zzfdu(reader));
                        }
                        reader.endArray();
                    } else if (subSection.equals(decrypt_string.decrypt(new int[]{25617, 114, 126, 124, 124, 126, 127}))) {
                        // A repeated options key replaces the earlier zzfdy.
                        options = new zzfdy(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else if (section.equals(decrypt_string.decrypt(new int[]{38751, 62, 60, 43, 54, 48, 49, 44}))) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    String name = null;
                    JSONObject configData = null;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        String stringKey = decrypt_string.decrypt(new int[]{6332, 210, 221, 209, 217});

                        if (stringKey.equals(key)) {
                            name = reader.nextString();
                        } else if (decrypt_string.decrypt(new int[]{19199, 150, 145, 153, 144}).equals(key)) {
                            configData = zzbw.zzh(reader);
                        } else {
                            reader.skipValue();
                        }
                    }
                    // Objects without a name are dropped, and the data stays null when its key is
                    // absent.
                    if (name != null) {
                        configs.add(new zzfef(name, configData));
                    }
                    reader.endObject();
                }
            } else {
                // other keys are passed over without reading their value
                continue;
            }
            // Closes whichever array the two section branches opened. Other keys continue before
            // reaching it.
            reader.endArray();
        }
        
        this.zzc = configs;
        this.zza = items;
        if (options == null) {
            // The decoded constant is parsed by the same zzfdy constructor, which gives zzb its
            // default field values.
            this.zzb = new zzfdy(new JsonReader(new StringReader(decrypt_string.decrypt(new int[]{53929, 210, 212}))));
        } else {
            this.zzb = options;
        }
    }

    /**
     * Callers get either a complete result or a zzfdz that carries the cause.
     */
    public static zzfeg zza(Reader reader) throws zzfdz {
        try {
            try {
                JsonReader jsonReader = new JsonReader(reader);
                return new zzfeg(jsonReader);
            } finally {
                // Runs after both success and failure, and closeQuietly suppresses any exception
                // from closing.
                IOUtils.closeQuietly(reader);
            }
        } catch (IOException | IllegalStateException | JSONException | AssertionError | NumberFormatException exception) {
            String msg = decrypt_string.decrypt(new int[]{34623, 74, 81, 94, 93, 83, 90, 31, 75, 80, 31, 79, 94, 77, 76, 90, 31, 108, 90, 77, 73, 90, 77, 109, 90, 76, 79, 80, 81, 76, 90});
            throw new zzfdz(msg, exception);
        }
    }
}
