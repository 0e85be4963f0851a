/*
 * Declares a source that is set up with an Android Context and then supplies header name-value
 * pairs.
 */
package com.ads.media;

import android.content.Context;

import java.util.Map;

public interface ConfigSource {
    void init(Context context);

    Map<String, String> getHeaders();
}
