/*
 * Holds native ad load options that are fixed once built: Builder collects them through chained
 * setters that each return the same builder, and build copies them into a new NativeAdOptions
 * whose fields are final. Values never set keep the builder's defaults.
 */
package com.google.android.gms.a00ds.nativead;

import com.google.android.gms.a00ds.VideoOptions;

/**
 * How native ads are loaded: image URLs instead of images, several images, where the AdChoices
 * icon goes, video options, a custom mute, the media's aspect ratio and how its view fits it, and
 * a custom click gesture (its direction, and whether it is enabled).
 */
public final class NativeAdOptions {
    private final boolean zza;
    private final boolean zzb;
    private final int zzc;
    private final VideoOptions zzd;
    private final boolean zze;
    private final int zzf;
    private final int zzg;
    private final boolean zzh;
    private final int zzi;

    /**
     * Copies the builder's values one by one, so changing the builder after build leaves this
     * object as it was; the VideoOptions reference is the only value shared with the builder.
     */
    private NativeAdOptions(Builder builder) {
        this.zza = builder.zza;
        this.zzb = builder.zzb;
        this.zzc = builder.zzc;
        this.zzd = builder.zzd;
        this.zze = builder.zze;
        this.zzf = builder.zzf;
        this.zzg = builder.zzg;
        this.zzh = builder.zzh;
        this.zzi = builder.zzi;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return this.zza;
    }

    public boolean shouldRequestMultipleImages() {
        return this.zzb;
    }

    public int getAdChoicesPlacement() {
        return this.zzc;
    }

    /**
     * Null when the builder never got setVideoOptions, since zzd has no default.
     */
    public VideoOptions getVideoOptions() {
        return this.zzd;
    }

    public int getMediaAspectRatio() {
        return this.zzf;
    }

    /**
     * Defaults: the AdChoices placement, the media aspect ratio and the fit mode zzi start at 1,
     * the booleans at false, the gesture direction at 0 and the video options at null, so new
     * Builder().build() gives 1 from both getAdChoicesPlacement() and getMediaAspectRatio().
     */
    public static final class Builder {
        private boolean zza;
        private boolean zzb;
        private int zzc = 1;
        private VideoOptions zzd;
        private boolean zze;
        private int zzf = 1;
        private int zzg;
        private boolean zzh;
        private int zzi = 1;

        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            this.zza = returnUrls;
            return this;
        }

        public Builder setRequestMultipleImages(boolean multipleImages) {
            this.zzb = multipleImages;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.zzc = placement;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.zzd = videoOptions;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean customMute) {
            this.zze = customMute;
            return this;
        }

        public Builder setMediaAspectRatio(int aspectRatio) {
            this.zzf = aspectRatio;
            return this;
        }

        /**
         * Sets the direction and the enabled flag together; a second call replaces both.
         */
        public Builder enableCustomClickGestureDirection(int direction, boolean enabled) {
            this.zzg = direction;
            this.zzh = enabled;
            return this;
        }

        /**
         * How the media view fits the media's aspect ratio.
         */
        public final Builder zzi(int mode) {
            this.zzi = mode;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can give
         * several options objects.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
