package com.google.android.gms.a00ds.internal.client;

/**
 * Forwards click notifications to a {@link zza} listener.
 *
 */
public final class zzb extends zzbd {
    private final zza zza;

    public zzb(zza adClickListener) {
        this.zza = adClickListener;
    }

    @Override
    public final void zzb() {
        // zza is never null-checked, so a null listener fails here on the first click.
        this.zza.onAdClicked();
    }
}
