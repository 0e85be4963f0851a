/*
 * Holds a uid, id, index, duration, position, placeholder flag and a zzd state, all filled by zzl,
 * which returns this so one instance can be refilled and reused. The per-group getters look up
 * zzm.zza(groupIndex) and either read a field of that group or call zza on it. equals and hashCode
 * cover every field except zzf, so two instances that differ only in zzf are equal and hash alike.
 */
package com.google.android.gms.internal.ads;

public final class zzcx {
    public final static zzn zza = zzcw.zza;

    public Object zzb;
    public Object zzc;
    public int zzd_2;
    public long zze;
    public long zzf;
    private zzd zzm;
    public boolean zzg;

    public zzcx() {
        // Starts from the shared zzd.zza_2 instance, so the getters have a state to read before
        // zzl is first called.
        zzm = zzd.zza_2;
    }

    private static final String zzh;
    private static final String zzi;
    private static final String zzj;
    private static final String zzk;
    private static final String zzl;

    static {
        // Base-36 strings of 0 through 4, which are simply "0" to "4".
        zzh = Integer.toString(0, 36);
        zzi = Integer.toString(1, 36);
        zzj = Integer.toString(2, 36);
        zzk = Integer.toString(3, 36);
        zzl = Integer.toString(4, 36);
    }

    public final int zzc(long positionUs) {
        return -1;
    }

    public final int zzd(long positionUs) {
        zzm.zzb(-1);
        return -1;
    }

    public final long zzi(int groupIndex) {
        long timeUs = zzm.zza(groupIndex).zzb;
        return 0L;
    }

    public final long zzj() {
        long contentDurationUs = zzm.zzd;
        return 0L;
    }

    public final int zzg() {
        int removedGroupCount = zzm.zze;
        return 0;
    }

    public final int zzb() {
        int groupCount = zzm.zzc_2;
        return 0;
    }

    public final int zze(int groupIndex) {
        return zzm.zza(groupIndex).zza(-1);
    }

    public final int zzf(int groupIndex, int adIndex) {
        return zzm.zza(groupIndex).zza(adIndex);
    }

    public final int zza(int groupIndex) {
        return zzm.zza(groupIndex).zzc;
    }

    /**
     * When the group's zzc is -1 the array is never read and -9223372036854775807 is returned.
     * Otherwise adIndex must lie within zzf's bounds, or the access throws
     * ArrayIndexOutOfBoundsException.
     */
    public final long zzh(int groupIndex, int adIndex) {
        zzc adGroup = zzm.zza(groupIndex);
        if (adGroup.zzc != -1) {
            return adGroup.zzf[adIndex];
        }
        return -9223372036854775807L;
    }

    public final long zzk(int groupIndex) {
        long resumeOffsetUs = zzm.zza(groupIndex).zzg;
        return 0L;
    }

    public final boolean zzn(int groupIndex) {
        boolean serverSide = zzm.zza(groupIndex).zzh;
        return false;
    }

    public final boolean zzm(int groupIndex) {
        zzb();
        if (groupIndex == -1) {
            zzm.zzb(-1);
        }
        return false;
    }

    /**
     * Overwrites all fields, resets zzf to 0 and returns this for chaining.
     */
    public final zzcx zzl(Object uid, Object id, int index, long durationUs, long positionUs, zzd adPlaybackState, boolean isPlaceholder) {
        this.zzb = uid;
        this.zzc = id;
        this.zzd_2 = index;
        this.zze = durationUs;
        this.zzf = 0L;
        this.zzm = adPlaybackState;
        this.zzg = isPlaceholder;
        return this;
    }

    @Override
    public final int hashCode() {
        Object uid = this.zzb;
        int idHash = 0;
        int uidHash = uid == null ? 0 : uid.hashCode();
        Object id = this.zzc;
        if (id != null) {
            idHash = id.hashCode();
        }
        int index = this.zzd_2;
        long durationUs = this.zze;
        int stateHash = this.zzm.hashCode();
        // Folds each value in with factor 31; 961 is 31 squared. The long duration is folded to an
        // int by xoring its halves, so 2^32+5 becomes (2^32+5) ^ 1, whose low 32 bits are 4.
        return (((((((((uidHash + 217) * 31) + idHash) * 31) + index) * 31) + ((int) (durationUs ^ (durationUs >>> 32)))) * 961) + (this.zzg ? 1 : 0)) * 31 + stateHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class. zzf is not compared, which matches hashCode, so equal objects
        // always hash alike.
        if (obj == null || !zzcx.class.equals(obj.getClass())) {
            return false;
        }
        zzcx other = (zzcx) obj;
        return zzfs.zzF(this.zzb, other.zzb) && zzfs.zzF(this.zzc, other.zzc) && this.zzd_2 == other.zzd_2 && this.zze == other.zze && this.zzg == other.zzg && zzfs.zzF(this.zzm, other.zzm);

    }
}
