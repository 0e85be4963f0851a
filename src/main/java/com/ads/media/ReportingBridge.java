/*
 * Routes AdEventListener callbacks to an optional AdSessionCore. Log methods forward with a fixed
 * LogLevel, applyConfig copies a level and value into the core, and putParam stores key-value
 * pairs in its params. Constructor flags decide whether the core and a DebugLogger exist. When
 * core is null, each method only runs its null checks. release and setPaused can drop the core,
 * and nothing in this class creates it again, so the bridge then stays inert. The DebugLogger
 * branches repeat the null checks but never call the logger.
 */
package com.ads.media;

import android.content.Context;

import com.common.decrypt_string;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class ReportingBridge implements AdEventListener {
    /**
     * Created only when skipDebugLogger is false; the log methods test it for null but pass
     * nothing to it.
     */
    public DebugLogger debugLogger;
    /**
     * Null when skipCore was true, after release, or after a pause that found the core inactive;
     * each method copies it to a local so one call works with a single value.
     */
    public AdSessionCore core;

    public ReportingBridge(Context context, double rate, LogLevel logLevel, boolean skipCore, boolean skipDebugLogger, int limit, long interval, boolean option) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{37308, 223, 211, 210, 200, 217, 196, 200}));
        Intrinsics.checkNotNullParameter(logLevel, decrypt_string.decrypt(new int[]{37719, 59, 56, 48, 27, 50, 33, 50, 59}));
        if (!skipDebugLogger) {
            debugLogger = new DebugLogger();
        }
        if (!skipCore) {
            // Passes interval before limit, the reverse of this constructor's parameter order.
            core = new AdSessionCore(context, rate, logLevel, interval, limit, option);
        }
    }

    @Override
    public void applyConfig(AdEventListener.Event settings) {
        String paramName = decrypt_string.decrypt(new int[]{20863, 28, 16, 17, 25, 22, 24});
        Intrinsics.checkNotNullParameter(settings, paramName);
        // When there is no core, the settings are dropped and nothing is kept for a later core.
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            Intrinsics.checkNotNullParameter(settings, paramName);
            ConfigBag configBag = currentCore.config;
            LogLevel logLevel = settings.level;
            // getClass() dereferences configBag, so a null config fails here before any field is
            // written.
            configBag.getClass();
            Intrinsics.checkNotNullParameter(logLevel, decrypt_string.decrypt(new int[]{13129, 37, 38, 46, 5, 44, 63, 44, 37}));
            configBag.logLevel = logLevel;
            // The level and the value are copied separately; an exception on the level stops the
            // value from being applied.
            currentCore.options.value = settings.value;
        }
    }

    @Override
    public void logInfo(String tag, String message) {
        String firstParamName = decrypt_string.decrypt(new int[]{30609, 229, 240, 246});
        Intrinsics.checkNotNullParameter(tag, firstParamName);
        String secondParamName = decrypt_string.decrypt(new int[]{11772, 145, 153, 143, 143, 157, 155, 153});
        Intrinsics.checkNotNullParameter(message, secondParamName);
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            currentCore.log(LogLevel.ERROR, tag, message);
        }
        if (this.debugLogger != null) {
            Intrinsics.checkNotNullParameter(tag, firstParamName);
            Intrinsics.checkNotNullParameter(message, secondParamName);
        }
    }

    @Override
    public void logWarning(String tag, String message) {
        String firstParamName = decrypt_string.decrypt(new int[]{33885, 41, 60, 58});
        Intrinsics.checkNotNullParameter(tag, firstParamName);
        String secondParamName = decrypt_string.decrypt(new int[]{31069, 48, 56, 46, 46, 60, 58, 56});
        Intrinsics.checkNotNullParameter(message, secondParamName);
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            currentCore.log(LogLevel.WARNING, tag, message);
        }
        if (this.debugLogger != null) {
            Intrinsics.checkNotNullParameter(tag, firstParamName);
            Intrinsics.checkNotNullParameter(message, secondParamName);
        }
    }

    @Override
    public void release() {
        // Stopping first and then clearing the field makes a second release call a no-op, because
        // it finds core already null.
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            currentCore.stop();
        }
        this.core = null;
    }

    @Override
    public void setPaused(boolean paused) {
        // The pause flag is written before isActive is checked, so the core sees the new state
        // either way.
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            currentCore.paused = paused;
        }
        boolean active = false;
        if (currentCore != null && currentCore.isActive()) {
            active = true;
        }
        // Only a pause drops the core: paused=true with an inactive or missing core sets core to
        // null, while paused=false never clears it, even when the core is inactive.
        if (!active && paused) {
            this.core = null;
        }
    }

    @Override
    public void logError(String tag, String message, Exception exception) {
        String firstParamName = decrypt_string.decrypt(new int[]{2805, 129, 148, 146});
        Intrinsics.checkNotNullParameter(tag, firstParamName);
        String secondParamName = decrypt_string.decrypt(new int[]{51252, 89, 81, 71, 71, 85, 83, 81});
        Intrinsics.checkNotNullParameter(message, secondParamName);
        String thirdParamName = decrypt_string.decrypt(new int[]{32014, 107, 124, 124, 97, 124});
        Intrinsics.checkNotNullParameter(exception, thirdParamName);
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            // The message, a decoded separator and the full stack trace of the exception are
            // joined into one string and logged at ERROR.
            currentCore.log(LogLevel.ERROR, tag, message + decrypt_string.decrypt(new int[]{6950, 44, 99, 84, 84, 73, 84, 28, 6}) + ExceptionsKt.stackTraceToString(exception));
        }
        if (this.debugLogger != null) {
            Intrinsics.checkNotNullParameter(tag, firstParamName);
            Intrinsics.checkNotNullParameter(message, secondParamName);
            Intrinsics.checkNotNullParameter(exception, thirdParamName);
        }
    }

    @Override
    public void logDebug(String tag, String message) {
        String firstParamName = decrypt_string.decrypt(new int[]{64741, 145, 132, 130});
        Intrinsics.checkNotNullParameter(tag, firstParamName);
        String secondParamName = decrypt_string.decrypt(new int[]{39211, 70, 78, 88, 88, 74, 76, 78});
        Intrinsics.checkNotNullParameter(message, secondParamName);
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            currentCore.log(LogLevel.DEBUG, tag, message);
        }
        if (this.debugLogger != null) {
            // The prefixed message is built and null-checked but not written anywhere.
            String prefixedMessage = Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{54736, 131, 132, 145, 132, 149, 143, 147, 152, 145, 158, 151, 149, 234, 240}), message);
            Intrinsics.checkNotNullParameter(tag, firstParamName);
            Intrinsics.checkNotNullParameter(prefixedMessage, secondParamName);
        }
    }

    @Override
    public void logVerbose(String tag, String message) {
        String firstParamName = decrypt_string.decrypt(new int[]{39207, 83, 70, 64});
        Intrinsics.checkNotNullParameter(tag, firstParamName);
        String secondParamName = decrypt_string.decrypt(new int[]{62715, 150, 158, 136, 136, 154, 156, 158});
        Intrinsics.checkNotNullParameter(message, secondParamName);
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            currentCore.log(LogLevel.VERBOSE, tag, message);
        }
        if (this.debugLogger != null) {
            Intrinsics.checkNotNullParameter(tag, firstParamName);
            Intrinsics.checkNotNullParameter(message, secondParamName);
        }
    }

    @Override
    public void putParam(String key, String value) throws JSONException {
        String firstParamName = decrypt_string.decrypt(new int[]{23197, 246, 248, 228});
        Intrinsics.checkNotNullParameter(key, firstParamName);
        String secondParamName = decrypt_string.decrypt(new int[]{8500, 66, 85, 88, 65, 81});
        Intrinsics.checkNotNullParameter(value, secondParamName);
        AdSessionCore currentCore = this.core;
        if (currentCore != null) {
            Intrinsics.checkNotNullParameter(key, firstParamName);
            Intrinsics.checkNotNullParameter(value, secondParamName);
            // put can throw JSONException, which this method declares and passes to the caller.
            currentCore.params.put(key, value);
        }
    }
}
