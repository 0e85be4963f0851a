/*
 * Receives the JumpLoaderResult, either directly from runTask or through the page loader callback.
 */
package com.meldabex.msdk.click;

import com.meldabex.msdk.click.entity.JumpLoaderResult;

public interface JumpLoaderResultListener {
    void onResult(JumpLoaderResult result);
}
