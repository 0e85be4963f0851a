package com.ads.media;

/**
 * A file an asset needs: where it comes from and, once fetched, where it lies.
 */
public final class AssetFile {
    public final String url;
    public String localPath;

    public AssetFile(String url) {
        this.url = url;
    }
}
