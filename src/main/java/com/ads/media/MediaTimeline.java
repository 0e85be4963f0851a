/*
 * Pairs two offset calculators. Each one turns a base offset plus a percentage of a video's
 * running time into a non-negative offset. The percentage part is resolved lazily in
 * getAdjustedOffset: it looks the URL up in the native data model and reads the duration of the
 * matching video file through MediaMetadataRetriever.
 */
package com.ads.media;

import android.media.MediaMetadataRetriever;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTimeline {
    public final OffsetCalculator first;
    public final OffsetCalculator second;

    public MediaTimeline(OffsetCalculator first, OffsetCalculator second) {
        this.first = first;
        this.second = second;
    }

    public static final class OffsetCalculator {

        public final long baseOffset;
        public final long percent;
        public final String url;
        public final NativeDataModel source;

        public OffsetCalculator(long baseOffset, long percent, String url, NativeDataModel source) {
            Intrinsics.checkNotNullParameter(url, decrypt_string.decrypt(new int[]{27407, 125, 106, 105, 106, 125, 106, 97, 108, 106, 107, 78, 124, 124, 106, 123, 70, 107}));
            Intrinsics.checkNotNullParameter(source, decrypt_string.decrypt(new int[]{39733, 91, 84, 65, 92, 67, 80, 113, 84, 65, 84, 120, 90, 81, 80, 89}));
            this.baseOffset = baseOffset;
            this.percent = percent;
            this.url = url;
            this.source = source;
            Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{31625, 225, 177}), decrypt_string.decrypt(new int[]{39189, 91, 116, 97, 124, 99, 112, 65, 124, 120, 112, 103, 47, 47, 118, 121, 116, 102, 102, 59, 127, 116, 99, 116, 59, 102, 124, 120, 101, 121, 112, 91, 116, 120, 112}));
        }

        /**
         * Starts from baseOffset and adds percent of the video duration in whole seconds. With
         * percent 25 and a 10,500 ms duration, 10500/1000 is 10, 0.25*10 is 2.5, and the cast
         * leaves 2. A non-video asset, a missing media file or path, or any exception keeps the
         * base value, and a negative result is raised to 0.
         */
        public final long getAdjustedOffset() {
            long j = this.baseOffset;
            NativeAsset asset = this.source.getAssetByUrl(this.url);
            try {
                if (asset instanceof VideoAsset) {
                    MediaFile media = ((VideoAsset) asset).getMediaFile();
                    String path;
                    if (media == null) {
                        path = null;
                    } else {
                        path = media.getAdId();
                    }
                    if (path != null) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(path);
                        // 9 is the duration key, in milliseconds
                        String duration = retriever.extractMetadata(9);
                        // A missing duration counts as zero, so nothing is added.
                        long durationMs = duration == null ? 0L : Long.parseLong(duration);
                        j += (long) (this.percent / 100.0 * (durationMs / 1000));
                        retriever.release();
                    }
                }
            } catch (Exception unused) {
            }
            return Math.max(j, 0L);
        }
    }
}
