/*
 * Manages one binding to a remote AIDL service and exposes the IapInvoke proxy it yields.
 * connect() runs checkAndConnect, which asks AidlServiceHelper.checkService and, on result 0,
 * moves to connecting and binds through a new ServiceBinder. The bind callbacks then set the state
 * and report to the ConnectionCallback, either through onConnected or through dispatchError. One
 * AtomicInteger holds the state that is shared between callers and the bind callbacks, and
 * disconnect() acts according to how far the bind has got. The static resolvePackageName
 * separately picks a target package name and may cache it.
 */
package com.hihonor.iap.sdk.ipc.binding;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.iap.framework.aidl.IapInvoke;
import com.hihonor.iap.framework.utils.DeviceUtilForIapSdk;
import com.hihonor.iap.framework.utils.logger.LogUtils;
import com.hihonor.iap.sdk.ServiceBinder;
import com.hihonor.iap.sdk.ipc.AIDLConnectionClient;
import com.hihonor.iap.sdk.ipc.AidlServiceHelper;
import com.hihonor.iap.sdk.ipc.bean.RemoteServiceBean;
import com.hihonor.iap.sdk.utils.ConfigUtil;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * AIDL service connection
 */
public class IapAidlConnection implements AIDLConnectionClient {
    /**
     * Static, so one cached value serves every instance; it is set only in the two branches that
     * find a core present, so the fallback branch runs the device and config checks again on every
     * call.
     */
    private static String targetPackage;
    private final Context context;
    private final AIDLConnectionClient.ConnectionCallback callback;
    private volatile IapInvoke invoke;
    private ServiceBinder serviceBinder;
    /**
     * Read and written with plain get and set rather than compare-and-set; connect, disconnect and
     * the bind callbacks each decide from the value they read at that moment.
     */
    private final AtomicInteger state = new AtomicInteger(STATE_IDLE);
    // 连接服务状态
    private static final int STATE_IDLE = 1;
    /**
     * Set only when onBindFailed reports 80103; checkAndConnect does not treat it as busy, so a
     * later connect() tries again just as from IDLE.
     */
    private static final int STATE_ERROR = 2;
    private static final int STATE_CONNECTED = 3;
    /**
     * Marks a disconnect requested while a bind is still pending; isConnected still reports true
     * in this state and checkAndConnect will not start another bind.
     */
    private static final int STATE_DISCONNECTING = 4;
    private static final int STATE_CONNECTING = 5;

