/*
 * A Parcelable event with an id, a string map of parameters and a flag for the maintenance report.
 * The map travels as a single Serializable and the flag as the int 1 or 0.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import org.jetbrains.annotations.Nullable;

/**
 * An event to report: its id, its parameters, and whether it also goes to the maintenance report.
 */
public final class EventBean implements Parcelable {
    @Nullable
    private String eventId;
    @Nullable
    private LinkedHashMap<String, String> eventMap;
    private boolean alsoReportToMaintenance;

    public EventBean(String eventId, LinkedHashMap<String, String> eventMap, boolean alsoReportToMaintenance) {
        this.eventId = eventId;
        this.eventMap = eventMap;
        this.alsoReportToMaintenance = alsoReportToMaintenance;
    }

    public final String getEventId() {
        return eventId;
    }

    public final LinkedHashMap<String, String> getEventMap() {
        return eventMap;
    }

    public final boolean getAlsoReportToMaintenance() {
        return alsoReportToMaintenance;
    }

    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            // The map comes back as a LinkedHashMap, so parameters keep their insertion order
            // across the parcel. Any non-zero int reads as true.
            return new EventBean(in.readString(), (LinkedHashMap<String, String>) in.readSerializable(), in.readInt() != 0);
        }

        @Override
        public EventBean[] newArray(int size) {
            return new EventBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        // The whole map is serialized in one write, and a null map is written and read back as
        // null.
        dest.writeSerializable(eventMap);
        dest.writeInt(alsoReportToMaintenance ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EventBean(" + eventId + ", " + eventMap + ", " + alsoReportToMaintenance + ")";
    }
}
