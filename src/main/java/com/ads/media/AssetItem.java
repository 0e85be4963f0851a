package com.ads.media;

import java.util.List;

/**
 * An asset of an ad: ids, type, format, the files it needs, its value and flags.
 */
public abstract class AssetItem {
    public final String id;
    public final String name;
    public final String type;
    public final AdFormat format;
    public final List<? extends AssetFile> assetFiles;
    public Object value;
    public byte flags;

    public AssetItem(String id, String name, String type, AdFormat format, List<? extends AssetFile> assetFiles) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.format = format;
        this.assetFiles = assetFiles;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final void setFlags(byte flags) {
        this.flags = flags;
    }
}
