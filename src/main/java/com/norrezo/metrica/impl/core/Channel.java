package com.norrezo.metrica.impl.core;

/**
 * The channel a stored record came through, sent as its code. The files name no value: the two
 * sources a report has (ReportSource: the app or the service) are ours.
 */
public enum Channel {
    APP(0),
    SERVICE(1);

    public final int code;

    Channel(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives APP.
     */
    public static Channel fromValue(int code) {
        for (Channel channel : values()) {
            if (channel.code == code) {
                return channel;
            }
        }
        return APP;
    }
}
