package com.ads.media;

/**
 * A request together with the response it got.
 */
public final class ConfigWrapper {
    public final BaseRequest request;
    public final ConfigStore response;

    public ConfigWrapper(BaseRequest request, ConfigStore response) {
        this.request = request;
        this.response = response;
    }
}
