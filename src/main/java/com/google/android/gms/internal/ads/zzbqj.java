/*
 * Holds a request's targeting values, given once to the constructor, and returns them through the
 * MediationAdRequest getters.
 */
package com.google.android.gms.internal.ads;

import android.location.Location;

import com.google.android.gms.a00ds.mediation.MediationAdRequest;

import java.util.Date;
import java.util.Set;

/** A request's targeting as zzbqs hands it to a legacy adapter (read from the request parcel). */
public class zzbqj implements MediationAdRequest {
    private final Date zza;
    private final int zzb;
    private final Set zzc;
    private final Location zzd;
    private final boolean zze;
    private final int zzf;
    private final boolean zzg;
    private final int zzh;
    private final String zzi;

    /**
     * Every argument is stored as given, with no check or copy, so a null date, set or location
     * reaches the adapter as null.
     */
    public zzbqj(Date birthday, int gender, Set keywords, Location location, boolean isTesting, int taggedForChildDirectedTreatment, boolean isDesignedForFamilies, int taggedForUnderAgeTreatment, String contentUrl) {
        this.zza = birthday;
        this.zzb = gender;
        this.zzc = keywords;
        this.zzd = location;
        this.zze = isTesting;
        this.zzf = taggedForChildDirectedTreatment;
        this.zzg = isDesignedForFamilies;
        this.zzh = taggedForUnderAgeTreatment;
        this.zzi = contentUrl;
    }

    @Override
    public final Date getBirthday() {
        // The birthday Date is the caller's object, so changing it afterwards changes what this
        // getter returns.
        return this.zza;
    }

    @Override
    public final int getGender() {
        return this.zzb;
    }

    @Override
    public final Set<String> getKeywords() {
        // The same set object the constructor received is returned.
        return this.zzc;
    }

    @Override
    public final Location getLocation() {
        return this.zzd;
    }

    @Override
    public final boolean isTesting() {
        return this.zze;
    }

    @Override
    public final int taggedForChildDirectedTreatment() {
        // The int is passed through as given, and no range is enforced here.
        return this.zzf;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return this.zzg;
    }
}
