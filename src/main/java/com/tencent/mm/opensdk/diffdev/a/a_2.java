/*
 * Runs a QR-code login that allows one task at a time. auth validates its input and starts a d_2
 * task. That task reports through the internal b_2 listener, which fans each event out to every
 * listener in c. stopAuth cancels the task and detach also drops all listeners.
 */
package com.tencent.mm.opensdk.diffdev.a;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements IDiffDevOAuth {
    /**
     * The running d_2 task, or null when idle. It is cleared by stopAuth and, when a result
     * arrives, by b_2.onAuthFinish.
     */
    d_2 d;
    /**
     * Created on the first auth call and bound to the main looper, so posts run on the UI thread.
     * Until then b_2 skips the scan callback.
     */
    Handler handler;
    List<OAuthListener> c;
    /**
     * The single bridge handed to each d_2 task. It forwards events to the current contents of c.
     */
    private OAuthListener e;

    public a_2() {
        this.handler = null;
        this.c = new ArrayList<>();
        this.e = new b_2(this);
    }

    public final void addListener(OAuthListener listener) {
        // Skips duplicates, so a listener passed to several auth calls gets each event once.
        if (!this.c.contains(listener)) {
            this.c.add(listener);
        }
    }

    public final boolean auth(String appId, String scope, String noncestr, String timestamp, String signature, OAuthListener listener) {
        String TAG = decrypt_string.decrypt(new int[]{19833, 52, 16, 26, 11, 22, 52, 10, 30, 87, 42, 61, 50, 87, 61, 16, 31, 31, 61, 28, 15, 54, 56, 12, 13, 17});
        Log.i(TAG, new StringBuilder(decrypt_string.decrypt(new int[]{29431, 132, 131, 150, 133, 131, 215, 150, 130, 131, 159, 219, 215, 150, 135, 135, 190, 147, 215, 202, 215})).append(appId).toString());
        // A null or empty appId or scope returns false before any listener is added or task
        // started.
        if (appId == null || appId.length() <= 0 || scope == null || scope.length() <= 0) {
            Log.d(TAG, String.format(decrypt_string.decrypt(new int[]{45494, 215, 195, 194, 222, 150, 208, 215, 223, 218, 154, 150, 223, 216, 192, 215, 218, 223, 210, 150, 215, 196, 209, 195, 219, 211, 216, 194, 154, 150, 215, 198, 198, 255, 210, 150, 139, 150, 147, 197, 154, 150, 197, 213, 217, 198, 211, 150, 139, 150, 147, 197}), new Object[]{appId, scope}));
            return false;
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        addListener(listener);
        // When a task is already running, the call adds only the listener and still returns true.
        // The new parameters are ignored and the listener gets the running task's events.
        if (this.d == null) {
            this.d = new d_2(appId, scope, noncestr, timestamp, signature, this.e);
            // From API 11 AsyncTask runs tasks one after another by default. The thread pool keeps
            // this request from waiting behind other tasks.
            if (Build.VERSION.SDK_INT >= 11) {
                this.d.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                this.d.execute(new Void[0]);
            }
        } else {
            Log.d(TAG, decrypt_string.decrypt(new int[]{43121, 16, 4, 5, 25, 93, 81, 16, 29, 3, 20, 16, 21, 8, 81, 3, 4, 31, 31, 24, 31, 22, 93, 81, 31, 30, 81, 31, 20, 20, 21, 81, 5, 30, 81, 2, 5, 16, 3, 5, 81, 16, 4, 5, 25, 81, 16, 22, 16, 24, 31}));
        }
        return true;
    }

    public final void detach() {
        Log.i(decrypt_string.decrypt(new int[]{3736, 213, 241, 251, 234, 247, 213, 235, 255, 182, 203, 220, 211, 182, 220, 241, 254, 254, 220, 253, 238, 215, 217, 237, 236, 240}), decrypt_string.decrypt(new int[]{14457, 29, 28, 13, 24, 26, 17}));
        // Listeners are cleared first, so the cancel that follows is not reported to them.
        this.c.clear();
        stopAuth();
    }

    public final void removeAllListeners() {
        this.c.clear();
    }

    public final void removeListener(OAuthListener listener) {
        this.c.remove(listener);
    }

    public final boolean stopAuth() {
        boolean ret = false;
        String TAG = decrypt_string.decrypt(new int[]{43010, 79, 107, 97, 112, 109, 79, 113, 101, 44, 81, 70, 73, 44, 70, 107, 100, 100, 70, 103, 116, 77, 67, 119, 118, 106});
        Log.i(TAG, decrypt_string.decrypt(new int[]{2977, 210, 213, 206, 209, 224, 212, 213, 201}));
        try {
            // With no running task the result is true. Otherwise it is whatever d_2.a returns from
            // its cancel call. An exception leaves the result false.
            ret = this.d == null ? true : this.d.a();
        } catch (Exception e) {
            Log.w(TAG, new StringBuilder(decrypt_string.decrypt(new int[]{4365, 126, 121, 98, 125, 76, 120, 121, 101, 45, 107, 108, 100, 97, 33, 45, 104, 117, 45, 48, 45})).append(e.getMessage()).toString());
        }
        // The reference is dropped even if cancelling failed, so the next auth call always starts
        // a fresh task.
        this.d = null;
        return ret;
    }
}
