package com.hihonor.adsdk.base;

/**
 * How the SDK runs in this app; SdkInit sets it from the app's own flags.
 */
public final class SdkEnv {
    public static Config config = new Config(false);

    private SdkEnv() {
    }

    public static final class Config {
        private final boolean debuggable;

        public Config(boolean debuggable) {
            this.debuggable = debuggable;
        }

        /** Whether the app is a debuggable build, where URLs may be printed. */
        public Boolean isDebuggable() {
            return debuggable;
        }
    }
}
