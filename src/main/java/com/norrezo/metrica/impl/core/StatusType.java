package com.norrezo.metrica.impl.core;

/**
 * The status a read value is sent with (EventTypeConverter gives each its code).
 */
public enum StatusType {
    UNKNOWN,
    ACTIVE,
    INACTIVE
}
