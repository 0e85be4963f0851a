/*
 * Routes the outcome of a request to caller-supplied handlers. handleError first notifies an
 * optional ResultListener, then either logs a line describing the request when logEnabled is true,
 * or calls reportError. reportError treats error code 0 with a Bundle as a possible success. In
 * that case deliverResult pulls a Parcelable out of the bundle and, if one is found, gives it to
 * the result handler. Every other case sends the exception to the error handler.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_620hnr;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

public class ResultCallback<Result> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final com.hihonor.gamecenter.gamesdk.common.framework.message.Message request;

    @NotNull
    private final s_c_gcgchn<ApiException, s_c_hn9gc> errorHandler;

    @NotNull
    private final s_c_620hnr<s_c_hn9gc> completionHandler;

    @NotNull
    private final s_c_gcgchn<Result, s_c_hn9gc> resultHandler;
    /**
     * Starts false; it chooses in handleError between logging only and reporting to the handlers.
     */
    private boolean logEnabled;

    /**
     * Null until setListener is called; handleError checks for null before using it.
     */
    @Nullable
    private ResultListener listener;

    public ResultCallback(@NotNull com.hihonor.gamecenter.gamesdk.common.framework.message.Message request, @NotNull s_c_gcgchn<? super ApiException, s_c_hn9gc> errorHandler, @NotNull s_c_620hnr<s_c_hn9gc> completionHandler, @NotNull s_c_gcgchn<? super Result, s_c_hn9gc> resultHandler) {
        s_c_136gmc.b(request, decrypt_string.decrypt(new int[]{4801, 172, 164, 178, 178, 160, 166, 164}));
        s_c_136gmc.b(errorHandler, decrypt_string.decrypt(new int[]{33319, 72, 73, 97, 70, 78, 75, 82, 85, 66}));
        s_c_136gmc.b(completionHandler, decrypt_string.decrypt(new int[]{32837, 42, 43, 6, 36, 43, 38, 32, 41, 32, 33}));
        s_c_136gmc.b(resultHandler, decrypt_string.decrypt(new int[]{11722, 165, 164, 153, 191, 169, 169, 175, 185, 185}));
        this.request = request;
        this.errorHandler = (s_c_gcgchn)errorHandler;
        this.completionHandler = completionHandler;
        this.resultHandler = (s_c_gcgchn)resultHandler;
    }

    // Mask bits 2 and 4 substitute the default error and completion handlers
    public ResultCallback(com.hihonor.gamecenter.gamesdk.common.framework.message.Message request, s_c_gcgchn errorHandler, s_c_620hnr completionHandler, s_c_gcgchn resultHandler, int mask, s_c_gcgc95 constructorMarker) {
        // For example, mask 2 uses DefaultErrorHandler.INSTANCE with the given completion handler,
        // and mask 6 replaces both. resultHandler is always passed through unchanged.
        this(request, (mask & 2) != 0 ? DefaultErrorHandler.INSTANCE : errorHandler, (mask & 4) != 0 ? DefaultCompletionHandler.INSTANCE : completionHandler, resultHandler);
    }

    @NotNull
    public com.hihonor.gamecenter.gamesdk.common.framework.message.Message getRequest() {
        return this.request;
    }

    /**
     * Holds a single listener, so a second call replaces the first.
     */
    public final void setListener(@NotNull ResultListener listener) {
        s_c_136gmc.b(listener, decrypt_string.decrypt(new int[]{64602, 57, 53, 52, 52, 63, 57, 46, 51, 53, 52}));
        this.listener = listener;
    }

    public final void handleError(@NotNull ApiException error, @NotNull Object bundle) {
        s_c_136gmc.b(error, decrypt_string.decrypt(new int[]{40395, 170, 187, 162, 142, 179, 168, 174, 187, 191, 162, 164, 165}));
        s_c_136gmc.b(bundle, decrypt_string.decrypt(new int[]{34298, 136, 159, 137, 143, 150, 142}));
        // Reads the field once into a local so that the null check and the call use the same
        // reference. The listener hears onFinished before the outcome is routed, even when the
        // outcome turns out to be a delivered result.
        ResultListener resultListener = this.listener;
        if (resultListener != null)
            resultListener.onFinished(this);
        // The two branches exclude each other: when logging is on, neither the error handler nor
        // the result handler runs for this call.
        if (!this.logEnabled) {
            reportError(error, bundle);
        } else {
            Logger logger = Logger.INSTANCE;
            String string = decrypt_string.decrypt(new int[]{19910, 146, 174, 175, 181, 230, 146, 167, 181, 173, 230, 174, 167, 181, 230, 164, 163, 163, 168, 230, 165, 167, 168, 165, 163, 170, 163, 162, 234, 230, 179, 180, 175, 252}) + getRequest().describe();
            logger.error(decrypt_string.decrypt(new int[]{52538, 123, 74, 83, 110, 91, 73, 81}), string);
        }
    }

    /**
     * Public and non-final, so a subclass can replace the routing that handleError falls back to.
     */
    public void reportError(@NotNull ApiException error, @NotNull Object bundle) {
        s_c_136gmc.b(error, decrypt_string.decrypt(new int[]{65525, 148, 133, 156, 176, 141, 150, 144, 133, 129, 156, 154, 155}));
        s_c_136gmc.b(bundle, decrypt_string.decrypt(new int[]{37805, 223, 200, 222, 216, 193, 217}));
        // Delivery is tried only for error code 0 with a real Bundle. A code-0 error whose bundle
        // lacks the parcelable still reaches errorHandler, as does any non-zero code or non-Bundle
        // object.
        if (error.getErrorCode() == 0 && bundle instanceof Bundle && deliverResult((Bundle)bundle))
            return;
        this.errorHandler.invoke(error);
    }

    public boolean deliverResult(@NotNull Bundle bundle) {
        s_c_136gmc.b(bundle, decrypt_string.decrypt(new int[]{8935, 133, 146, 137, 131, 139, 130}));
        Object result = null;
        // From API 33 the class-typed getParcelable overload is used, and older versions use the
        // untyped one. Both paths first set this class's loader, so parcelable classes from this
        // code can be unmarshalled.
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.setClassLoader(getClass().getClassLoader());
            result = bundle.getParcelable(decrypt_string.decrypt(new int[]{63102, 19, 13, 25, 33, 28, 17, 26, 7, 33, 26, 31, 10, 31}), Parcelable.class);
        } else {
            bundle.setClassLoader(getClass().getClassLoader());
            result = bundle.getParcelable(decrypt_string.decrypt(new int[]{63102, 19, 13, 25, 33, 28, 17, 26, 7, 33, 26, 31, 10, 31}));
        }
        if (result != null) {
            // The cast is unchecked because Result is erased, so a parcelable of the wrong type
            // surfaces inside the result handler rather than here.
            this.resultHandler.invoke((Result)result);
            return true;
        }
        // Returning false tells reportError to fall back to the error handler.
        return false;
    }

    public static final class Companion {
        /**
         * Holds no members; the public constructor only delegates here and ignores its marker.
         */
        private Companion() {}

        public Companion(s_c_gcgc95 constructorMarker) {
            this();
        }
    }
}
