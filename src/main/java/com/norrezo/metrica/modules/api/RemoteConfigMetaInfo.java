package com.norrezo.metrica.modules.api;

/**
 * What every module's remote config knows of the startup config it comes from: its delay and the
 * session timeout, in seconds.
 */
public class RemoteConfigMetaInfo {

    public final long delay;
    public final long sessionTimeout;

    public RemoteConfigMetaInfo(long delay, long sessionTimeout) {
        this.delay = delay;
        this.sessionTimeout = sessionTimeout;
    }
}
