/*
 * Holds one startup section's ten boolean switches, five integer limits and a list of experiment
 * options, and carries them across processes in a Parcel. The parcel constructor and writeToParcel
 * must handle the same fields in the same order: ten bytes for the switches, five ints for the
 * limits, a count, then a code and a label per option. equals and hashCode cover every field, so
 * two values built from the same section compare equal.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The feature switches and limits of one startup section, with its options as (code, label) pairs.
 */
public class FeatureFlags2 implements Parcelable {

    public final boolean allowTracking;
    public final boolean allowCrashReports;
    public final boolean allowDebugLogs;
    public final boolean allowAdvertising;
    public final boolean allowBackgroundWork;
    public final boolean allowLocation;
    public final boolean allowPush;
    public final boolean allowAnalytics;
    public final boolean allowExperiments;
    public final boolean allowRemoteConfig;
    public final int sessionTimeout;
    public final int maxRetries;
    public final int batchSize;
    public final int flushInterval;
    public final int maxEvents;
    /**
     * Options keep their list order, and equals compares them in that order, each pair by its code
     * and its label.
     */
    public final List<Pair<Integer, String>> experiments;

    public FeatureFlags2(boolean allowTracking, boolean allowCrashReports, boolean allowDebugLogs, boolean allowAdvertising, boolean allowBackgroundWork, boolean allowLocation, boolean allowPush, boolean allowAnalytics, boolean allowExperiments, boolean allowRemoteConfig, int sessionTimeout, int maxRetries, int batchSize, int flushInterval, int maxEvents, List<Pair<Integer, String>> experiments) {
        this.allowTracking = allowTracking;
        this.allowCrashReports = allowCrashReports;
        this.allowDebugLogs = allowDebugLogs;
        this.allowAdvertising = allowAdvertising;
        this.allowBackgroundWork = allowBackgroundWork;
        this.allowLocation = allowLocation;
        this.allowPush = allowPush;
        this.allowAnalytics = allowAnalytics;
        this.allowExperiments = allowExperiments;
        this.allowRemoteConfig = allowRemoteConfig;
        this.sessionTimeout = sessionTimeout;
        this.maxRetries = maxRetries;
        this.batchSize = batchSize;
        this.flushInterval = flushInterval;
        this.maxEvents = maxEvents;
        this.experiments = experiments;
    }

    protected FeatureFlags2(Parcel in) {
        // Each switch comes back from one byte: any non-zero byte is true, and writeToParcel
        // writes only 1 or 0.
        this.allowTracking = in.readByte() != 0;
        this.allowCrashReports = in.readByte() != 0;
        this.allowDebugLogs = in.readByte() != 0;
        this.allowAdvertising = in.readByte() != 0;
        this.allowBackgroundWork = in.readByte() != 0;
        this.allowLocation = in.readByte() != 0;
        this.allowPush = in.readByte() != 0;
        this.allowAnalytics = in.readByte() != 0;
        this.allowExperiments = in.readByte() != 0;
        this.allowRemoteConfig = in.readByte() != 0;
        // The limits follow the switches in the order writeToParcel writes them; swapping two
        // reads here would silently swap their values.
        this.sessionTimeout = in.readInt();
        this.maxRetries = in.readInt();
        this.batchSize = in.readInt();
        this.flushInterval = in.readInt();
        this.maxEvents = in.readInt();
        // The count decides how many code-label pairs are read; a count of 0 gives an empty list.
        int count = in.readInt();
        List<Pair<Integer, String>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new Pair<>(in.readInt(), in.readString()));
        }
        // The list read back is always non-null, even when the written list was null.
        this.experiments = list;
    }

    /**
     * Android builds instances from parcels through this field, which Parcelable requires to be
     * public, static and named CREATOR.
     */
    public static final Creator<FeatureFlags2> CREATOR = new Creator<FeatureFlags2>() {
        @Override
        public FeatureFlags2 createFromParcel(Parcel source) {
            return new FeatureFlags2(source);
        }

        @Override
        public FeatureFlags2[] newArray(int size) {
            return new FeatureFlags2[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (allowTracking ? 1 : 0));
        dest.writeByte((byte) (allowCrashReports ? 1 : 0));
        dest.writeByte((byte) (allowDebugLogs ? 1 : 0));
        dest.writeByte((byte) (allowAdvertising ? 1 : 0));
        dest.writeByte((byte) (allowBackgroundWork ? 1 : 0));
        dest.writeByte((byte) (allowLocation ? 1 : 0));
        dest.writeByte((byte) (allowPush ? 1 : 0));
        dest.writeByte((byte) (allowAnalytics ? 1 : 0));
        dest.writeByte((byte) (allowExperiments ? 1 : 0));
        dest.writeByte((byte) (allowRemoteConfig ? 1 : 0));
        dest.writeInt(sessionTimeout);
        dest.writeInt(maxRetries);
        dest.writeInt(batchSize);
        dest.writeInt(flushInterval);
        dest.writeInt(maxEvents);
        // A null list is written as a count of 0 with no pairs, which is the same bytes as an
        // empty list.
        dest.writeInt(experiments == null ? 0 : experiments.size());
        if (experiments != null) {
            for (Pair<Integer, String> option : experiments) {
                dest.writeInt(option.first);
                dest.writeString(option.second);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals a
        // FeatureFlags2.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FeatureFlags2 other = (FeatureFlags2) o;
        // Every field takes part; the option list is compared through Objects.equals, so two null
        // lists compare equal.
        return allowTracking == other.allowTracking && allowCrashReports == other.allowCrashReports && allowDebugLogs == other.allowDebugLogs && allowAdvertising == other.allowAdvertising && allowBackgroundWork == other.allowBackgroundWork && allowLocation == other.allowLocation && allowPush == other.allowPush && allowAnalytics == other.allowAnalytics && allowExperiments == other.allowExperiments && allowRemoteConfig == other.allowRemoteConfig && sessionTimeout == other.sessionTimeout && maxRetries == other.maxRetries && batchSize == other.batchSize && flushInterval == other.flushInterval && maxEvents == other.maxEvents && Objects.equals(experiments, other.experiments);
    }

    @Override
    public int hashCode() {
        // Folds in each field by multiplying by 31 and adding, with booleans counted as 1 or 0,
        // and int overflow wraps. For example, with every switch off, every limit 0 except
        // maxEvents 2, and a null list, the result is 2 after maxEvents and 62 at the end.
        int result = 0;
        result = 31 * result + (allowTracking ? 1 : 0);
        result = 31 * result + (allowCrashReports ? 1 : 0);
        result = 31 * result + (allowDebugLogs ? 1 : 0);
        result = 31 * result + (allowAdvertising ? 1 : 0);
        result = 31 * result + (allowBackgroundWork ? 1 : 0);
        result = 31 * result + (allowLocation ? 1 : 0);
        result = 31 * result + (allowPush ? 1 : 0);
        result = 31 * result + (allowAnalytics ? 1 : 0);
        result = 31 * result + (allowExperiments ? 1 : 0);
        result = 31 * result + (allowRemoteConfig ? 1 : 0);
        result = 31 * result + sessionTimeout;
        result = 31 * result + maxRetries;
        result = 31 * result + batchSize;
        result = 31 * result + flushInterval;
        result = 31 * result + maxEvents;
        // A null option list adds 0.
        return 31 * result + Objects.hashCode(experiments);
    }
}
