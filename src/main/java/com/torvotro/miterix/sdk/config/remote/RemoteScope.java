package com.torvotro.miterix.sdk.config.remote;

/**
 * A level of the remote config (the defaults or one unit) that may carry a scope name.
 */
public interface RemoteScope {
    String getScopeName();
}
