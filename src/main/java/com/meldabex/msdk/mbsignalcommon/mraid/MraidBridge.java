/*
 * Declares the six operations a bridge must handle; MraidUrlHandler collects these method names by
 * reflection and rejects any request host that is not one of them.
 */
package com.meldabex.msdk.mbsignalcommon.mraid;

import com.meldabex.msdk.foundation.entity.CampaignEx;

public interface MraidBridge {
    void expand(String url, boolean shouldUseCustomClose);

    void open(String url);

    void unload();

    void close();

    void useCustomClose(boolean shouldUseCustomClose);

    CampaignEx getMraidCampaign();
}
