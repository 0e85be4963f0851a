/*
 * Callbacks a loader uses to signal preparation, preparation with a URL, and completion.
 */
package com.meldabex.msdk.click;

public interface ClickLoadListener {
    void onPrepare(Object item);

    void onPrepareWithUrl(Object item, String value);

    void onComplete(Object item);
}
