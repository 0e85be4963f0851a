/*
 * Exposes the settings collected by a zzdw builder through getters. The constructor reads each
 * builder field once. The three sets and the map are wrapped in unmodifiable views, while the list
 * and the bundles are kept as the builder's own objects. The per-class bundle lookups read the
 * bundle that zzdw's zzq and zzt write to, and zzs combines this request's ids with the global
 * configuration.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.RequestConfiguration;
import com.google.android.gms.a00ds.mediation.NetworkExtras;
import com.google.android.gms.a00ds.search.SearchAdRequest;
import com.google.android.gms.internal.ads.zzcbg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class zzdx {
    private final Date zza;
    private final String zzb;
    private final List zzc;
    private final int zzd;
    private final Set zze;
    private final Bundle zzf;
    private final Map zzg;
    private final String zzh;
    private final String zzi;
    @NotOnlyInitialized
    private final SearchAdRequest zzj;
    private final int zzk;
    private final Set zzl;
    private final Bundle zzm;
    private final Set zzn;
    private final boolean zzo;
    private final String zzp;
    private final int zzq;

    public zzdx(zzdw builder, SearchAdRequest searchAdRequest) {
        this.zza = zzdw.zzj(builder);
        this.zzb = zzdw.zzg(builder);
        this.zzc = zzdw.zzo(builder);
        this.zzd = zzdw.zza(builder);
        // unmodifiableSet is a read-only view, not a copy, so values the builder adds later still
        // appear here.
        this.zze = Collections.unmodifiableSet(zzdw.zzm(builder));
        this.zzf = zzdw.zze(builder);
        this.zzg = Collections.unmodifiableMap(zzdw.zzk(builder));
        this.zzh = zzdw.zzh(builder);
        this.zzi = zzdw.zzi(builder);
        this.zzj = searchAdRequest;
        this.zzk = zzdw.zzc(builder);
        // This set is the one zzdw.zzv adds to and zzdw.zzw removes from.
        this.zzl = Collections.unmodifiableSet(zzdw.zzn(builder));
        this.zzm = zzdw.zzd(builder);
        this.zzn = Collections.unmodifiableSet(zzdw.zzl(builder));
        this.zzo = zzdw.zzH(builder);
        this.zzp = zzdw.zzf(builder);
        this.zzq = zzdw.zzb(builder);
    }

    @Deprecated
    public final int zza() {
        return this.zzd;
    }

    public final int zzb() {
        return this.zzq;
    }

    public final int zzc() {
        return this.zzk;
    }

    /**
     * Returns the bundle stored under the class name inside the nested bundle, or {@code null} if there is none.
     */
    public final Bundle zzd(Class clazz) {
        Bundle nested =
                this.zzf
                        .getBundle(decrypt_string.decrypt(new int[]{18007, 52, 56, 58, 121, 48, 56, 56, 48, 59, 50, 121, 54, 57, 51, 37,
                                56, 62, 51, 121, 48, 58, 36, 121, 54, 103, 103, 51, 36, 121, 58, 50, 51, 62, 54, 35, 62, 56, 57, 121, 52,
                                34, 36, 35, 56, 58, 50, 33, 50, 57, 35, 121, 20, 34, 36, 35, 56, 58, 18, 33,
                                50, 57, 35, 22, 51, 54, 39, 35, 50, 37}));
        // Returns null both when the nested bundle was never created and when it lacks an entry
        // for this class name.
        return nested != null?nested.getBundle(clazz.getName()):null;
    }

    public final Bundle zze() {
        return this.zzm;
    }

    public final Bundle zzf(Class clazz) {
        // Reads the top-level entry written by zzdw.zzt. An entry placed only in the nested bundle
        // by zzq is not found here.
        return this.zzf.getBundle(clazz.getName());
    }

    public final Bundle zzg() {
        // The returned bundle is the builder's own object, so changes made through it reach the
        // builder as well.
        return this.zzf;
    }

    @Deprecated
    public final NetworkExtras zzh(Class clazz) {
        // The map is keyed by exact runtime class, so asking with a superclass or interface
        // returns null even if a subclass instance is stored.
        return (NetworkExtras)this.zzg.get(clazz);
    }

    public final SearchAdRequest zzi() {
        return this.zzj;
    }

    public final String zzj() {
        return this.zzp;
    }

    public final String zzk() {
        return this.zzb;
    }

    public final String zzl() {
        return this.zzh;
    }

    public final String zzm() {
        return this.zzi;
    }

    @Deprecated
    public final Date zzn() {
        return this.zza;
    }

    public final List zzo() {
        // A fresh copy is returned on each call, so callers cannot change the builder's list
        // through it.
        return new ArrayList(this.zzc);
    }

    public final Set zzp() {
        return this.zzn;
    }

    public final Set zzq() {
        return this.zze;
    }

    @Deprecated
    public final boolean zzr() {
        return this.zzo;
    }

    /**
     * Whether the device id derived from the context is in this request's test device ids or in the
     * global request configuration's.
     */
    public final boolean zzs(Context context) {
        // The global configuration is fetched before the local check; its id set is consulted only
        // if the local set does not match.
        RequestConfiguration configuration = zzej.zzf().zzc();
        zzay.zzb();
        Set testDeviceIds = this.zzl;
        String deviceId = zzcbg.zzy(context);
        // For example, if this request's set holds the id, true is returned without touching the
        // global set; if both miss, the result is false.
        return (testDeviceIds).contains(deviceId) || configuration.getTestDeviceIds().contains(deviceId);
    }
}
