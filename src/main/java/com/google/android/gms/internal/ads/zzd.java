package com.google.android.gms.internal.ads;

import java.util.Arrays;

/**
 * The ad groups of a period: zzc_2 groups, of which the first zze were removed (they read as
 * empty groups), and the content's duration zzd (-9223372036854775807 when unknown).
 */
public final class zzd {
    /** No ad groups. */
    public static final zzd zza_2 = new zzd(new zzc[0], -9223372036854775807L, 0);

    private static final zzc zzf = new zzc(0L);

    public final int zzc_2;
    public final long zzd;
    public final int zze;
    private final zzc[] zzg;

    public zzd(zzc[] groups, long contentDurationUs, int removedGroupCount) {
        this.zzg = groups;
        this.zzd = contentDurationUs;
        this.zze = removedGroupCount;
        this.zzc_2 = groups.length + removedGroupCount;
    }

    /** The group at groupIndex; a removed one is an empty group. */
    public final zzc zza(int groupIndex) {
        return groupIndex < this.zze ? zzf : this.zzg[groupIndex - this.zze];
    }

    /** Whether the group at groupIndex is the last one and a placeholder. */
    public final boolean zzb(int groupIndex) {
        return groupIndex >= this.zze && groupIndex == this.zzc_2 - 1 && zza(groupIndex).zzh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || zzd.class != obj.getClass()) {
            return false;
        }
        zzd other = (zzd) obj;
        return this.zzd == other.zzd && this.zze == other.zze && Arrays.equals(this.zzg, other.zzg);
    }

    @Override
    public final int hashCode() {
        return ((this.zze * 31) + (int) (this.zzd ^ (this.zzd >>> 32))) * 31 + Arrays.hashCode(this.zzg);
    }
}
