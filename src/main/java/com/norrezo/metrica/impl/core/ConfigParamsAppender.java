/*
 * Turns a config request's parameter map into URL query parameters.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.norrezo.metrica.networktasks.api.IParamsAppender;

import java.util.Map;

/**
 * Adds each of a config request's parameters to its URL.
 */
public class ConfigParamsAppender implements IParamsAppender<ConfigRequestParams> {

    @Override
    public void appendParams(Uri.Builder uriBuilder, ConfigRequestParams config) {
        // With no parameter map, the URL is left unchanged. Parameters are added in the map's
        // iteration order, and appendQueryParameter encodes each key and value.
        if (config.params != null) {
            for (Map.Entry<String, String> param : config.params.entrySet()) {
                uriBuilder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
    }
}
