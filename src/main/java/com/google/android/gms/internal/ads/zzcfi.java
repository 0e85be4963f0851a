/*
 * Handles an event for one target, given as obj, using a map of string parameters, and decides
 * whether to cancel, reuse or start a load for that target. If the cancel key is present, it asks
 * the registry returned by zzt.zzy() to stop the target's entry and returns. Otherwise it either
 * reuses the loader of an entry already registered for the target, or builds a new zzcfh (zzcfk,
 * zzcfq, zzcfn or zzcfl) from a parsed mode and thresholds in zzcdv, then registers it through a
 * new zzcez. Finally it applies up to four optional integer settings from the map to that loader.
 * All integer values are read through zzb, which turns missing or malformed entries into null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzcfi implements zzbkd {
    /**
     * Returns null when the key is missing, or when its value does not parse as a decimal int,
     * logging the key and raw value in that case; e.g. "12" gives 12 while "12a" gives null. The
     * cast assumes map values are Strings, and a ClassCastException from any other type is not
     * caught.
     */
    private static final Integer zzb(Map map, String str) {
        if (!map.containsKey(str)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt((String) map.get(str)));
        } catch (NumberFormatException e) {
            String value = (String) map.get(str);
            zzcbn.zzj(decrypt_string.decrypt(new int[]{35848, 88, 122, 109, 107, 105, 107, 96, 109, 40, 97, 102, 126, 105, 100, 97, 108, 40, 102, 125, 101, 109, 122, 97, 107, 40, 120, 105, 122, 105, 101, 109, 124, 109, 122, 40, 47}) + str + decrypt_string.decrypt(new int[]{7974, 1, 28, 6}) + value);
            return null;
        }
    }

    @Override
    public final void zza(Object obj, Map map) {
        // obj must be a zzcdw; any other type fails here with ClassCastException.
        zzcdw eventSender = (zzcdw) obj;
        // The map is copied into a JSONObject, and one key is removed from the copy before
        // logging, so the caller's map keeps it; nothing is built unless zzcbn.zzm(3) allows it.
        if (zzcbn.zzm(3)) {
            JSONObject jSONObject = new JSONObject(map);
            jSONObject.remove(decrypt_string.decrypt(new int[]{56225, 198, 206, 206, 198, 205, 196, 143, 192, 199, 204, 192, 143, 239, 206, 213, 200, 199, 216, 254, 197, 213}));
            String json = jSONObject.toString();
            zzcbn.zze(decrypt_string.decrypt(new int[]{25800, 152, 186, 173, 171, 169, 171, 160, 173, 232, 143, 133, 155, 143, 242, 232}).concat(json));
        }
        zzcfa cacheRegistry = com.google.android.gms.a00ds.internal.zzt.zzy();
        // The mere presence of this key selects the cancel path, whatever its value; zzd's result
        // only decides whether a warning is logged, and in both cases no loader settings are
        // applied.
        if (map.containsKey(decrypt_string.decrypt(new int[]{25159, 38, 37, 40, 53, 51}))) {
            if (cacheRegistry.zzd(eventSender)) {
                return;
            }
            zzcbn.zzj(decrypt_string.decrypt(new int[]{27328, 144, 178, 165, 163, 161, 163, 168, 165, 224, 161, 162, 175, 178, 180, 224, 162, 181, 180, 224, 174, 175, 224, 176, 178, 165, 163, 161, 163, 168, 165, 224, 180, 161, 179, 171, 224, 178, 181, 174, 174, 169, 174, 167, 238}));
            return;
        }
        String str = (String) map.get(decrypt_string.decrypt(new int[]{4815, 188, 189, 172}));
        // These three values are parsed up front but are applied to the target only when a new
        // loader is created below.
        Integer firstSenderValue = zzb(map, decrypt_string.decrypt(new int[]{55888, 32, 53, 34, 57, 63, 52, 57, 51, 2, 53, 32, 63, 34, 36, 25, 62, 36, 53, 34, 38, 49, 60, 29, 35}));
        Integer secondSenderValue = zzb(map, decrypt_string.decrypt(new int[]{54110, 59, 38, 49, 14, 50, 63, 39, 59, 44, 12, 59, 48, 58, 59, 44, 55, 48, 57, 23, 48, 42, 59, 44, 40, 63, 50, 19, 45}));
        Integer thirdSenderValue = zzb(map, decrypt_string.decrypt(new int[]{49130, 143, 146, 133, 186, 134, 139, 147, 143, 152, 163, 142, 134, 143, 163, 132, 158, 143, 152, 156, 139, 134, 167, 153}));
        zzcdv params = new zzcdv((String) map.get(decrypt_string.decrypt(new int[]{39385, 191, 181, 184, 190, 170})));
        boolean z = params.zzl;
        zzcfh loader;
        // Without the main string entry, the call only adjusts the loader of the entry already
        // registered for this target, and it logs and returns if there is none.
        if (str == null) {
            zzcez existing = cacheRegistry.zza(eventSender);
            if (existing == null) {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{63305, 25, 59, 44, 42, 40, 42, 33, 44, 105, 36, 60, 58, 61, 105, 58, 57, 44, 42, 32, 47, 48, 105, 40, 105, 58, 38, 60, 59, 42, 44, 103}));
                return;
            }
            loader = existing.zzb;
        } else {
            // strArr defaults to the single main value; an entry holding a JSON array replaces it
            // with the array's strings, e.g. ["a","b"] gives {a, b}. Malformed JSON sets strArr to
            // null, and the null check below restores the single value.
            String[] strArr = new String[1];
            strArr[0] = str;
            String str2 = (String) map.get(decrypt_string.decrypt(new int[]{38677, 113, 112, 120, 96, 109, 112, 113}));
            if (str2 != null) {
                try {
                    JSONArray jSONArray = new JSONArray(str2);
                    String[] strArr2 = new String[jSONArray.length()];
                    for (int i = 0; i < jSONArray.length(); i++) {
                        strArr2[i] = jSONArray.getString(i);
                    }
                    strArr = strArr2;
                } catch (JSONException e) {
                    zzcbn.zzj(decrypt_string.decrypt(new int[]{24726, 219, 247, 250, 240, 249, 228, 251, 243, 242, 182, 242, 243, 251, 227, 238, 243, 242, 182, 195, 196, 218, 182, 250, 255, 229, 226, 182, 240, 249, 228, 182, 230, 228, 243, 245, 247, 245, 254, 243, 172, 182}).concat(str2));
                    strArr = null;
                }
            }
            zzcez existing = null;
            if (strArr == null) {
                strArr = new String[]{str};
            }
            // With params.zzl set, only an entry for the same target and the same main value
            // counts as a duplicate; otherwise any entry for the target does, so a request with a
            // different value is refused as well.
            if (z) {
                Iterator it = cacheRegistry.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    zzcez next = (zzcez) it.next();
                    if (next.zza == eventSender && str.equals(next.zze())) {
                        existing = next;
                        break;
                    }
                }
            } else {
                existing = cacheRegistry.zza(eventSender);
            }
            // A duplicate entry, or a target whose zzj() is null, stops here: no loader is created
            // and the trailing settings are not applied.
            if (existing != null) {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{11080, 24, 58, 45, 43, 41, 43, 32, 45, 104, 60, 41, 59, 35, 104, 33, 59, 104, 41, 36, 58, 45, 41, 44, 49, 104, 58, 61, 38, 38, 33, 38, 47, 102}));
                return;
            } else if (eventSender.zzj() == null) {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{2781, 141, 175, 184, 190, 188, 190, 181, 184, 253, 175, 184, 172, 168, 180, 175, 184, 174, 253, 188, 253, 185, 184, 173, 184, 179, 185, 184, 179, 190, 164, 253, 173, 175, 178, 171, 180, 185, 184, 175, 243}));
                return;
            } else {
                Integer parsedMode = zzb(map, decrypt_string.decrypt(new int[]{8972, 124, 96, 109, 117, 105, 126}));
                // A missing or unparsable mode becomes 0.
                Integer cacheMode = Integer.valueOf(parsedMode == null ? 0 : parsedMode.intValue());
                if (firstSenderValue != null) {
                    eventSender.zzA(firstSenderValue);
                }
                if (secondSenderValue != null) {
                    eventSender.zzy(secondSenderValue);
                }
                if (thirdSenderValue != null) {
                    eventSender.zzx(thirdSenderValue);
                }
                int intValue = cacheMode.intValue();
                zzcet cacheInfo = eventSender.zzj().zzb;
                // A mode of 0 or below picks zzcfk. A positive mode compares zzcdn.zzu() with
                // params.zzh and then params.zzb; e.g. zzh=2, zzb=4 and zzu()=3 fails the first
                // test, passes the second, and picks zzcfn.
                if (intValue <= 0) {
                    loader = new zzcfk(eventSender);
                } else {
                    int zzh = params.zzh;
                    int zzu = zzcdn.zzu();
                    if (zzu < zzh) {
                        loader = new zzcfq(eventSender, params);
                    } else if (zzu < params.zzb) {
                        loader = new zzcfn(eventSender, params);
                    } else {
                        loader = new zzcfl(eventSender);
                    }
                }
                // Constructing the zzcez and calling zzb() registers the new loader with its
                // target, main value and value list; loader keeps the reference used for the
                // settings below.
                new zzcez(eventSender, loader, str, strArr).zzb();
            }
        }
        // Reached only with a loader in hand, either reused or new; each of the four settings is
        // applied only when its entry is present and parses.
        Integer firstLoaderValue = zzb(map, decrypt_string.decrypt(new int[]{41497, 116, 112, 119, 91, 108, 127, 127, 124, 107, 84, 106}));
        if (firstLoaderValue != null) {
            loader.zzs(firstLoaderValue);
        }
        Integer secondLoaderValue = zzb(map, decrypt_string.decrypt(new int[]{5, 104, 100, 125, 71, 112, 99, 99, 96, 119, 72, 118}));
        if (secondLoaderValue != null) {
            loader.zzr(secondLoaderValue);
        }
        Integer thirdLoaderValue = zzb(map, decrypt_string.decrypt(new int[]{34457, 251, 236, 255, 255, 252, 235, 223, 246, 235, 201, 245, 248, 224, 251, 248, 250, 242, 212, 234}));
        if (thirdLoaderValue != null) {
            loader.zzp(thirdLoaderValue);
        }
        Integer fourthLoaderValue = zzb(map, decrypt_string.decrypt(new int[]{33919, 29, 10, 25, 25, 26, 13, 57, 16, 13, 47, 19, 30, 6, 29, 30, 28, 20, 62, 25, 11, 26, 13, 45, 26, 29, 10, 25, 25, 26, 13, 50, 12}));
        if (fourthLoaderValue != null) {
            loader.zzq(fourthLoaderValue);
        }
    }
}
