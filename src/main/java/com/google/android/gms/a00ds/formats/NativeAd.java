package com.google.android.gms.a00ds.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

/** The native ad types a legacy adapter's mapper gives its assets in. */
public abstract class NativeAd {
    /** An image asset; zzb() and zza() are its width and height in pixels, -1 when unknown. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();

        public int zza() {
            return -1;
        }

        public int zzb() {
            return -1;
        }
    }

    /** The ad choices asset: its text and images. */
    public abstract static class AdChoicesInfo {
        public abstract CharSequence getText();

        public abstract List<Image> getImages();
    }
}
