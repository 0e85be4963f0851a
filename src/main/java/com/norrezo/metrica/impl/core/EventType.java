package com.norrezo.metrica.impl.core;

/**
 * The kinds of reported events. Each has one numeric id, which is stored with the event and sent
 * as its type; getId, getTypeId and getCode all answer it.
 */
public enum EventType {
    REGULAR(1),
    BOOT(2),
    ENVIRONMENT(3),
    SECONDARY_ENVIRONMENT(4),
    KEY_VALUE(5),
    BATCH(6),
    SETTINGS_UPDATE(7),
    STARTUP_INFO(8),
    STARTUP_DATA_REQUEST(9),
    PRELOAD_INFO(10),
    PROTO_ITEM(11),
    FROM_FILE(12),
    NOT_QUEUED(13),
    FIRST_TRACKED(14),
    SECOND_TRACKED(15),
    THIRD_TRACKED(16),
    FOURTH_TRACKED(17),
    FIFTH_TRACKED(18),
    /** The first activation of the library in an install (InstallerInfoAction). */
    FIRST_ACTIVATION(19),
    /** The app's permissions, standby bucket and location providers (StateSyncTask); no file gives the id. */
    APP_STATE(20);

    private final int id;

    EventType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return id;
    }

    public int getCode() {
        return id;
    }

    /**
     * The type with this id, or null for an id no type has.
     */
    public static EventType fromValue(int value) {
        for (EventType type : values()) {
            if (type.id == value) {
                return type;
            }
        }
        return null;
    }
}
