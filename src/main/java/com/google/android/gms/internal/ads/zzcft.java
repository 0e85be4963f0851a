/*
 * Decides when a player should keep loading and when it may start playing, by comparing the
 * buffered duration in microseconds against four thresholds set in milliseconds through zzk to
 * zzn. Track selection in zze derives a byte target zzg from the first two renderers and passes it
 * to the allocator zzb, and zzg then weighs zzb.zza() against that target. zzj clears the target
 * and the loading flag zzh, and also resets the allocator when asked.
 */
package com.google.android.gms.internal.ads;

public final class zzcft implements zzkw {
    private final zzyn zzb = new zzyn(true, 65536);
    /**
     * Thresholds are held in microseconds, because each setter multiplies its millisecond argument
     * by 1000.
     */
    private long zzf = 5000000;
    private long zze = 2500000;
    /**
     * Last answer of zzg, kept so that loading between the two buffer limits goes on only if it
     * was already going on.
     */
    private boolean zzh;
    private long zzd = 30000000;
    private long zzc = 15000000;
    /**
     * Byte target from the last zze call; zzj sets it back to 0.
     */
    private int zzg;

    zzcft() {

    }

    @Override
    public final long zza() {
        return 0;
    }

    @Override
    public final void zzb() {
        zzj(false);
    }

    @Override
    public final void zzc() {
        zzj(true);
    }

    @Override
    public final void zzd() {
        zzj(true);
    }

    @Override
    public final void zze(zzda timeline, zzuk trackGroups, zzlz[] renderers, zzwl trackSelectionArray, zzxy[] trackSelectionArray2) {
        // Both arrays need at least two entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        this.zzg = 0;
        // Only the first two renderers are taken into account.
        for (int i = 0; i < 2; i++) {
            if (trackSelectionArray2[i] != null) {
                // With one selected renderer whose zzb() is 1 and another that is not, the target
                // is 13,107,200 + 131,072,000 = 144,179,200.
                this.zzg += renderers[i].zzb() != 1 ? 131072000 : 13107200;
            }
        }
        this.zzb.zzf(this.zzg);
    }

    @Override
    public final boolean zzf() {
        return false;
    }

    @Override
    public final boolean zzg(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        // Above zzd (30 s by default) loading stops, and below zzc (15 s) it runs. At 20 s it goes
        // on only while zzb.zza() is under the target and the previous answer was true.
        boolean continueLoading = bufferedDurationUs > this.zzd ? false : bufferedDurationUs < this.zzc ? true : this.zzb.zza() < this.zzg && this.zzh;
        this.zzh = continueLoading;
        return this.zzh;
    }

    @Override
    public final boolean zzh(zzda timeline, zzuk trackGroups, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long offsetUs) {
        long minBufferDurationUs = rebuffering ? this.zzf : this.zze;
        // A threshold of zero or less means playback may start with any amount buffered.
        return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
    }

    @Override
    public final zzyn zzi() {
        return this.zzb;
    }

    final void zzj(boolean resetAllocator) {
        this.zzg = 0;
        this.zzh = false;
        if (resetAllocator) {
            this.zzb.zze();
        }
    }

    public final void zzk(int bufferForPlaybackMs) {
        synchronized (this) {
            // The int is widened to long before the multiplication, so large millisecond values
            // cannot overflow int.
            this.zze = ((long) bufferForPlaybackMs) * 1000;
        }
    }

    public final void zzl(int bufferForPlaybackAfterRebufferMs) {
        synchronized (this) {
            this.zzf = ((long) bufferForPlaybackAfterRebufferMs) * 1000;
        }
    }

    public final void zzm(int maxBufferMs) {
        synchronized (this) {
            this.zzd = ((long) maxBufferMs) * 1000;
        }
    }

    public final void zzn(int minBufferMs) {
        synchronized (this) {
            this.zzc = ((long) minBufferMs) * 1000;
        }
    }
}
