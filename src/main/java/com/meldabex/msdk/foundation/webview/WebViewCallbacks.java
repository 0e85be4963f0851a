/*
 * Declares a single-method listener that receives a boolean processing result.
 */
package com.meldabex.msdk.foundation.webview;

public interface WebViewCallbacks {

    interface ResultListener {
        /**
         * Return processing result
         */
        void onResult(boolean result);
    }

}
