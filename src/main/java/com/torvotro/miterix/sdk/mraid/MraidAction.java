package com.torvotro.miterix.sdk.mraid;

/**
 * The MRAID actions whose outcome is reported back to the ad.
 */
public enum MraidAction {
    RESIZE("resize"),
    STORE_PICTURE("storePicture"),
    CREATE_CALENDAR_EVENT("createCalendarEvent");

    public final String value;

    MraidAction(String value) {
        this.value = value;
    }
}
