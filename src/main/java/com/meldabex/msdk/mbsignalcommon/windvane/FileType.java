/*
 * Pairs each file extension a creative page may load with the MIME type to serve it under; html
 * and htm share text/html, and jpg and jpeg share image/jpeg.
 */
package com.meldabex.msdk.mbsignalcommon.windvane;

/**
 * The file extensions a creative page loads, with their MIME types.
 */
public enum FileType {
    HTML("html", "text/html"),
    HTM("htm", "text/html"),
    JS("js", "application/javascript"),
    CSS("css", "text/css"),
    JSON("json", "application/json"),
    PNG("png", "image/png"),
    JPG("jpg", "image/jpeg"),
    JPEG("jpeg", "image/jpeg"),
    GIF("gif", "image/gif"),
    WEBP("webp", "image/webp"),
    SVG("svg", "image/svg+xml"),
    MP4("mp4", "video/mp4"),
    TTF("ttf", "font/ttf"),
    WOFF("woff", "font/woff");

    private final String extension;
    private final String mimeType;

    /**
     * Extensions are stored lowercase and without a leading dot.
     */
    FileType(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    public String getExtension() {
        return extension;
    }

    public String getMimeType() {
        return mimeType;
    }
}
