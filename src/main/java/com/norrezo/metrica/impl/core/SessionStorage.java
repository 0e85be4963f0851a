package com.norrezo.metrica.impl.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.norrezo.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client's session settings; sdkVersion is the library version the user agent also names.
 * The settings the app gives (profile and user ids, the startup keys and values it asks for) and
 * the identity of the reports travel to the service with each report (MetricaSession.toBundle).
 */
public class SessionStorage implements Parcelable {

    public static final String sdkVersion = decrypt_string.decrypt(new int[]{49055, 170, 177, 173, 177, 175});

    private String profileId;
    private String userId;
    private List<String> startupKeys;
    private Map<String, String> startupValues;
    private IdentityInfo identity;

    public SessionStorage() {
    }

    public synchronized void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setStartupKeys(List<String> keys) {
        this.startupKeys = keys == null ? null : new ArrayList<String>(keys);
    }

    public synchronized void setStartupValues(Map<String, String> values) {
        this.startupValues = values == null ? null : new HashMap<String, String>(values);
    }

    public synchronized void setIdentity(IdentityInfo identity) {
        this.identity = identity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public synchronized void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileId);
        dest.writeString(userId);
        dest.writeValue(startupKeys);
        dest.writeValue(startupValues);
        dest.writeString(identity == null ? null : identity.uuid);
        dest.writeString(identity == null ? null : identity.deviceId);
        dest.writeString(packageName);
        dest.writeInt(apiLevel);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<SessionStorage> CREATOR = new Creator<SessionStorage>() {
        @Override
        public SessionStorage createFromParcel(Parcel source) {
            SessionStorage storage = new SessionStorage();
            storage.profileId = source.readString();
            storage.userId = source.readString();
            storage.startupKeys = (List<String>) source.readValue(SessionStorage.class.getClassLoader());
            storage.startupValues = (Map<String, String>) source.readValue(SessionStorage.class.getClassLoader());
            String uuid = source.readString();
            String deviceId = source.readString();
            if (uuid != null || deviceId != null) {
                storage.identity = new IdentityInfo(uuid, deviceId);
            }
            storage.packageName = source.readString();
            storage.apiLevel = source.readInt();
            return storage;
        }

        @Override
        public SessionStorage[] newArray(int size) {
            return new SessionStorage[size];
        }
    };

    public synchronized IdentityInfo getIdentity() {
        return identity;
    }

    /**
     * The package of the app whose client wrote these settings, and the library API level it ran
     * (ConfigBundle's check, impl/ob z3, drops a report written for another of either).
     */
    private String packageName;
    private int apiLevel = YandexMetrica.getLibraryApiLevel();

    public synchronized void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public synchronized String f() {
        return packageName;
    }

    public synchronized int i() {
        return apiLevel;
    }

    /**
     * The settings a report's bundle carries (MetricaSession.toBundle's key), or null.
     */
    public static SessionStorage a(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(SessionStorage.class.getClassLoader());
        return bundle.getParcelable(decrypt_string.decrypt(new int[]{45319, 87, 85, 72, 68, 66, 84, 84, 88, 68, 65, 64, 88, 72, 69, 77}));
    }

    /**
     * The reporting process as a native crash's config names it (NativeCrashReporter; impl/ob z7
     * reads it back into a ConfigInfo with the API key and the type): the package, the process id
     * and the process session id, CounterConfiguration.setProcess's values. Which of the three each
     * name stands for is ours (ConfigInfo's order).
     */
    public synchronized String getIdentifier() {
        return packageName;
    }

    public int getLabel() {
        return android.os.Process.myPid();
    }

    public String getKind() {
        com.norrezo.metrica.CounterConfiguration process = new com.norrezo.metrica.CounterConfiguration();
        process.setProcess(null);
        return process.getPsid();
    }
}
