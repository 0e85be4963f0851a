package com.hihonor.net.tls.handshake;

import org.jetbrains.annotations.NotNull;

/**
 * A TLS protocol version as the session names it. The names and their parsing are okhttp's.
 */
public enum TlsVersion {
    TLS_1_3, TLS_1_2, TLS_1_1, TLS_1_0, SSL_3_0;

    public static final Companion Companion = new Companion();

    @NotNull
    public final String javaName() {
        return okhttp3.TlsVersion.valueOf(name()).javaName();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Throws IllegalArgumentException for a protocol name that is not known. */
        @NotNull
        public final TlsVersion fromProtocol(@NotNull String protocol) {
            return TlsVersion.valueOf(okhttp3.TlsVersion.forJavaName(protocol).name());
        }
    }
}
