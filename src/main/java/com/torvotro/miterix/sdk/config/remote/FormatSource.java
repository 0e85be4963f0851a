package com.torvotro.miterix.sdk.config.remote;

/**
 * Anything of the remote config that holds a format section.
 */
public interface FormatSource {
    RemoteFormat getFormat();
}
