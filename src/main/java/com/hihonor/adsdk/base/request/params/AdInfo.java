/*
 * Describes an ad request's slot as five strings (id, app id, slot id, position, token). They are
 * read through getters, and this class has no setter or constructor that fills them.
 */
package com.hihonor.adsdk.base.request.params;

/**
 * An ad request's slot: its ids, position and token.
 */
public class AdInfo {
    private String id;
    private String appId;
    private String slotId;
    private String position;
    private String token;

    public String getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPosition() {
        return position;
    }

    public String getToken() {
        return token;
    }
}
