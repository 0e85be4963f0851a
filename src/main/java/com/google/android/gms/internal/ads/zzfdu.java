package com.google.android.gms.internal.ads;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * One item of an ad response (zzfeg's list; the ad a web view shows, zzcgv.zzD). The response's
 * real key names are not in the files, so each value is read under its field's name; other keys
 * are skipped.
 */
public final class zzfdu {
    /** Request id. */
    public final String zzx;
    /** Ad format. */
    public final String zzao;
    /** Whether the ad may use the app-package list of util.zzbz.zzh. */
    public final boolean zzO;
    /** The ad source's name. */
    public final String zzac;
    /** The ad's type label. */
    public final String zzag;
    /** The key of the ad's extra info (zzdrh). */
    public final String zzu;
    /** Report urls. */
    public final List<String> zzo;
    /** Whether the ad is shown in a set orientation (zzas). */
    public final boolean zzar;
    public final int zzas;

    zzfdu(JsonReader reader) throws IOException {
        boolean packageListed = false;
        String requestId = "";
        String format = "";
        String source = "";
        String type = "";
        String infoKey = "";
        List<String> urls = Collections.emptyList();
        boolean fixed = false;
        int orientation = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if ("zzx".equals(key)) {
                requestId = reader.nextString();
            } else if ("zzao".equals(key)) {
                format = reader.nextString();
            } else if ("zzO".equals(key)) {
                packageListed = reader.nextBoolean();
            } else if ("zzac".equals(key)) {
                source = reader.nextString();
            } else if ("zzag".equals(key)) {
                type = reader.nextString();
            } else if ("zzu".equals(key)) {
                infoKey = reader.nextString();
            } else if ("zzo".equals(key)) {
                urls = com.google.android.gms.a00ds.internal.util.zzbw.zzd(reader);
            } else if ("zzar".equals(key)) {
                fixed = reader.nextBoolean();
            } else if ("zzas".equals(key)) {
                orientation = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        this.zzx = requestId;
        this.zzao = format;
        this.zzO = packageListed;
        this.zzac = source;
        this.zzag = type;
        this.zzu = infoKey;
        this.zzo = urls;
        this.zzar = fixed;
        this.zzas = orientation;
    }
}
