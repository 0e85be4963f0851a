/*
 * Uses a bound remote service to fetch one info value for the SDK. When the connection arrives,
 * the binder is wrapped as a RemoteService and queried with getInfo(0). A non-null result is
 * handed to SdkInfo, and the connection then unbinds itself from the application context, so each
 * binding serves a single query. Disconnection is only logged.
 */
package com.hihonor.gamecenter.gamesdk.sdk.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.common.decrypt_string;
import com.hihonor.cloudservice.remote.service.api.RemoteService;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import shared.lang.internal.Checks;
import shared.lang.internal.DefaultConstructorMarker2;

/**
 * ServiceStarter passes a fresh instance of this class to bindService, and unbindService(this)
 * later releases that same instance.
 */
public class BindConnection implements ServiceConnection {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onServiceDisconnected(@NotNull ComponentName componentName) {
        Checks.checkParameterNotNull(componentName, decrypt_string.decrypt(new int[]{44679, 233, 230, 234, 226}));
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{16712, 7, 42, 60, 41, 33, 38, 5, 5, 27, 29, 60, 33, 36, 59}), decrypt_string.decrypt(new int[]{57784, 213, 213, 203, 152, 203, 221, 202, 206, 209, 219, 221, 152, 220, 209, 203, 219, 215, 214, 214, 221, 219, 204, 221, 220}));
    }

    @Override
    public void onServiceConnected(@NotNull ComponentName componentName, @NotNull IBinder iBinder) {
        // Kept in a local because all three exit paths log it after unbinding.
        String closingMessage = decrypt_string.decrypt(new int[]{55464, 221, 198, 202, 193, 198, 204, 136, 197, 197, 219, 136, 219, 205, 218, 222, 193, 203, 205});
        Checks.checkParameterNotNull(componentName, decrypt_string.decrypt(new int[]{21007, 97, 110, 98, 106}));
        Checks.checkParameterNotNull(iBinder, decrypt_string.decrypt(new int[]{17991, 46, 5, 46, 41, 35, 34, 53}));
        SDKLog log = SDKLog.INSTANCE;
        String tag = decrypt_string.decrypt(new int[]{20930, 141, 160, 182, 163, 171, 172, 143, 143, 145, 151, 182, 171, 174, 177});
        log.i(tag, decrypt_string.decrypt(new int[]{43666, 255, 255, 225, 178, 225, 247, 224, 228, 251, 241, 247, 178, 241, 253, 252, 252, 247, 241, 230, 247, 246}));
        // The value is read once; the binding is released on every path.
        try {
            // asInterface turns the raw binder into the typed interface, and the check that
            // follows guards the calls below against a null result.
            RemoteService remoteService = RemoteService.RemoteServiceStub.asInterface(iBinder);
            Checks.checkValueNotNull(remoteService, decrypt_string.decrypt(new int[]{10347, 10, 24, 34, 5, 31, 14, 25, 13, 10, 8, 14, 67, 2, 41, 2, 5, 15, 14, 25, 66}));
            // If getInfo throws, setInfo is skipped and control goes to a catch block, so SdkInfo
            // keeps whatever value it held before.
            String value = remoteService.getInfo(0);
            Checks.checkValueNotNull((Object) value, decrypt_string.decrypt(new int[]{34137, 42, 60, 43, 47, 48, 58, 60, 119, 62, 60, 45, 26, 49, 56, 55, 55, 60, 53, 16, 55, 63, 54, 113, 105, 112}));
            SdkInfo.Companion.setInfo(value);
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{6023, 234, 234, 244, 167, 224, 226, 243, 167, 245, 226, 244, 242, 235, 243}));
            // Unbinding right after the value is stored ends the binding once its one query is
            // done; the argument must be the same instance that was given to bindService.
            AppContextProvider.INSTANCE.getSAppContext().unbindService(this);
            SDKLog.INSTANCE.i(tag, closingMessage);
        } catch (Exception e) {
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{3392, 39, 37, 52, 3, 40, 33, 46, 46, 37, 44, 9, 46, 38, 47, 96, 5, 56, 35, 37, 48, 52, 41, 47, 46, 122}) + e.getMessage());
            AppContextProvider.INSTANCE.getSAppContext().unbindService(this);
            SDKLog.INSTANCE.i(tag, closingMessage);
        } catch (Throwable t) {
            AppContextProvider.INSTANCE.getSAppContext().unbindService(this);
            SDKLog.INSTANCE.i(tag, closingMessage);
            throw t;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }
}
