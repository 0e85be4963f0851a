package com.hihonor.hianalytics.core;

/** Which header field a report's identifier fills: OS version, channel, SDK version, or none. */
public enum IdentifierType {
    OS_VERSION, CHANNEL, SDK_VERSION, NONE
}
