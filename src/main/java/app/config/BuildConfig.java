package app.config;

/**
 * Static configuration constants embedded at build time.
 */
public final class BuildConfig {

    /**
     * Indicates whether the application is built in debug mode.
     */
    public static final boolean DEBUG = false;

    /**
     * Application package name from the build configuration.
     */
    public static final String PACKAGE_NAME = "com.valnezo.sdk.mediation";

    /**
     * Build type of the current build, for example {@code debug} or {@code release}.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Version name of the application.
     */
    public static final String VERSION_NAME = "7.6.0";
}
