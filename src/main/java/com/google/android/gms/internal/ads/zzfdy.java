/*
 * Builds an immutable record by reading one JSON object from a JsonReader one key at a time. Each
 * name is compared with decoded constants, and the matching value goes into a local that is copied
 * to a final field after the object closes. Several keys are recognised only while a runtime flag
 * read through zzba.zzc().zza is on. With the flag off, or for a name that matches nothing, the
 * value is skipped so the reader stays on a name boundary. Fields whose key never appears keep the
 * defaults set before the loop.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.util.zzbw;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzfdy {
    
    public final List zza;
    public final int zzc;
    public final String zzb;
    public final String zzd;
    public final int zze;
    public final long zzf;
    public final String zzh;
    public final String zzk;
    public final String zzl;
    public final String zzm;
    public final JSONObject zzn;
    public final String zzo;
    public final Bundle zzj;
    public final int zzp;
    public final zzfdw zzi;
    public final boolean zzg;

    /**
     * The reader must be positioned at the start of an object and is left just past its end.
     * Reader, JSON and number errors propagate to the caller, apart from those caught around the
     * bundle conversion.
     */
    zzfdy(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        List entries = Collections.emptyList();
        Bundle extras = new Bundle();
        JSONObject json = new JSONObject();
        reader.beginObject();
        int count = 0;
        // All seven string locals start from this one decoded value, so every such field whose key
        // is absent holds it.
        String name = decrypt_string.decrypt(new int[]{57736});
        String title = name;
        String subtitle = title;
        String label = subtitle;
        String token = label;
        String url = token;
        String reference = url;
        zzfdw nested = null;
        int version = 0;
        boolean enabled = false;
        long timestamp = 0L;
        // Defaults to 1, and any value read later is raised to at least 1.
        int maxSize = 1;

        while (reader.hasNext()) {
            String key = reader.nextName();
            if (decrypt_string.decrypt(new int[]{6940, 114, 115, 122, 117, 112, 112, 67, 105, 110, 112, 111}).equals(key)) {
                // Replaces the empty, immutable default list only when the key is present.
                entries = zzbw.zzd(reader);
            } else if (decrypt_string.decrypt(new int[]{13219, 209, 198, 197, 209, 198, 208, 203, 252, 202, 205, 215, 198, 209, 213, 194, 207}).equals(key)) {
                count = reader.nextInt();
            } else if (decrypt_string.decrypt(new int[]{63672, 223, 207, 203, 231, 201, 205, 221, 202, 193, 231, 209, 220}).equals(key)) {
                title = reader.nextString();
            } else if (decrypt_string.decrypt(new int[]{13252, 165, 170, 165, 168, 189, 176, 173, 167, 183, 155, 181, 177, 161, 182, 189, 155, 165, 160, 155, 161, 178, 161, 170, 176, 155, 173, 160}).equals(key)) {
                subtitle = reader.nextString();
            } else if (decrypt_string.decrypt(new int[]{45258, 163, 185, 149, 163, 174, 166, 175, 185, 185}).equals(key)) {
                enabled = reader.nextBoolean();
            } else if (decrypt_string.decrypt(new int[]{37194, 56, 47, 57, 58, 37, 36, 57, 47, 21, 41, 37, 46, 47}).equals(key)) {
                version = reader.nextInt();
            } else if (decrypt_string.decrypt(new int[]{5585, 189, 176, 165, 180, 191, 178, 168}).equals(key)) {
                timestamp = reader.nextLong();
            } else {
                zzbcu nestedFlag = zzbdc.zzif;
                // The value is read as a nested zzfdw only when the flag is on, the key matches
                // and the next token opens an object. Otherwise the name falls through to the
                // later checks and is skipped if nothing else matches.
                if ((Boolean) zzba.zzc().zza(nestedFlag) && decrypt_string.decrypt(new int[]{40935, 151, 146, 133, 139, 142, 132, 184, 130, 149, 149, 136, 149}).equals(key) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                    nested = new zzfdw(reader);
                } else if (decrypt_string.decrypt(new int[]{52313, 59, 48, 61, 61, 48, 55, 62, 6, 61, 56, 45, 56}).equals(key)) {
                    label = reader.nextString();
                } else {
                    zzbcu booleanKeyFlag = zzbdc.zzjJ;
                    if ((Boolean) zzba.zzc().zza(booleanKeyFlag) && zzfdx.zza(key, decrypt_string.decrypt(new int[]{32770, 118, 109, 114, 107, 97, 113, 93, 113, 106, 109, 119, 110, 102, 93, 112, 103, 97, 109, 112, 102, 93, 109, 96, 113, 103, 112, 116, 99, 118, 107, 109, 108}))) {
                        // The boolean is consumed and discarded so the reader moves past it.
                        reader.nextBoolean();
                    } else if (decrypt_string.decrypt(new int[]{45248, 161, 164, 161, 176, 180, 165, 178, 159, 178, 165, 179, 176, 175, 174, 179, 165, 159, 178, 165, 176, 172, 161, 163, 165, 173, 165, 174, 180, 159, 171, 165, 185}).equals(key)) {
                        name = reader.nextString();
                    } else {
                        if (decrypt_string.decrypt(new int[]{7613, 207, 216, 206, 205, 210, 211, 206, 216, 226, 212, 211, 219, 210, 226, 216, 197, 201, 207, 220, 206}).equals(key)) {
                            zzbcu bundleFlag = zzbdc.zzgP;
                            // When this flag is off, control reaches the skipValue at the end of
                            // this branch instead of reading the value.
                            if ((Boolean) zzba.zzc().zza(bundleFlag)) {
                                try {
                                    // zzbw.zzh reads the value as a JSONObject and zzbw.zza turns
                                    // it into a Bundle. A null result keeps the empty default
                                    // Bundle.
                                    Bundle parsed = zzbw.zza(zzbw.zzh(reader));
                                    if (parsed != null) {
                                        extras = parsed;
                                    }
                                    continue;
                                } catch (JSONException | IOException exception) {
                                    continue;
                                } catch (IllegalStateException exception) {
                                    // falls through to skip the value
                                }
                            }
                        } else if (decrypt_string.decrypt(new int[]{10943, 222, 219, 237, 218, 206, 202, 218, 204, 203, 239, 208, 204, 203, 253, 208, 219, 198}).equals(key)) {
                            zzbcu stringFlag = zzbdc.zzjc;
                            if ((Boolean) zzba.zzc().zza(stringFlag)) {
                                // Read only while the zzjc flag is on. Otherwise the value is
                                // skipped at the end of this branch.
                                url = reader.nextString();
                                continue;
                            }
                        } else if (decrypt_string.decrypt(new int[]{27047, 198, 195, 245, 194, 214, 210, 194, 212, 211, 242, 213, 203}).equals(key)) {
                            zzbcu stringFlag2 = zzbdc.zzjc;
                            // Uses the same zzjc flag as the url key, so both strings are read or
                            // both are skipped.
                            if ((Boolean) zzba.zzc().zza(stringFlag2)) {
                                token = reader.nextString();
                                continue;
                            }
                        } else {
                            zzbcu fieldFlag = zzbdc.zzjd;
                            // These two names are compared through zzfdx.zza rather than equals,
                            // and both depend on the zzjd flag.
                            if ((Boolean) zzba.zzc().zza(fieldFlag) && zzfdx.zza(key, decrypt_string.decrypt(new int[]{55528, 137, 140, 186, 141, 155, 152, 135, 134, 155, 141, 170, 135, 140, 145}))) {
                                reference = reader.nextString();
                                continue;
                            }
                            if ((Boolean) zzba.zzc().zza(fieldFlag) && zzfdx.zza(key, decrypt_string.decrypt(new int[]{59828, 213, 208, 230, 209, 199, 196, 219, 218, 199, 209, 252, 209, 213, 208, 209, 198, 199}))) {
                                // The whole value is read into a JSONObject, replacing the empty
                                // default.
                                json = zzbw.zzh(reader);
                                continue;
                            }
                            String maxSizeKey = decrypt_string.decrypt(new int[]{30398, 211, 223, 198, 225, 206, 223, 204, 223, 210, 210, 219, 210, 225, 204, 219, 208, 218, 219, 204, 219, 204, 205});
                            // Checked whatever the flags are, unlike the two names above.
                            if (zzfdx.zza(key, maxSizeKey)) {
                                // For example, a parsed 0 or -3 becomes 1, while 4 stays 4.
                                maxSize = Math.max(1, reader.nextInt());
                                continue;
                            }
                            // Any remaining name has its value skipped so the next nextName call
                            // starts at a name.
                            reader.skipValue();
                            continue;
                        }
                        // Reached when the bundle, url or token key matched but its flag was off,
                        // or when the bundle conversion threw IllegalStateException.
                        reader.skipValue();
                    }
                }
            }
        }
        reader.endObject();

        this.zza = entries;
        this.zzc = count;
        this.zzb = title;
        this.zzd = subtitle;
        this.zze = version;
        this.zzf = timestamp;
        this.zzi = nested;
        this.zzg = enabled;
        this.zzh = label;
        this.zzj = extras;
        this.zzk = token;
        this.zzl = url;
        this.zzm = reference;
        this.zzn = json;
        this.zzo = name;
        // a positive configured value overrides the parsed one
        zzbeh maxSizeOverride = zzbfa.zza;
        // For example, an override of 5 gives 5 whatever was parsed, while an override of 0 keeps
        // the parsed value, such as 1 or 4. The long is narrowed with intValue.
        this.zzp = ((Long) maxSizeOverride.zze()).longValue() > 0L ? ((Long) maxSizeOverride.zze()).intValue() : maxSize;
    }
}
