package com.ads.media;

/**
 * A local file a request reads its response from.
 */
public final class FileSource {
    public final String filePath;

    public FileSource(String filePath) {
        this.filePath = filePath;
    }
}
