package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What a measurement session starts with (zzfmk.zzh): who reports its impression (zzd), the SDK that
 * measures (zze), the content url (zzf, may be null), the app's reference data (zzg) and its
 * verification resources as a list (zzh) and by key (zzi).
 */
public final class zzflh {
    private final zzfli zza;
    private final zzflp zzb;
    private final String zzc;
    private final String zzd;
    private final List zze;
    private final Map zzf;

    public zzflh(zzfli owner, zzflp partner, String contentUrl, String referenceData, List resources, Map resourcesByKey) {
        this.zza = owner;
        this.zzb = partner;
        this.zzc = contentUrl;
        this.zzd = referenceData;
        this.zze = resources == null ? Collections.emptyList() : resources;
        this.zzf = resourcesByKey == null ? Collections.emptyMap() : resourcesByKey;
    }

    public final zzfli zzd() {
        return this.zza;
    }

    public final zzflp zze() {
        return this.zzb;
    }

    public final String zzf() {
        return this.zzc;
    }

    public final String zzg() {
        return this.zzd;
    }

    public final List zzh() {
        return this.zze;
    }

    public final Map zzi() {
        return this.zzf;
    }
}
