package com.brimevik.o0mid.l0ibrary.app00lovin.adsession.media;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

import org.json.JSONObject;

/**
 * The playback events that the app's own code sends for a session whose media events it owns.
 */
public final class MediaEvents {
    private final AdSession2 adSession;

    private MediaEvents(AdSession2 adSession) {
        this.adSession = adSession;
    }

    /**
     * Throws IllegalStateException when the media events belong to the ad's script or nobody.
     */
    public static MediaEvents createMediaEvents(AdSession2 adSession) {
        g_2.a(adSession, "ad session");
        if (!adSession.getAdSessionConfiguration().isNativeMediaEventsOwner()) {
            throw new IllegalStateException("media events are not owned by native code");
        }
        return new MediaEvents(adSession);
    }

    public void complete() {
        adSession.getAdSessionStatePublisher().publishMediaEvent("complete", null);
    }

    public void skipped() {
        adSession.getAdSessionStatePublisher().publishMediaEvent("skipped", null);
    }

    public void adUserInteraction(InteractionType interactionType) {
        g_2.a(interactionType, "interaction type");
        JSONObject data = new JSONObject();
        JsonUtils.putObject(data, "interactionType", interactionType);
        adSession.getAdSessionStatePublisher().publishMediaEvent("adUserInteraction", data);
    }
}
