package com.ads.media;

/**
 * An image item with the sizes its image is offered in.
 */
public final class AdItem extends BaseItem {
    private AssetDefinition definition;

    public AdItem(String id, String type) {
        super(id, type);
    }

    public AssetDefinition getDefinition() {
        return definition;
    }

    public void setDefinition(AssetDefinition definition) {
        this.definition = definition;
    }
}
