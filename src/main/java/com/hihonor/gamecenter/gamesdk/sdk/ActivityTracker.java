/*
 * Tracks the app's activities through Android lifecycle callbacks and turns their counts into
 * foreground and background events for registered listeners. register adds a listener and hooks
 * the singleton INSTANCE into the Application. From then on, the create and destroy callbacks
 * maintain the activities list and createdCount, while the start and stop callbacks maintain
 * startedCount. All of this state is static, so every caller shares one set of listeners and
 * counts. getTopActivity reads the list to find the newest live activity, and exitApp finishes
 * every tracked activity and then kills the process after a delay.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.collections.CollectionUtils;
import runtime.core.checks.NullChecks;

@SuppressLint("StaticFieldLeak")
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Listeners receive every event in registration order; nothing here removes them, and a
     * listener added twice is notified twice.
     */
    @NotNull
    private static ArrayList<ActivityTracker.ForegroundListener> listeners = new ArrayList<>();
    private static boolean isBackground = true; // 初始设为后台状态
    /**
     * Snapshot of activities that prepareExit replaces on each exit and that
     * finishPendingActivities walks.
     */
    @NotNull
    private static LinkedList<Activity> pendingFinish = new LinkedList();
    @NotNull
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Activities in creation order, newest last; each one stays here, strongly referenced, from
     * onActivityCreated until onActivityDestroyed.
     */
    @NotNull
    private static final LinkedList<Activity> activities = new LinkedList<>();
    /**
     * Activities started but not yet stopped; a move from 0 to 1, or from 1 back to 0, triggers
     * the foreground or background event.
     */
    private static int startedCount = 0;
    /**
     * Activities created but not yet destroyed, checked in onActivityDestroyed.
     */
    private static int createdCount = 0;

    /**
     * Private, so INSTANCE is the only object handed to the Application as the lifecycle callback.
     */
    private ActivityTracker() {
    }

    @NotNull
    public final LinkedList<Activity> getActivities() {
        return activities;
    }

    /**
     * Adds the listener and registers this tracker under the instance lock. Only callbacks after
     * this call are counted, so activities created or started earlier are missing from the list
     * and counts. Each call registers the tracker with the application again.
     */
    public final void register(@NotNull Application application, @NotNull ActivityTracker.ForegroundListener listener) {
        synchronized (this) {
            NullChecks.checkParameterNotNull(application, decrypt_string.decrypt(
                    new int[]{43959, 214, 199, 199, 219, 222, 212, 214, 195, 222, 216, 217}));
            NullChecks.checkParameterNotNull(listener, decrypt_string.decrypt(
                    new int[]{13193, 250, 253, 232, 253, 252, 250, 197, 224, 250, 253, 236,
                            231, 236, 251}));
            listeners.add(listener);
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{42611, 18, 16, 7, 26, 5, 26, 7, 10}));
        SDKLog.INSTANCE.d(
                decrypt_string.decrypt(new int[]{46631, 102, 68, 83, 78, 81, 78, 83, 94, 115, 85, 70, 68, 76, 66, 85}),
                decrypt_string.decrypt(
                        new int[]{20643, 192, 209, 198, 194, 215, 198, 199, 131}) + activity + decrypt_string.decrypt(
                        new int[]{8697, 213, 138, 144, 131, 156, 195}) +
                        activities.size());
        createdCount++;
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{18493, 92, 94, 73, 84, 75, 84, 73, 68}));
        SDKLog.INSTANCE.d(
                decrypt_string.decrypt(
                        new int[]{55438, 207, 237, 250, 231, 248, 231, 250, 247, 218, 252, 239, 237, 229,
                                235, 252}),
                decrypt_string.decrypt(
                        new int[]{59987, 32, 39, 50, 33, 39, 54, 55, 115}) + activity + decrypt_string.decrypt(
                        new int[]{12657, 93, 2, 24, 11, 20, 75}) +
                        activities.size());
        // Example: A starts (count 1, background) so onForeground fires; B starts (2), no event;
        // both stop (0) so notifyBackground runs; A starts again (1) and onForeground fires again.
        startedCount++;
        // 当前 Activity 启动时，如果之前是后台状态，说明应用重新进入前台
        if (startedCount == 1 && isBackground) {
            notifyForeground();
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{9627, 250, 248, 239, 242, 237, 242, 239, 226}));
        SDKLog.INSTANCE.d(
                decrypt_string.decrypt(new int[]{64713, 136, 170, 189, 160, 191, 160, 189, 176, 157, 187, 168, 170, 162,
                        172, 187}),
                decrypt_string.decrypt(
                        new int[]{11373, 31, 8, 30, 24, 0, 8, 9, 77}) + activity + decrypt_string.decrypt(
                        new int[]{28124, 240, 175, 181, 166, 185, 230}) +
                        activities.size());
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{51819, 10, 8, 31, 2, 29, 2, 31, 18}));
        SDKLog.INSTANCE.d(
                decrypt_string.decrypt(new int[]{52174, 143, 173, 186, 167, 184, 167, 186, 183, 154, 188, 175, 173, 165,
                        171, 188}),
                decrypt_string.decrypt(
                        new int[]{32800, 80, 65, 85, 83, 69, 68, 0}) + activity + decrypt_string.decrypt(
                        new int[]{2102, 26, 69, 95, 76, 83, 12}) +
                        activities.size());
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{15185, 48, 50, 37, 56, 39, 56, 37, 40}));
        SDKLog.INSTANCE.d(
                decrypt_string.decrypt(new int[]{59138, 67, 97, 118, 107, 116, 107, 118, 123, 86, 112, 99, 97, 105,
                        103, 112}),
                decrypt_string.decrypt(
                        new int[]{28773, 22, 17, 10, 21, 21, 0, 1, 69}) + activity + decrypt_string.decrypt(
                        new int[]{26282, 134, 217, 195, 208, 207, 144}) +
                        activities.size());
        // Decrementing before the check means the stop of the last started activity takes the
        // count from 1 to 0 and reports the background state.
        startedCount--;
        if (startedCount == 0) {
            SDKLog.INSTANCE.d(
                    decrypt_string.decrypt(new int[]{59138, 67, 97, 118, 107, 116, 107, 118, 123, 86, 112, 99, 97, 105,
                            103, 112}),
                    decrypt_string.decrypt(
                            new int[]{59113, 142, 136, 132, 140, 201, 154, 157, 134, 153}));
            notifyBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{46474, 235, 233, 254, 227, 252, 227, 254, 243}));
        NullChecks.checkParameterNotNull(outState, decrypt_string.decrypt(
                new int[]{27460, 43, 49, 48, 23, 48, 37, 48, 33}));
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, decrypt_string.decrypt(
                new int[]{13117, 92, 94, 73, 84, 75, 84, 73, 68}));
        activities.remove(activity);
        createdCount--;
        SDKLog.INSTANCE.d(
                decrypt_string.decrypt(new int[]{11472, 145, 179, 164, 185, 166, 185, 164, 169, 132, 162, 177, 179,
                        187, 181, 162}),
                decrypt_string.decrypt(
                        new int[]{40774, 34, 35, 53, 50, 52, 41, 63, 35, 34, 102}) + activity + decrypt_string.decrypt(
                        new int[]{3933, 113, 46, 52, 39, 56, 103}) +
                        activities.size());
        // Uses <= 0, so the event also fires when the count is already below zero. Listeners get
        // onStateChanged(true) here, unlike the false sent by notifyBackground.
        if (createdCount <= 0) {
            SDKLog.INSTANCE.d(
                    decrypt_string.decrypt(new int[]{11472, 145, 179, 164, 185, 166, 185, 164, 169, 132, 162, 177, 179,
                            187, 181, 162}),
                    decrypt_string.decrypt(
                            new int[]{55833, 126, 120, 116, 124, 57, 125, 124, 106, 109, 107, 118, 96,
                                    124, 125}));
            Iterator<ActivityTracker.ForegroundListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onStateChanged(true);
            }
        }
    }

    /**
     * onActivityStarted calls this only when the count is 1 and the app is marked as background,
     * so onForeground reaches each listener once per return to the foreground.
     */
    private void notifyForeground() {
        if (startedCount > 0) {
            isBackground = false;
            Iterator<ActivityTracker.ForegroundListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onForeground();
            }
        }
    }

    /**
     * Setting isBackground to true re-arms notifyForeground for the next start.
     */
    private void notifyBackground() {
        isBackground = true;
        Iterator<ActivityTracker.ForegroundListener> iter = listeners.iterator();
        while (iter.hasNext()) {
            iter.next().onStateChanged(false);
        }
    }

    /**
     * onForeground follows a start that takes the started count to 1 while marked as background.
     * onStateChanged(false) follows the stop that takes it to 0. onStateChanged(true) follows a
     * destroy that leaves the created count at 0 or below.
     */
    public interface ForegroundListener {
        void onForeground();

        void onStateChanged(boolean isTerminated);
    }

    /**
     * Works on a reversed copy, so activities keeps its order. It returns the newest entry that is
     * neither finishing nor destroyed, or null if there is none. Example: [A, B, C] with C
     * finishing gives [C, B, A]; C is skipped and B is returned.
     */
    @Nullable
    public final Activity getTopActivity() {
        // 倒序遍历，返回最上层未结束的 Activity
        ArrayList<Activity> list = new ArrayList<>(this.activities);
        CollectionUtils.reverse(list);
        Iterator<Activity> iter = list.iterator();
        Activity activity;
        do {
            if (!iter.hasNext())
                return null;
            activity = iter.next();
        } while (activity.isFinishing() || activity.isDestroyed());
        return activity;

    }


    /**
     * 退出整个应用程序。
     * <p>逻辑：</p>
     * 1. 逐个关闭当前所有 Activity；
     * 2. 延迟后杀死进程；
     *
     */
    public final void exitApp() {

        // 关闭所有 Activity
        prepareExit();
        // 延迟后杀死进程
        new Handler(Looper.getMainLooper()).postDelayed(() -> killProcess(), 300);
    }

    /**
     * exitApp posts this on the main looper 300 ms after prepareExit has called finish, so it runs
     * after exitApp has returned. It logs, then kills the process whose pid is this process's own.
     */
    private static final void killProcess() {
        // 杀死进程
        SDKLog.INSTANCE.i(
                decrypt_string.decrypt(
                        new int[]{60721, 112, 82, 69, 88, 71, 88, 69, 72, 101, 67, 80, 82, 90,
                                84, 67}),
                decrypt_string.decrypt(
                        new int[]{28203, 64, 66, 71, 71, 66, 69, 76}));
        android.os.Process.killProcess(
                android.os.Process.myPid());
    }

    /**
     * 准备退出：复制当前 Activity 栈并逐个关闭。
     */
    private final void prepareExit() {
        // A fresh copy gives finishing a fixed snapshot; onActivityDestroyed later removes entries
        // from activities, not from this copy.
        pendingFinish = new LinkedList(activities);
        finishPendingActivities();
    }

    /**
     * 逐个关闭 pendingFinish 中的 Activity。
     */
    private final void finishPendingActivities() {
        // Destroyed activities are only logged and the rest get finish; entries stay in
        // pendingFinish after the loop.
        Iterator<Activity> iterator = pendingFinish.iterator();

        NullChecks.checkExpressionNotNull(iterator,
                decrypt_string.decrypt(
                        new int[]{63689, 168, 170, 189, 160, 191, 160, 189, 176, 138, 168, 170, 161,
                                172, 133, 160, 186, 189, 231, 160, 189, 172, 187, 168, 189,
                                166, 187, 225, 224}));
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isDestroyed()) {
                SDKLog.INSTANCE.i(
                        decrypt_string.decrypt(
                                new int[]{4665, 120, 90, 77, 80, 79, 80, 77, 64, 109, 75, 88, 90, 82,
                                        92, 75}),
                        decrypt_string.decrypt(
                                new int[]{35603, 114, 112, 103, 122, 101, 122, 103, 106, 51, 119, 118,
                                        96, 103, 97, 124, 106, 118, 119, 51}) +
                                activity);
            } else {
                SDKLog.INSTANCE.i(
                        decrypt_string.decrypt(
                                new int[]{4665, 120, 90, 77, 80, 79, 80, 77, 64, 109, 75, 88, 90, 82,
                                        92, 75}),
                        decrypt_string.decrypt(
                                new int[]{55574, 112, 127, 120, 127, 101, 126, 54}) +
                                activity);
                // finish only starts closing the activity; its removal from activities waits for
                // onActivityDestroyed.
                activity.finish();
            }
        }
    }
}
