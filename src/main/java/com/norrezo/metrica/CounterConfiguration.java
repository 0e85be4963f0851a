package com.norrezo.metrica;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.ResultModel;

/**
 * The settings of one reporter as they travel to the service with each report: its API key, its
 * reporter type and three switches (a, b, c) that the app may change at run time. A switch never set
 * stays null, so the service keeps its own value.
 */
public class CounterConfiguration implements Parcelable {

    /**
     * The kind of reporter a configuration belongs to.
     */
    public enum ReporterType {
        DEFAULT("main"),
        MANUAL("manual"),
        CORE("core"),
        SERVICE("service");

        private final String value;

        ReporterType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * The type with this value; DEFAULT for null or unknown text.
         */
        public static ReporterType a(String value) {
            for (ReporterType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return DEFAULT;
        }
    }

    /**
     * The key a report's bundle holds the configuration under (MetricaSession.toBundle).
     */
    private static final String KEY = decrypt_string.decrypt(new int[]{46202, 57, 53, 47, 52, 46, 63, 40, 37, 57, 60, 61, 37, 53, 56, 48});

    private final Bundle values;

    public CounterConfiguration() {
        this(new Bundle());
    }

    /**
     * The configuration of a reporter made for config's API key.
     */
    public CounterConfiguration(ReporterConfig config) {
        this(new Bundle());
        values.putString("apiKey", config.apiKey);
        a(ReporterType.MANUAL);
    }

    private CounterConfiguration(Bundle values) {
        this.values = values;
    }

    /**
     * The configuration a bundle carries under its key, or a new empty one.
     */
    public static CounterConfiguration a(Bundle bundle) {
        CounterConfiguration configuration = null;
        if (bundle != null) {
            bundle.setClassLoader(CounterConfiguration.class.getClassLoader());
            configuration = bundle.getParcelable(KEY);
        }
        return configuration == null ? new CounterConfiguration() : configuration;
    }

    public synchronized String a() {
        return values.getString("apiKey");
    }

    public synchronized void a(ReporterType type) {
        values.putString("type", type.getValue());
    }

    public synchronized void a(boolean value) {
        values.putBoolean("a", value);
    }

    public synchronized void b(boolean value) {
        values.putBoolean("b", value);
    }

    public synchronized void c(boolean value) {
        values.putBoolean("c", value);
    }

    /**
     * Keeps the messages of the last command result the service answered with.
     */
    public synchronized void applyResult(ResultModel resultModel) {
        this.resultModel = resultModel;
    }

    private ResultModel resultModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public synchronized void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    public static final Creator<CounterConfiguration> CREATOR = new Creator<CounterConfiguration>() {
        @Override
        public CounterConfiguration createFromParcel(Parcel source) {
            return new CounterConfiguration(source.readBundle(CounterConfiguration.class.getClassLoader()));
        }

        @Override
        public CounterConfiguration[] newArray(int size) {
            return new CounterConfiguration[size];
        }
    };

    @Override
    public synchronized String toString() {
        return "CounterConfiguration" + values;
    }

    /**
     * The configuration of the reporter an activation makes for config's API key (the app's
     * own reporter).
     */
    public CounterConfiguration(YandexMetricaConfig config) {
        this(new Bundle());
        values.putString("apiKey", config.apiKey);
        a(ReporterType.DEFAULT);
    }

    /** The session id of this process: new at each start of the process. */
    private static final String PROCESS_SESSION = java.util.UUID.randomUUID().toString();

    /**
     * Marks the configuration with the package of the app that reports and this process (its id
     * and session id), so the service keeps one reporter per reporting process.
     */
    public synchronized void setProcess(String packageName) {
        values.putString("packageName", packageName);
        values.putInt("pid", android.os.Process.myPid());
        values.putString("psid", PROCESS_SESSION);
    }

    public synchronized String getPackageName() {
        return values.getString("packageName");
    }

    /** The id of the reporting process; null when not marked. */
    public synchronized Integer getPid() {
        return values.containsKey("pid") ? values.getInt("pid") : null;
    }

    public synchronized String getPsid() {
        return values.getString("psid");
    }

    public synchronized ReporterType getReporterType() {
        return ReporterType.a(values.getString("type"));
    }
}
