/*
 * Builds a nested JSONObject from a zzebv. One child object gets values from the zzbwd response
 * plus the extras object, and a second child gets the zzecj request fields. Both children are
 * attached under their own keys, and a third top-level key holds the JSONObject from zzbwd.zzg().
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

final class zzebu implements zzbon {
    zzebu() {}

    @Override // com.google.android.gms.internal.ads.zzbon
    public final JSONObject zzb(Object obj) throws JSONException {
        zzebv payload = (zzebv) obj;
        JSONObject json = new JSONObject();
        JSONObject json2 = new JSONObject();
        JSONObject json3 = new JSONObject();

        // The two response strings are added only when the zzbdc.zzjc flag read through zzba.zzc()
        // is true. Otherwise json2 carries only the label and the extras.
        if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzjc)) {
            String adData = payload.zzd.zze();
            json2.put(decrypt_string.decrypt(new int[]{21333, 52, 49, 10, 39, 48, 36, 32, 48, 38, 33, 10, 32, 39, 57}), adData);
            String title = payload.zzd.zzd();
            json2.put(decrypt_string.decrypt(new int[]{33207, 214, 211, 232, 197, 210, 198, 194, 210, 196, 195, 232, 199, 216, 196, 195, 232, 213, 216, 211, 206}), title);
        }

        String label = payload.zzd.zzb();
        json2.put(decrypt_string.decrypt(new int[]{30776, 90, 89, 75, 93, 103, 77, 74, 84}), label);

        JSONObject extras = payload.zzc;
        json2.put(decrypt_string.decrypt(new int[]{36741, 246, 236, 226, 235, 228, 233, 246}), extras);

        String requestValue = payload.zzb.zzc;
        json3.put(decrypt_string.decrypt(new int[]{25038, 172, 161, 170, 183}), requestValue);

        // The zzecj map is not stored as is. It is first converted to a JSONObject by
        // zzay.zzb().zzi.
        JSONObject mapJson = com.google.android.gms.a00ds.internal.client.zzay.zzb().zzi(payload.zzb.zzb);
        json3.put(decrypt_string.decrypt(new int[]{62098, 250, 247, 243, 246, 247, 224, 225}), mapJson);

        int i = payload.zzb.zza;
        json3.put(decrypt_string.decrypt(new int[]{16434, 64, 87, 65, 66, 93, 92, 65, 87, 109, 81, 93, 86, 87}), i);

        long j = payload.zzb.zzd;
        json3.put(decrypt_string.decrypt(new int[]{24458, 230, 235, 254, 239, 228, 233, 243}), j);

        // Both children are filled before they are attached. Any JSONException from put reaches
        // the caller through the throws clause.
        json.put(decrypt_string.decrypt(new int[]{52973, 159, 136, 156, 152, 136, 158, 153}), json2);
        json.put(decrypt_string.decrypt(new int[]{7751, 53, 34, 52, 55, 40, 41, 52, 34}), json3);

        JSONObject extraJson = payload.zzd.zzg();
        json.put(decrypt_string.decrypt(new int[]{63405, 203, 193, 204, 202, 222}), extraJson);
        return json;
    }
}