    /**
     * Initialize the link of the input parameter
     *
     * @param context  context
     * @param callback callback object
     */
    public IapAidlConnection(Context context, AIDLConnectionClient.ConnectionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Get the binding target package name
     *
     * @param context context
     * @return Target package name
     */
    @NonNull
    public static String resolvePackageName(Context context) {
        // Once a package has been cached, the device and config checks are skipped entirely.
        if (targetPackage != null) {
            return targetPackage;
        }
        boolean newPhone = DeviceUtilForIapSdk.isHonorNewPhone();
        String tag = decrypt_string.decrypt(new int[]{50703, 78, 70, 75, 67, 76, 96, 97, 97, 106, 108, 123, 102, 96, 97});
        LogUtils.d(tag, decrypt_string.decrypt(new int[]{29950, 151, 141, 182, 145, 144, 145, 140, 174, 150, 145, 144, 155, 222, 195, 222}) + newPhone);
        String defaultPackage = decrypt_string.decrypt(new int[]{45833, 106, 102, 100, 39, 97, 96, 97, 102, 103, 102, 123, 39, 96, 109});
        // The device check and the config check must agree: true plus an inside core gives
        // defaultPackage, false plus an outside core gives the calling app's own package, and any
        // other combination falls through.
        if (newPhone && ConfigUtil.isInsideCoreExist(context)) {
            LogUtils.i(tag, decrypt_string.decrypt(new int[]{22206, 215, 208, 205, 215, 218, 219, 158, 221, 209, 204, 219, 158, 206, 223, 199}));
            targetPackage = defaultPackage;
        } else if (!newPhone && ConfigUtil.isOutsideCoreExist(context)) {
            LogUtils.i(tag, decrypt_string.decrypt(new int[]{1433, 246, 236, 237, 234, 240, 253, 252, 185, 250, 246, 235, 252, 185, 233, 248, 224}));
            targetPackage = context.getPackageName();
        } else {
            // Returned without being stored in targetPackage, so nothing is cached on this path.
            LogUtils.i(tag, decrypt_string.decrypt(new int[]{18550, 25, 2, 30, 19, 4, 86, 6, 23, 15}));
            return defaultPackage;
        }
        return targetPackage;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void connect() {
        checkAndConnect();
    }

    @Override
    public void disconnect() {
        // Only CONNECTED unbinds at once; CONNECTING just changes to DISCONNECTING, and IDLE,
        // ERROR or DISCONNECTING leave everything as it is.
        int i = state.get();
        if (i == STATE_CONNECTED) {
            releaseConnector();
            state.set(STATE_IDLE);
        } else if (i == STATE_CONNECTING) {
            state.set(STATE_DISCONNECTING);
        }
    }

    /**
     * Release the service binding
     */
    protected void releaseConnector() {
        if (serviceBinder != null) {
            serviceBinder.unbind();
        }
    }

    @Override
    public boolean isConnected() {
        // DISCONNECTING counts as connected, because that state is reached only while a bind is
        // still pending.
        return state.get() == STATE_CONNECTED || state.get() == STATE_DISCONNECTING;
    }

    @Override
    public boolean isConnecting() {
        return state.get() == STATE_CONNECTING;
    }

    @Override
    public IapInvoke getInvoke() {
        return invoke;
    }

    private void checkAndConnect() {
        int i = state.get();
        // Prevents a second bind while one is active or pending; only IDLE and ERROR go on to
        // check the service.
        if (i == STATE_CONNECTED || i == STATE_CONNECTING || i == STATE_DISCONNECTING) {
            return;
        }
        // Only a result of 0 starts binding; 80101 is reported with its own fixed message and any
        // other code is passed to the callback unchanged.
        int resultCode = AidlServiceHelper.checkService(context);
        if (resultCode == 0) {
            // The state is set before bind() so that a connect() arriving during the bind returns
            // at the guard above.
            state.set(STATE_CONNECTING);
            bindRemoteService();
        } else if (resultCode == 80101) {
            dispatchError(resultCode, decrypt_string.decrypt(new int[]{5717, 54, 58, 59, 33, 48, 45, 33, 117, 60, 38, 117, 59, 32, 57, 57, 121, 117, 55, 60, 59, 49, 117, 54, 58, 39, 48, 117, 38, 48, 39, 35, 60, 54, 48, 117, 51, 52, 60, 57, 123}));
        } else {
            dispatchError(resultCode, decrypt_string.decrypt(new int[]{7075}));
        }
    }

    private void bindRemoteService() {
        RemoteServiceBean bean = AidlServiceHelper.getRemoteServiceBean(context);
        // Each bind creates a fresh ServiceBinder and replaces the field, so releaseConnector and
        // the failure path below unbind only the most recent one.
        serviceBinder = new ServiceBinder(context, bean);
        serviceBinder.bind(new ServiceBinder.BindCallback() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // A null proxy counts as failure: the binding is undone, the state returns to IDLE
                // and the error is reported with 80101, the same code checkAndConnect uses for its
                // own special case.
                invoke = IapInvoke.Stub.asInterface(iBinder);
                if (invoke == null) {
                    String message = decrypt_string.decrypt(new int[]{64740, 130, 133, 141, 136, 129, 128, 196, 144, 139, 196, 131, 129, 144, 196, 151, 129, 150, 146, 141, 135, 129, 196, 133, 151, 196, 141, 138, 144, 129, 150, 130, 133, 135, 129, 200, 196, 144, 150, 157, 141, 138, 131, 196, 144, 139, 196, 145, 138, 134, 141, 138, 128, 202});
                    LogUtils.e(decrypt_string.decrypt(new int[]{36028, 253, 245, 248, 240, 255, 211, 210, 210, 217, 223, 200, 213, 211, 210}), message);
                    serviceBinder.unbind();
                    state.set(STATE_IDLE);
                    dispatchError(80101, message);
                } else {
                    // The state is set before onConnected, so the callback already sees
                    // isConnected() true and a non-null getInvoke().
                    state.set(STATE_CONNECTED);
                    if (callback != null) {
                        callback.onConnected();
                    }
                }
            }

            @Override
            public void onBindFailed(int i, String message) {
                // Only 80103 leaves the connection in ERROR; every other failure code returns it
                // to IDLE, and in both cases the code and message go to the callback unchanged.
                if (i == 80103) {
                    state.set(STATE_ERROR);
                } else {
                    state.set(STATE_IDLE);
                }
                dispatchError(i, message);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // A dropped service and a dead binding both reset to IDLE, so the next connect()
                // binds again; they are told apart only by the codes 80102 and 80105.
                state.set(STATE_IDLE);
                dispatchError(80102, decrypt_string.decrypt(new int[]{543, 75, 119, 122, 63, 108, 122, 109, 105, 118, 124, 122, 63, 118, 108, 63, 123, 118, 108, 124, 112, 113, 113, 122, 124, 107, 122, 123, 49}));
            }

            @Override
            public void onBindingDied(ComponentName componentName) {
                state.set(STATE_IDLE);
                dispatchError(80105, decrypt_string.decrypt(new int[]{20077, 62, 8, 31, 27, 4, 14, 8, 77, 15, 4, 3, 9, 4, 3, 10, 67, 67, 67}));
            }
        });
    }

    private void dispatchError(int errorCode, String errorMessage) {
        // Every error path goes through here, and the code is logged before the callback is
        // called; when no callback was given, the error is only logged.
        String errorString = decrypt_string.decrypt(new int[]{64881, 31, 30, 5, 24, 23, 8, 55, 16, 24, 29, 20, 21, 81, 3, 20, 2, 4, 29, 5, 75, 81}) + errorCode;
        LogUtils.i(decrypt_string.decrypt(new int[]{648, 201, 193, 204, 196, 203, 231, 230, 230, 237, 235, 252, 225, 231, 230}), errorString);
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
    }

    /**
     * Returns the fixed service string
     *
     * @return service string
     */
    @NonNull
    public static String getServiceString() {
        return decrypt_string.decrypt(new int[]{61977, 122, 118, 116, 55, 113, 112, 113, 118, 119, 118, 107, 55, 112, 120, 105, 55, 122, 118, 107, 124, 55, 106, 124, 107, 111, 112, 122, 124, 55, 73, 108, 107, 122, 113, 120, 106, 124, 74, 124, 107, 111, 112, 122, 124});
    }
}
