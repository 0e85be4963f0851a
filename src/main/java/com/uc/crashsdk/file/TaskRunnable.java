/*
 * Carries an integer code and optional arguments and routes them by code to the class that owns
 * that code. run covers work posted to the queues: code 10 goes back to
 * HandlerThreads.executeTask, 500 to SessionManager.handleTask, and other ranges to their own
 * handlers. dispatchResult covers a separate set of codes and returns the handler's boolean.
 * Unknown codes in either method are logged with toString and trip an assert.
 */
package com.uc.crashsdk.file;

import com.common.decrypt_string;
import com.uc.crashsdk.CrashEventDispatcher;
import com.uc.crashsdk.CrashStateManager;
import com.uc.crashsdk.AppInfo;
import com.uc.crashsdk.CrashFileRecords;

public class TaskRunnable implements Runnable {
    private final int code;
    /**
     * Null when built with the one-argument constructor, so handlers that read args get null for
     * those tasks.
     */
    private final Object[] args;

    public TaskRunnable(int code) {
        this.code = code;
        this.args = null;
    }

    public TaskRunnable(int code, Object[] args) {
        this.code = code;
        this.args = args;
    }

    @Override
    public void run() {
        switch (code) {
            case 10:
                // Wrapper built by HandlerThreads.postDelayed; args[0] is the caller's runnable.
                HandlerThreads.executeTask(code, args);
                break;
            case 800:
                SdkUtils.runTask(code);
                break;
            case 401:
            case 402:
            case 403:
            case 405:
            case 406:
            case 407:
            case 408:
            case 409:
            case 410:
            case 411:
            case 412:
            case 413:
            case 414:
            case 415:
            case 416:
                // Code and args are passed through unchanged; the handler switches on the code.
                CrashEventDispatcher.handleMessage(code, args);
                break;
            case 500:
                SessionManager.handleTask(code);
                break;
            case 301:
            case 302:
            case 303:
                CrashExitHandler.handleMessage(code, args);
                break;
            case 201:
            case 202:
                AppInfo.handleMessage(code);
                break;
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
                CrashStateManager.handleMessage(code);
                break;
            case 700:
                CrashFileRecords.handleMessage(code);
                break;
            default:
                // Logs the unknown code through toString; the assert only fires when assertions
                // are enabled.
                Logger2.d(decrypt_string.decrypt(new int[]{28238, 45, 60, 47, 61, 38, 61, 42, 37}),
                        decrypt_string.decrypt(new int[]{42830, 27, 32, 37, 32, 33, 57, 32, 110, 47, 61, 55, 32,
                                45, 110, 60, 59, 32, 32, 47, 44, 34, 43, 116, 110}) + toString());
                assert false;
                break;
        }
    }

    /**
     * Returns the owning handler's result, or false after logging when the code is not listed.
     */
    public final boolean dispatchResult() {
        switch (code) {
            case 451:
            case 452:
                return CrashEventDispatcher.dispatchMessage(code, args);
            case 351:
            case 352:
            case 353:
            case 354:
                return CrashExitHandler.dispatchMessage(code, args);
            case 751:
            case 752:
            case 753:
            case 754:
            case 755:
            case 756:
                return CrashFileRecords.dispatchMessage(code, args);
            default:
                Logger2.d(decrypt_string.decrypt(new int[]{3587, 96, 113, 98, 112, 107, 112, 103, 104}),
                        decrypt_string.decrypt(new int[]{33238, 131, 184, 189, 184, 185, 161, 184, 246, 165, 175,
                                184, 181, 246, 164, 163, 184, 184, 183, 180, 186, 179, 236, 246}) + toString());
                assert false;
                break;
        }
        return false;
    }

    @Override
    public String toString() {
        // Appends a label and the code to Object's default string, for the log lines above.
        return super.toString() + decrypt_string.decrypt(new int[]{57805, 141, 172, 174, 185, 164, 162, 163, 146}) + code;
    }
}
