/*
 * Configures the native crash handler through CrashpadHelper behind the PreferenceStore2
 * interface. setAll takes library info from LibraryInfoProvider and adds a token, the library
 * version and session data. It packs them into a Bundle and hands that to a consumer, which by
 * default sets up the native uncaught exception handler. The RuntimeConfig instance is shared
 * state: both setToken and setAll change it before its string form is sent out. clear cancels the
 * handler setup, and getToken and getName return fixed strings.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.ac.CrashpadHelper;
import com.norrezo.metrica.impl.core.LibraryInfoProvider.HandlerInfo;
import com.norrezo.metrica.impl.core.LibraryInfoProvider.LibraryInfo;
import com.norrezo.metrica.impl.ob.z7;

import org.json.JSONObject;

public class NativeCrashReporter implements PreferenceStore2 {
    private final Context context;
    private final SessionStorage config;
    private LibraryInfoProvider state;
    private final Consumer<Bundle> callback;
    private final z7 payloadBuilder;
    private final RuntimeConfig runtimeConfig;
    /**
     * Called with null input; in the default wiring it returns the library version reported by
     * CrashpadHelper.
     */
    private final Mapper<Void, String> versionProvider;

    /**
     * Builds a LibraryInfoProvider on the default executor from ServiceLocator3, a new z7, a fresh
     * RuntimeConfig and a version mapper backed by CrashpadHelper.
     */
    private NativeCrashReporter(Context context, SessionStorage config, Clock2 clock, Consumer<Bundle> callback) {
        this(context, config, new LibraryInfoProvider(context, clock, ServiceLocator3.getInstance().getExecutors().getDefaultExecutor()), callback, new z7(), new RuntimeConfig(), new Mapper<Void, String>() {
                    @Override
                    public String map(Void input) {
                        return CrashpadHelper.getLibraryVersion();
                    }
                });
    }

    /**
     * Uses a new Clock2 and a consumer that passes the finished bundle to CrashpadHelper to
     * install the native handler.
     */
    public NativeCrashReporter(Context context, SessionStorage config) {
        this(context, config, new Clock2(), new Consumer<Bundle>() {
                    @Override
                    public void consume(Bundle bundle) {
                        CrashpadHelper.setUpNativeUncaughtExceptionHandler(bundle);
                    }
                });
    }

    /**
     * Takes every collaborator as an argument; the other two constructors end here.
     */
    NativeCrashReporter(Context context, SessionStorage config, LibraryInfoProvider state, Consumer<Bundle> callback, z7 payloadBuilder, RuntimeConfig runtimeConfig, Mapper<Void, String> versionProvider) {
        this.context = context;
        this.config = config;
        this.state = state;
        this.callback = callback;
        this.payloadBuilder = payloadBuilder;
        this.runtimeConfig = runtimeConfig;
        this.versionProvider = versionProvider;
    }

    @Override
    public String getToken() {
        return decrypt_string.decrypt(new int[]{44410, 27, 10, 10, 23, 31, 14, 8, 19, 25, 27, 37, 20, 27, 14, 19, 12, 31, 37, 25, 8, 27, 9, 18, 31, 9});
    }

    @Override
    public void setToken(String token) {
        // Changes the same RuntimeConfig that setAll uses, then sends its whole string form to
        // CrashpadHelper again.
        this.runtimeConfig.setToken(token);
        CrashpadHelper.updateRuntimeConfig(this.runtimeConfig.asString());
    }

    @Override
    public void setAll(String settingsValue, String extraValue, String token) {
        String payloadKey = decrypt_string.decrypt(new int[]{61530, 59, 40, 61, 5, 57, 62});
        // Nothing is sent unless library info exists and has a non-empty library path or a
        // handler; otherwise the call does nothing.
        LibraryInfo info = this.state.getLibraryInfo();
        if (info != null && (!TextUtils.isEmpty(info.libraryPath) || info.handler != null)) {
            this.runtimeConfig.setToken(token);
            // The token and version are set before the string form is taken below, so the bundle
            // carries both.
            this.runtimeConfig.setLibraryVersion(this.versionProvider.map(null));
            Consumer<Bundle> consumer = this.callback;
            String runtimeConfigValue = this.runtimeConfig.asString();
            Bundle bundle = new Bundle();
            // Base64-encoded JSON settings; stays null if building it fails
            String payload = null;
            try {
                JSONObject payloadJson = new JSONObject();
                // Combines settingsValue with the session identifier, label and kind; a reporter
                // type value is added next, and the whole object is nested under payloadKey.
                JSONObject settings = new JSONObject()
                        .put(decrypt_string.decrypt(new int[]{17472, 33, 50, 39, 31, 33, 43}), settingsValue)
                        .put(decrypt_string.decrypt(new int[]{26732, 13, 30, 11, 51, 28, 2}), this.config.getIdentifier())
                        .put(decrypt_string.decrypt(new int[]{16562, 211, 192, 213, 237, 194, 214}), this.config.getLabel())
                        .put(decrypt_string.decrypt(new int[]{43320, 89, 74, 95, 103, 72, 75}), this.config.getKind());
                // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks. getBytes
                // uses the platform default charset.
                payload = Base64.encodeToString(payloadJson.put(payloadKey, settings.put(decrypt_string.decrypt(new int[]{17831, 198, 213, 192, 248, 213, 211}), CounterConfiguration.ReporterType.DEFAULT.getValue()))
                        .toString().getBytes(), 0);
            } catch (Throwable ignored) {
            }
            bundle.putString(payloadKey, payload);
            bundle.putString(decrypt_string.decrypt(new int[]{60695, 118, 101, 112, 72, 101, 116}), runtimeConfigValue);
            bundle.putString(decrypt_string.decrypt(new int[]{41174, 183, 164, 177, 137, 178, 178}), extraValue);
            bundle.putString(decrypt_string.decrypt(new int[]{26650, 123, 104, 125, 69, 114, 106}), info.libraryPath);
            bundle.putBoolean(decrypt_string.decrypt(new int[]{4039, 166, 181, 160, 152, 174, 241, 243}), info.primaryEnabled);
            bundle.putBoolean(decrypt_string.decrypt(new int[]{55795, 146, 129, 148, 172, 134, 159}), info.secondaryEnabled);
            // The crash directory is the package name followed by a fixed suffix.
            String crashDirectory = this.context.getPackageName() + decrypt_string.decrypt(new int[]{36374, 59, 117, 100, 119, 101, 126, 102, 119, 114, 73, 120, 115, 97, 73, 117, 100, 119, 101, 126, 73, 101, 121, 117, 125, 115, 98});
            bundle.putString(decrypt_string.decrypt(new int[]{51641, 216, 203, 222, 230, 202, 215}), crashDirectory);
            HandlerInfo handler = info.handler;
            String handlerKey = decrypt_string.decrypt(new int[]{13341, 124, 111, 122, 66, 124, 109});
            // The boolean under handlerKey tells the consumer whether handler entries follow. When
            // it is false, the handler's path, name and version keys are absent.
            if (handler == null) {
                bundle.putBoolean(handlerKey, false);
            } else {
                bundle.putBoolean(handlerKey, true);
                bundle.putString(decrypt_string.decrypt(new int[]{26407, 70, 85, 64, 120, 74, 68}), decrypt_string.decrypt(new int[]{37548, 207, 195, 193, 130, 213, 205, 194, 156, 156, 200, 201, 212, 130, 193, 201, 216, 222, 197, 207, 205, 130, 197, 193, 220, 192, 130, 205, 207, 130, 228, 205, 194, 200, 192, 201, 222, 254, 217, 194, 194, 201, 222}));
                String handlerPath = info.handler.path;
                bundle.putString(decrypt_string.decrypt(new int[]{3767, 214, 197, 208, 232, 214, 220, 199}), handlerPath);
                String handlerName = info.handler.name;
                bundle.putString(decrypt_string.decrypt(new int[]{48848, 177, 162, 183, 143, 188, 160}), handlerName);
                String handlerVersion = info.handler.version;
                bundle.putString(decrypt_string.decrypt(new int[]{45503, 222, 205, 216, 224, 219, 207}), handlerVersion);
            }

            // The consumer runs synchronously on the calling thread, inside setAll.
            consumer.consume(bundle);
        }

    }

    @Override
    public void setFlag(boolean enabled) {
        // Forwards the flag to CrashpadHelper's log switch.
        CrashpadHelper.logsEnabled(enabled);
    }

    @Override
    public void clear() {
        // Cancels the native handler setup that the consumer started.
        CrashpadHelper.cancelSetUpNativeUncaughtExceptionHandler();
    }

    @Override
    public String getName() {
        return decrypt_string.decrypt(new int[]{6673, 112, 97, 97, 124, 116, 101, 99, 120, 114, 112, 60, 127, 112, 101, 120, 103, 116});
    }
}
