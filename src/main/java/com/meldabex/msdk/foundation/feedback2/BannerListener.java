/*
 * Callbacks for a feedback banner: an error with its message, a click, and a show.
 */
package com.meldabex.msdk.foundation.feedback2;

public interface BannerListener
{
    void onError(final String message);
    
    void onClick();
    
    void onShow();
}
