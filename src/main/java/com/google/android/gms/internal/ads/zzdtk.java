/*
 * Keeps one request's string parameters in a concurrent map. It starts from a fresh copy of the
 * collector's base values and, when flag zzgZ is on, adds entries derived from the request's
 * format. zzb adds entries from an zzfeh response and zzc adds entries from a Bundle. zzdts writes
 * its timing entries into the same map through zza. Because the map is a ConcurrentHashMap, any
 * put with a null key or value throws NullPointerException.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class zzdtk {
    /**
     * A fresh map from zzdtu.zzc, so entries added here stay out of the collector's base map.
     */
    private final ConcurrentHashMap zza;
    private final zzcba zzb;
    private final zzfeq zzc;
    private final String zzd;
    private final String zze;

    public zzdtk(zzdtu collector, zzcba config, zzfeq requestInfo, String adUnit, String sessionId) {
        zza = collector.zzc();
        this.zzb = config;
        this.zzc = requestInfo;
        this.zzd = adUnit;
        this.zze = sessionId;
        zzbcu flag = zzbdc.zzgZ;
        // With the flag off, the map stays a plain copy of the base values, but zzb and zzc can
        // still add to it later.
        if (!(Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
            return;
        }
        int format = com.google.android.gms.a00ds.nonagon.signalgeneration.zzf.zze(requestInfo);
        // The format code from zzf.zze is shifted down by one for the switch. For example, format
        // 1 gives index 0 and format 2 gives index 1.
        int formatIndex = format - 1;
        String key = decrypt_string.decrypt(new int[]{50643, 160, 176, 178, 161});
        // Index 0 writes only one value under key and skips the rest. Any other index writes a
        // format entry, a different value under key, and optionally the session, ad unit and the
        // two payload entries.
        switch (formatIndex) {
            case 0:
                zza.put(key, decrypt_string.decrypt(new int[]{43452, 218, 221, 208, 207, 217}));
                break;
            default:
                String formatKey = decrypt_string.decrypt(new int[]{30667, 184, 174});
                String formatValue;
                // Indexes 1, 2 and 3 map to three fixed values. Any other index, including a
                // negative one from a format of 0 or below, gets the fallback value.
                switch (formatIndex) {
                    case 1:
                        formatValue = decrypt_string.decrypt(new int[]{7477, 68, 64, 80, 71, 76, 106, 82});
                        break;
                    case 2:
                        formatValue = decrypt_string.decrypt(new int[]{58780, 238, 195, 253, 248, 245, 242, 250, 243});
                        break;
                    case 3:
                        formatValue = decrypt_string.decrypt(new int[]{6563, 209, 252, 194, 199, 208, 215, 209, 202, 205, 196});
                        break;
                    default:
                        formatValue = decrypt_string.decrypt(new int[]{55250, 160, 141, 176, 189, 166, 186});
                        break;
                }
                zza.put(formatKey, formatValue);
                zza.put(key, decrypt_string.decrypt(new int[]{24700, 8, 14, 9, 25}));
                zzbcu flag2 = zzbdc.zzhz;
                // The session entry also needs flag zzhz, and sessionId must be non-null then,
                // because the concurrent map rejects null values.
                if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag2)) {
                    String sessionKey = decrypt_string.decrypt(new int[]{22071, 86, 83, 104, 81, 88, 69, 90, 86, 67});
                    zza.put(sessionKey, sessionId);
                }
                // This tests the raw format rather than the index: format 2 is inner case 1.
                // adUnit must be non-null here.
                if (format == 2) {
                    String adUnitKey = decrypt_string.decrypt(new int[]{11100, 46, 53, 56});
                    zza.put(adUnitKey, adUnit);
                }
                // Both payload entries go through zzd, so an empty or null value is skipped
                // instead of throwing.
                String payloadValue = requestInfo.zzd.zzp;
                zzd(decrypt_string.decrypt(new int[]{23795, 129, 146, 148, 150, 157, 135}), payloadValue);
                String payloadType = com.google.android.gms.a00ds.nonagon.signalgeneration.zzf.zza(com.google.android.gms.a00ds.nonagon.signalgeneration.zzf.zzb(requestInfo.zzd));
                zzd(decrypt_string.decrypt(new int[]{29412, 150, 144, 157, 148, 129}), payloadType);
                break;
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so this helper adds only non-empty values
     * and cannot hit the map's null check.
     */
    private final void zzd(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            zza.put(key, value);
        }
    }

    /**
     * Returns the live map, not a copy. zzdts puts its timing entries straight into it.
     */
    public final Map zza() {
        return zza;
    }

    /**
     * Only the first zzfdu in configPair.zzb.zza is read. An empty list skips the type entry, but
     * the title entry below is still handled.
     */
    public final void zzb(zzfeh configPair) {
        if (!configPair.zzb.zza.isEmpty()) {
            zzfdu item = (zzfdu) configPair.zzb.zza.get(0);
            int type = item.zzb;
            String key = decrypt_string.decrypt(new int[]{34257, 176, 181, 142, 183, 190, 163, 188, 176, 165});
            // Types 1 to 6 each store a fixed value under the same key. Any other type stores the
            // fallback value.
            switch (type) {
                case 1:
                    {
                        String value = decrypt_string.decrypt(new int[]{58941, 95, 92, 83, 83, 88, 79});
                        zza.put(key, value);
                        break;
                    }
                case 2:
                    {
                        String value = decrypt_string.decrypt(new int[]{35490, 203, 204, 214, 199, 208, 209, 214, 203, 214, 203, 195, 206});
                        zza.put(key, value);
                        break;
                    }
                case 3:
                    {
                        String value = decrypt_string.decrypt(new int[]{6631, 137, 134, 147, 142, 145, 130, 184, 130, 159, 151, 149, 130, 148, 148});
                        zza.put(key, value);
                        break;
                    }
                case 4:
                    {
                        String value = decrypt_string.decrypt(new int[]{15831, 185, 182, 163, 190, 161, 178, 136, 182, 179, 161, 182, 185, 180, 178, 179});
                        zza.put(key, value);
                        break;
                    }
                case 5:
                    {
                        String value = decrypt_string.decrypt(new int[]{35166, 44, 59, 41, 63, 44, 58, 59, 58});
                        zza.put(key, value);
                        break;
                    }
                case 6:
                    {
                        String value = decrypt_string.decrypt(new int[]{60369, 176, 161, 161, 142, 190, 161, 180, 191, 142, 176, 181});
                        zza.put(key, value);

                        // Type 6 also records the result of zzb.zzm() under its own key, as one of
                        // two fixed values.
                        boolean enabled = zzb.zzm();
                        String value2 = enabled ? decrypt_string.decrypt(new int[]{42083, 82}) : decrypt_string.decrypt(new int[]{22571, 27});
                        String key2 = decrypt_string.decrypt(new int[]{58651, 122, 104});
                        zza.put(key2, value2);

                        break;
                    }
                default:
                    {
                        String value = decrypt_string.decrypt(new int[]{641, 244, 239, 234, 239, 238, 246, 239});
                        zza.put(key, value);
                        break;
                    }
            }
        }

        // Runs whether or not the list was empty, and zzd drops an empty or null title.
        String title = configPair.zzb.zzb.zzb;
        String key2 = decrypt_string.decrypt(new int[]{11081, 46, 56, 32});
        zzd(key2, title);
    }

    /**
     * Each of the two int entries is copied only if the Bundle has its key, and is written as
     * decimal text: an int of 3 becomes "3".
     */
    public final void zzc(Bundle bundle) {
        String key1 = decrypt_string.decrypt(new int[]{38650, 153, 148, 142});
        if (bundle.containsKey(key1)) {
            String value = Integer.toString(bundle.getInt(key1));
            String key = decrypt_string.decrypt(new int[]{5971, 61, 54, 39, 36, 60, 33, 56, 12, 48, 60, 50, 33, 32, 54});
            zza.put(key, value);
        }
        String key2 = decrypt_string.decrypt(new int[]{26570, 173, 164, 190});
        if (bundle.containsKey(key2)) {
            String value = Integer.toString(bundle.getInt(key2));
            String key = decrypt_string.decrypt(new int[]{49060, 202, 193, 208, 211, 203, 214, 207, 251, 194, 205, 202, 193});
            zza.put(key, value);
        }
    }
}
