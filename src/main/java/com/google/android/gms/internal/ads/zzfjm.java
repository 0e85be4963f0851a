package com.google.android.gms.internal.ads;

import java.util.Map;

/** Fills the values every trace carries (zzdtu hands it its base map). */
public interface zzfjm {
    void zza(Map values);
}
