/*
 * An immutable set of five settings for one ad session, made only through the checking factory
 * because the constructor is private. AdEvents.createAdEvents and MediaEvents.createMediaEvents
 * ask isNativeImpressionOwner and isNativeMediaEventsOwner, and throw instead of building their
 * event senders when the answer is false. toJsonObject gives the settings as JSON under fixed
 * keys.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

import org.json.JSONObject;

/**
 * What a session measures and who sends its impression and media events.
 */
public class AdSessionConfiguration {
    /**
     * All five fields are final and set once in the constructor, so a configuration never changes
     * after creation and a session can read it at any time.
     */
    private final CreativeType creativeType;
    private final ImpressionType impressionType;
    private final Owner impressionOwner;
    private final Owner mediaEventsOwner;
    private final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner,
                                   Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    /**
     * Every argument but the flag is required, and a session always has an impression owner, so
     * Owner.NONE as impression owner throws IllegalArgumentException.
     */
    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
                                                                      Owner impressionOwner, Owner mediaEventsOwner,
                                                                      boolean isolateVerificationScripts) {
        g_2.a(creativeType, "creative type");
        g_2.a(impressionType, "impression type");
        g_2.a(impressionOwner, "impression owner");
        g_2.a(mediaEventsOwner, "media events owner");
        // Only the impression owner is checked against NONE. A media events owner of NONE is
        // accepted, and then isNativeMediaEventsOwner is false, so MediaEvents cannot be created
        // for that session.
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("impression owner is none");
        }
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }

    /**
     * True only for NATIVE. JAVASCRIPT gives false, which makes AdEvents.createAdEvents throw.
     */
    public boolean isNativeImpressionOwner() {
        return impressionOwner == Owner.NATIVE;
    }

    public boolean isNativeMediaEventsOwner() {
        return mediaEventsOwner == Owner.NATIVE;
    }

    /**
     * The key names are literal strings, and the enums and the flag are handed to
     * JsonUtils.putObject as they are, so their form in the JSON is its conversion.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        JsonUtils.putObject(json, "impressionOwner", impressionOwner);
        JsonUtils.putObject(json, "mediaEventsOwner", mediaEventsOwner);
        JsonUtils.putObject(json, "creativeType", creativeType);
        JsonUtils.putObject(json, "impressionType", impressionType);
        JsonUtils.putObject(json, "isolateVerificationScripts", isolateVerificationScripts);
        return json;
    }
}
