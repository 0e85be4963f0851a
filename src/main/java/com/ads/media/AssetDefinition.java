package com.ads.media;

import java.util.List;

/**
 * The sizes an image asset is offered in.
 */
public final class AssetDefinition {
    private final List<MediaVariant> variants;

    public AssetDefinition(List<MediaVariant> variants) {
        this.variants = variants;
    }

    public List<MediaVariant> getVariants() {
        return variants;
    }
}
