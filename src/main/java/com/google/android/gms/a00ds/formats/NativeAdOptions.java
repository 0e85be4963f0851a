/*
 * Freezes seven native-ad loading choices made through a Builder. Each setter stores its argument
 * as given, and build() copies every field into a final one, so a built object stays the same if
 * the builder is reused. The custom-mute choice has no public getter and is read through zza().
 * With no setter called, the builder gives image URLs off, orientation -1, a single image,
 * AdChoices placement 1, null video options, no custom mute and aspect ratio 1.
 */
package com.google.android.gms.a00ds.formats;

import com.google.android.gms.a00ds.VideoOptions;

/**
 * How native ads are loaded (the older form of nativead.NativeAdOptions): image URLs instead of
 * images, the image orientation, several images, where the AdChoices icon goes, video options,
 * a custom mute and the media's aspect ratio.
 */
@Deprecated
public final class NativeAdOptions {
    private final boolean zza;
    private final int zzb;
    private final boolean zzc;
    private final int zzd;
    /**
     * Null when setVideoOptions was never called or was given null; the same VideoOptions object
     * the builder held is kept, not a copy of it.
     */
    private final VideoOptions zze;
    private final boolean zzf;
    private final int zzg;

    private NativeAdOptions(Builder builder) {
        this.zza = builder.zza;
        this.zzb = builder.zzb;
        this.zzc = builder.zzc;
        this.zzd = builder.zzd;
        this.zze = builder.zze;
        this.zzf = builder.zzf;
        this.zzg = builder.zzg;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return this.zza;
    }

    public int getImageOrientation() {
        return this.zzb;
    }

    public boolean shouldRequestMultipleImages() {
        return this.zzc;
    }

    public int getAdChoicesPlacement() {
        return this.zzd;
    }

    public VideoOptions getVideoOptions() {
        return this.zze;
    }

    public int getMediaAspectRatio() {
        return this.zzg;
    }

    /**
     * Whether the app mutes ads itself.
     */
    public final boolean zza() {
        return this.zzf;
    }

    public static final class Builder {
        private boolean zza;
        /**
         * The -1 here and the 1 of placement and aspect ratio are the starting values; the setters
         * store any int they are given.
         */
        private int zzb = -1;
        private boolean zzc;
        private int zzd = 1;
        private VideoOptions zze;
        private boolean zzf;
        private int zzg = 1;

        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            this.zza = returnUrls;
            return this;
        }

        public Builder setImageOrientation(int orientation) {
            this.zzb = orientation;
            return this;
        }

        public Builder setRequestMultipleImages(boolean multipleImages) {
            this.zzc = multipleImages;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.zzd = placement;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.zze = videoOptions;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean customMute) {
            this.zzf = customMute;
            return this;
        }

        public Builder setMediaAspectRatio(int aspectRatio) {
            this.zzg = aspectRatio;
            return this;
        }

        /**
         * Each call returns a new object from the builder's current values, so two builds with a
         * setter call between them differ.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
