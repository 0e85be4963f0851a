/*
 * Base view of an ad item (zzfdu). Its getters return the item's zzW, zzU, zzL and zzK fields, a
 * fixed decrypted string from zzb, and false from zzg. Subclasses such as zzdko override these
 * with JSON-derived values, and also supply zzc, which this base version does not provide.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONObject;

public class zzdkp {

    protected final zzfdu zza;

    public zzdkp(zzfdu adItem) {
        this.zza = adItem;
    }

    public zzfet zza(){
        return this.zza.zzW;
    }

    public String zzb(){
        return decrypt_string.decrypt(new int[]{3744});
    }

    public JSONObject zzc(){
        throw null;
    }

    public boolean zzd(){
        return this.zza.zzU;
    }

    public boolean zze(){
        return this.zza.zzL;
    }

    public boolean zzf(){
        return this.zza.zzK;
    }

    public boolean zzg(){
        return false;
    }
}
