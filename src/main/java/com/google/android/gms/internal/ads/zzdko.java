/*
 * Extends zzdkp by reading values from a JSON object and serving them in place of the ad item's
 * own fields. The constructor fills every field once, through zzbw helpers keyed by decrypted
 * strings. Each getter then returns the stored value. zza and zzc fall back to the zzfdu item when
 * their JSON value is missing.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzdko extends zzdkp {
    private final JSONObject zzb;
    private final boolean zzc;
    private final boolean zzd;
    private final boolean zze;
    private final String zzg;
    private final boolean zzf;
    private final JSONObject zzh;

    public zzdko(zzfdu adItem, JSONObject json) {
        super(adItem);
        // zzb is a nested object reached by a two-key path. zzc returns it when it is present, and
        // otherwise parses the item's zzA string.
        this.zzb = com.google.android.gms.a00ds.internal.util.zzbw.zzg(json, decrypt_string.decrypt(new int[]{20323, 23, 17, 2, 0, 8, 10, 13, 4, 60, 22, 17, 15, 16, 60, 2, 13, 7, 60, 2, 0, 23, 10, 12, 13, 16}), decrypt_string.decrypt(new int[]{56258, 163, 161, 182, 171, 180, 167, 157, 180, 171, 167, 181}));
        this.zzc = com.google.android.gms.a00ds.internal.util.zzbw.zzk(false, json, decrypt_string.decrypt(new int[]{37287, 198, 203, 203, 200, 208, 248, 215, 210, 197, 248, 200, 208, 201, 194, 195, 248, 198, 195, 248, 209, 206, 194, 208}));
        this.zzd = com.google.android.gms.a00ds.internal.util.zzbw.zzk(false, json, decrypt_string.decrypt(new int[]{19768, 89, 76, 76, 74, 81, 90, 77, 76, 81, 87, 86}), decrypt_string.decrypt(new int[]{50694, 103, 106, 106, 105, 113, 89, 118, 115, 100, 89, 116, 99, 104, 98, 99, 116, 111, 104, 97}));
        this.zze = com.google.android.gms.a00ds.internal.util.zzbw.zzk(false, json, decrypt_string.decrypt(new int[]{51690, 143, 132, 139, 136, 134, 143, 181, 133, 135, 131, 142}));
        // zzg comes from a single key lookup and is returned unchanged by zzb, overriding the base
        // class's fixed string.
        this.zzg = com.google.android.gms.a00ds.internal.util.zzbw.zzb(decrypt_string.decrypt(new int[]{46500}), json, new String[]{decrypt_string.decrypt(new int[]{4904, 95, 73, 92, 77, 90, 69, 73, 90, 67, 119, 71, 94, 77, 90, 68, 73, 81, 119, 88, 70, 79, 119, 74, 73, 91, 77, 30, 28})});
        // zzf records only whether the named child object exists, not its content.
        this.zzf = json.optJSONObject(decrypt_string.decrypt(new int[]{35710, 17, 8, 27, 12, 18, 31, 7})) != null;
        zzbcu flag = zzbdc.zzeX;
        // zzh is read only while the zzbdc.zzeX flag is on. Otherwise it stays null, and zza
        // returns the item's zzW.
        this.zzh = ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue() ? json.optJSONObject(decrypt_string.decrypt(new int[]{54977, 174, 172, 168, 165, 158, 178, 164, 181, 181, 168, 175, 166, 178})) : null;
    }

    @Override
    public final zzfet zza() {
        if (this.zzh == null) {
            return this.zza.zzW;
        }
        return new zzfet(this.zzh);
    }

    @Override
    public final String zzb() {
        return this.zzg;
    }

    @Override
    public final JSONObject zzc() {
        if (this.zzb != null) {
            return this.zzb;
        }
        // If zzA is not valid JSON, the JSONException is swallowed and null is returned, so
        // callers of zzc must handle null.
        try {
            return new JSONObject(this.zza.zzA);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final boolean zzd() {
        return this.zze;
    }

    @Override
    public final boolean zze() {
        return this.zzc;
    }

    @Override
    public final boolean zzf() {
        return this.zzd;
    }

    @Override
    public final boolean zzg() {
        return this.zzf;
    }
}
