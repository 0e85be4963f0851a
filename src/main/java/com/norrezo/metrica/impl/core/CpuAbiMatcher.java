/*
 * Picks the first ABI the device reports that also appears in the given set, returning null when
 * none of them match.
 */
package com.norrezo.metrica.impl.core;

import android.os.Build;

import java.util.Set;

public class CpuAbiMatcher {
    private final Set<String> availableAbis;

    public CpuAbiMatcher(Set<String> availableAbis) {
        this.availableAbis = availableAbis;
    }

    private String findFirstAvailable(String[] abis) {
        for (String abi : abis) {
            if (this.availableAbis.contains(abi)) {
                return abi;
            }
        }
        return null;
    }

    public String getPreferredAbi() {
        // From API 21 the 64-bit ABIs are tried before the 32-bit ones, each list in the device's
        // own order.
        if (CommonUtils.isSdkAtLeast(21)) {
            String preferredAbi = findFirstAvailable(Build.SUPPORTED_64_BIT_ABIS);
            if (preferredAbi == null) {
                return findFirstAvailable(Build.SUPPORTED_32_BIT_ABIS);
            }
            return preferredAbi;
        }
        // Older releases expose only the primary and secondary ABI fields, which are checked in
        // that order.
        return findFirstAvailable(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
    }
}
