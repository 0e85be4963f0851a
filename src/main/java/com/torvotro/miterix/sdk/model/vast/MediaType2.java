package com.torvotro.miterix.sdk.model.vast;

import java.util.Locale;

/**
 * The video file types a VAST media file may have; each names itself by its file extension.
 */
public enum MediaType2 {
    MP4, WEBM, THREE_GPP, M3U8;

    @Override
    public String toString() {
        return this == THREE_GPP ? "3gp" : name().toLowerCase(Locale.US);
    }
}
