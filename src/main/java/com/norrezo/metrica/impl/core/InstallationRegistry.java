package com.norrezo.metrica.impl.core;

/**
 * Installation records kept in the legacy service preferences.
 */
public class InstallationRegistry {

    /**
     * The package that installed the app and the time up to which that record holds.
     */
    public static class AppInstallation {
        public final String packageId;
        public final long validTime;

        public AppInstallation(String packageId, long validTime) {
            this.packageId = packageId;
            this.validTime = validTime;
        }
    }
}
