package com.ads.media;

import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;

/**
 * The publisher's listener of an ad: loaded, failed, and the creative's log lines.
 */
public interface AdListener2 {
    void onAdLoadSucceeded(Object ad, AdMetaInfo info);

    void onAdLoadFailed(Object ad, InMobiAdRequestStatus status);

    void onImraidLog(Object ad, String log);
}
