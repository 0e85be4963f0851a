package com.google.android.gms.a00ds.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** The targeting of a request as a legacy adapter reads it (zzbqj over the request parcel). */
public interface MediationAdRequest {
    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTesting();

    int taggedForChildDirectedTreatment();

    boolean isDesignedForFamilies();
}
