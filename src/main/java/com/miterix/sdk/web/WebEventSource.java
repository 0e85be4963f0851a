package com.miterix.sdk.web;

import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;

/**
 * Something that loads web content and tells when it is ready or failed.
 */
public interface WebEventSource {

    interface WebEventListener {
        void onLoad(WebEventSource webEventSource);

        void onLoadFailed(WebEventSource webEventSource, MiterixInfrastructureError error);
    }
}
