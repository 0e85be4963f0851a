package com.hihonor.gamecenter.fallback.core.utils;

import org.jetbrains.annotations.NotNull;

/**
 * The digests a downloaded file is checked with.
 */
public enum HashAlgorithm {
    SHA256("SHA-256");

    @NotNull
    private final String algorithm;

    HashAlgorithm(@NotNull String algorithm) {
        this.algorithm = algorithm;
    }

    @NotNull
    public final String getAlgorithm() {
        return algorithm;
    }
}
