package com.norrezo.metrica.networktasks.api;

import android.net.Uri;

/**
 * Adds a request's query parameters, taken from the config, to the URL being built.
 */
public interface IParamsAppender<T> {

    void appendParams(Uri.Builder uriBuilder, T config);
}
