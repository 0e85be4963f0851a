/*
 * Holds three video flags that are fixed once built. They are filled either from the client's
 * parcel (zzfl) or from a Builder whose build() copies its fields. The Builder starts muted, with
 * custom controls and click-to-expand off, so new Builder().build() gives true, false, false.
 */
package com.google.android.gms.a00ds;

import com.google.android.gms.a00ds.internal.client.zzfl;

/**
 * How an ad's video plays: started muted, with the app's own controls, expanded on a click.
 */
public final class VideoOptions {
    private final boolean zza;
    private final boolean zzb;
    private final boolean zzc;

    /**
     * Reads the parcel's three fields one by one into final fields; a null parcel throws
     * NullPointerException here.
     */
    public VideoOptions(zzfl parcel) {
        this.zza = parcel.zza;
        this.zzb = parcel.zzb;
        this.zzc = parcel.zzc;
    }

    private VideoOptions(Builder builder) {
        this.zza = builder.zza;
        this.zzb = builder.zzb;
        this.zzc = builder.zzc;
    }

    public boolean getStartMuted() {
        return this.zza;
    }

    public boolean getCustomControlsRequested() {
        return this.zzb;
    }

    public boolean getClickToExpandRequested() {
        return this.zzc;
    }

    public static final class Builder {
        /**
         * Starting muted is on unless setStartMuted(false) is called; the other two flags start
         * false.
         */
        private boolean zza = true;
        private boolean zzb;
        private boolean zzc;

        public Builder setStartMuted(boolean startMuted) {
            this.zza = startMuted;
            return this;
        }

        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            this.zzb = customControlsRequested;
            return this;
        }

        public Builder setClickToExpandRequested(boolean clickToExpandRequested) {
            this.zzc = clickToExpandRequested;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
