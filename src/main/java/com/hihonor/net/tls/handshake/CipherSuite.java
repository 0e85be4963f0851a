package com.hihonor.net.tls.handshake;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A cipher suite by its Java name. One instance a name, so instances compare by identity; the
 * SSL_ and TLS_ spellings of one suite are the same instance, as okhttp reads them.
 */
public final class CipherSuite {
    public static final Companion Companion = new Companion();
    private static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();

    @NotNull
    private final String javaName;

    private CipherSuite(@NotNull String javaName) {
        this.javaName = javaName;
    }

    @NotNull
    public final String javaName() {
        return this.javaName;
    }

    @Override
    @NotNull
    public String toString() {
        return this.javaName;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final synchronized CipherSuite fromName(@NotNull String javaName) {
            String name = okhttp3.CipherSuite.forJavaName(javaName).javaName();
            CipherSuite suite = INSTANCES.get(name);
            if (suite == null) {
                suite = new CipherSuite(name);
                INSTANCES.put(name, suite);
            }
            return suite;
        }
    }
}
