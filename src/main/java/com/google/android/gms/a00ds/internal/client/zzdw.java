/*
 * Collects request settings through setters and hands them to zzdx, whose constructor reads them
 * through the static accessors. Sets gather repeated string values, one bundle holds per-class
 * bundles, another holds string pairs, and a map keys network extras by their runtime class. The
 * accessors return the builder's own objects, not copies, so setter calls made after a zzdx is
 * built still show through that zzdx.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.mediation.NetworkExtras;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzcbn;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class zzdw {
    private final HashSet zza;
    private final Bundle zzb;
    private final HashMap zzc;
    private final HashSet zzd;
    private final Bundle zze;
    private final HashSet zzf;
    private final List zzi;
    private Date zzg;
    private String zzh;
    private int zzm;
    private int zzj;
    private int zzp;
    private String zzo;
    private String zzk;
    private String zzl;
    private boolean zzn;

    public zzdw() {
        zza = new HashSet();
        zzb = new Bundle();
        zzc = new HashMap();
        zzd = new HashSet();
        zze = new Bundle();
        zzf = new HashSet();
        zzi = new ArrayList();
        // zzG only ever stores 0 or 1, so -1 shows that zzG was never called.
        zzm = -1;
        // Stays -1 unless zzA replaces it.
        zzj = -1;
        // Default of 60000 that zzB overwrites; zzdx reads it through zzb.
        zzp = 60000;
    }

    /**
     * These package-level static accessors exist so zzdx can read the private fields during
     * construction.
     */
    static boolean zzH(zzdw builder) {
        return builder.zzn;
    }

    static int zza(zzdw builder) {
        return builder.zzj;
    }

    static int zzb(zzdw builder) {
        return builder.zzp;
    }

    static int zzc(zzdw builder) {
        return builder.zzm;
    }

    static Bundle zzd(zzdw builder) {
        return builder.zze;
    }

    static Bundle zze(zzdw builder) {
        return builder.zzb;
    }

    static String zzf(zzdw builder) {
        return builder.zzo;
    }

    static String zzg(zzdw builder) {
        return builder.zzh;
    }

    static String zzh(zzdw builder) {
        return builder.zzk;
    }

    static String zzi(zzdw builder) {
        return builder.zzl;
    }

    static Date zzj(zzdw builder) {
        return builder.zzg;
    }

    static HashMap zzk(zzdw builder) {
        return builder.zzc;
    }

    static HashSet zzl(zzdw builder) {
        return builder.zzf;
    }

    static HashSet zzm(zzdw builder) {
        return builder.zza;
    }

    static HashSet zzn(zzdw builder) {
        return builder.zzd;
    }

    static List zzo(zzdw builder) {
        return builder.zzi;
    }

    @Deprecated
    public final void zzA(int borderThickness) {
        this.zzj = borderThickness;
    }

    public final void zzB(int timeoutMs) {
        this.zzp = timeoutMs;
    }

    @Deprecated
    public final void zzC(boolean value) {
        this.zzn = value;
    }

    /**
     * Replaces the stored list with the non-empty strings of the given list; empty ones are logged and skipped.
     */
    public final void zzD(List neighbors) {
        // Clearing first makes each call replace the earlier list rather than append to it; an
        // empty argument list leaves the stored list empty.
        this.zzi.clear();
        Iterator iterator = neighbors.iterator();

        while(iterator.hasNext()) {
            String neighbor = (String)iterator.next();
            // TextUtils.isEmpty is true for null as well as "", so null elements also take the
            // skip branch.
            if (!TextUtils.isEmpty(neighbor)) {
                this.zzi.add(neighbor);
            } else {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{36275, 221, 214, 218, 212, 219,  209, 220, 193, 218, 221,
                        212, 147, 208, 220, 221, 199, 214, 221, 199, 147, 230, 225, 255, 147, 192, 219, 220, 198, 223, 215,
                        147, 221, 220, 199, 147, 209, 214, 147, 221, 198, 223, 223, 147, 220, 193, 147, 214, 222, 195, 199,
                        202}));
            }
        }

    }

    public final void zzE(String value) {
        this.zzk = value;
    }

    public final void zzF(String value) {
        this.zzl = value;
    }

    @Deprecated
    public final void zzG(boolean value) {
        this.zzm = value ? 1 : 0;
    }

    public final void zzp(String value) {
        // HashSet ignores a value that is already present, so repeated additions are stored once.
        this.zzf.add(value);
    }

    /**
     * Stores the bundle under the class name inside a nested bundle, creating the nested bundle if needed.
     */
    public final void zzq(Class clazz, Bundle bundle) {
        String key =
                decrypt_string.decrypt(new int[]{52376, 251, 247, 245, 182, 255, 247, 247, 255, 244, 253, 182, 249, 246, 252, 234, 247, 241, 252,
                        182, 255, 245, 235, 182, 249, 168, 168, 252, 235, 182, 245, 253, 252, 241, 249, 236, 241, 247, 246, 182, 251, 237, 235,
                        236, 247, 245, 253, 238, 253, 246, 236, 182, 219, 237, 235, 236, 247, 245, 221, 238, 253, 246, 236, 217, 252, 249, 232,
                        236, 253, 234});
        // The nested bundle is created only on the first call, so every class registered here
        // shares it and a second call for the same class replaces that class's entry.
        if(this.zzb.getBundle(key) == null) {
            this.zzb.putBundle(key, new Bundle());
        }

        Bundle nested = this.zzb.getBundle(key);
        // The put above guarantees a non-null bundle here; the check throws if that ever fails.
        Preconditions.checkNotNull(nested);
        // zzdx.zzd reads these entries back from the nested bundle by the same class name.
        nested.putBundle(clazz.getName(), bundle);
    }

    public final void zzr(String key, String value) {
        // A later call with the same key replaces the earlier value.
        this.zze.putString(key, value);
    }

    public final void zzs(String value) {
        this.zza.add(value);
    }

    public final void zzt(Class clazz, Bundle bundle) {
        // Stored at the top level of the same bundle that also holds the nested bundle from zzq;
        // zzdx.zzf reads it back by class name.
        this.zzb.putBundle(clazz.getName(), bundle);
    }

    @Deprecated
    public final void zzu(NetworkExtras extras) {
        // Keyed by the object's runtime class, so a second extras object of the same class
        // replaces the first, and a null argument throws from getClass.
        this.zzc.put(extras.getClass(), extras);
    }

    public final void zzv(String id) {
        // These ids become the set that zzdx.zzs checks first.
        this.zzd.add(id);
    }

    /**
     * Removes a fixed entry from the set; the argument is not used.
     */
    public final void zzw(String id) {
        this.zzd.remove(decrypt_string.decrypt(new int[]{38729, 11, 122, 12, 12, 8, 11, 11, 113, 12, 12, 120, 120, 10, 123,
                11, 12, 126, 126, 121, 11, 127, 113, 125, 13, 112, 124, 123, 120, 112, 12, 10, 11}));
    }

    public final void zzx(String value) {
        this.zzo = value;
    }

    @Deprecated
    public final void zzy(Date date) {
        this.zzg = date;
    }

    public final void zzz(String value) {
        this.zzh = value;
    }
}
