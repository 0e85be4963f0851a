/*
 * Carries one identifier across processes as a Parcelable. writeToParcel sends id, the settings'
 * string value and extra in that order. The Parcel constructor reads them back in the same order
 * and turns the middle string into Settings2 through fromValue.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One collected identifier: its value, its status and the reason it is missing.
 */
public class DeviceInfo implements Parcelable {

    public final String id;
    public final Settings2 settings;
    public final String extra;

    public DeviceInfo(String id, Settings2 settings, String extra) {
        this.id = id;
        this.settings = settings;
        this.extra = extra;
    }

    protected DeviceInfo(Parcel in) {
        // The reading order must match writeToParcel exactly; reordering either side shifts every
        // field.
        this(in.readString(), Settings2.fromValue(in.readString()), in.readString());
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // settings must be non-null here; its value string is what Settings2.fromValue maps back
        // when the parcel is read.
        dest.writeString(settings.value);
        dest.writeString(extra);
    }

    @Override
    public String toString() {
        return "DeviceInfo{id='" + id + "', settings=" + settings + ", extra='" + extra + "'}";
    }
}
