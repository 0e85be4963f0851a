/*
 * Receives load results; the last String is the key or URL of the request.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;

public interface ImageLoadListener {

    void onSuccessLoad(Bitmap bitmap, String msg);

    void onFailedLoad(String errorMsg, String msg);
}
