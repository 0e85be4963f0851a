/*
 * A process-wide singleton that lazily creates and hands out the shared analytics components, and
 * holds back start-up work until the device user has unlocked. Each static getter returns the
 * existing component or creates it under the instance lock. The reporter getter gives a restricted
 * ReportLogger while the user is locked and a BaseReporter once unlocked. onEvent queues its
 * params while locked and registers an unlock receiver; once unlocked it submits initialisation
 * and start tasks. flushPending replaces the restricted reporter and replays the queued params
 * through onEvent.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;
import com.hihonor.hianalytics.mid.policy.PolicyManager;
import com.hihonor.hianalytics.receiver.UserUnLockedBroadcastReceiver;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;

import java.util.HashSet;
import java.util.Iterator;

public final class ComponentManager
{
    /**
     * Created eagerly at class load; every static getter reads and writes the fields of this one
     * object.
     */
    private static final ComponentManager INSTANCE = new ComponentManager();

    private SettingsManager settings;
    /**
     * Params from onEvent calls made while the user was locked, drained by flushPending. Because
     * it is a set, the same params string queued twice is replayed only once.
     */
    private HashSet<String> pendingPackages = new HashSet<>();
    private PolicyManager policyManager;
    private DataCollector collector;
    /**
     * Holds either a ReportLogger, created while the user was locked, or a BaseReporter;
     * flushPending upgrades the first to the second.
     */
    private BaseReporter sessionManager;
    private SessionTracker dataManager;
    private TaskManager taskManager;
    private UserUnLockedBroadcastReceiver unlockReceiver;
    /**
     * Set once, under the instance lock, by the first onEvent that runs while unlocked, so
     * AnalyticsInitTask is submitted at most once.
     */
    private boolean initialized = false;

    public static ComponentManager getInstance()
    {
        return INSTANCE;
    }

    private ComponentManager() {}

    /**
     * A null check first, then a second check inside the lock, so two racing first callers still
     * create only one SettingsManager. The other component getters below follow the same pattern.
     */
    public static SettingsManager getSettings()
    {
        ComponentManager manager = INSTANCE;
        if (manager.settings != null) {
            return manager.settings;
        }
        synchronized (manager){
            if (manager.settings != null) {
                return manager.settings;
            }
            manager.settings = new SettingsManager();
        }
        return manager.settings;
    }

    /**
     * When a ReportLogger exists but the user is now unlocked, flushPending swaps in a
     * BaseReporter and replays queued params; the locked block then sees a non-null reporter and
     * returns it. When none exists, the unlock state picks which kind is created, and the choice
     * is logged.
     */
    public static BaseReporter getSessionManager()
    {
        ComponentManager manager = INSTANCE;
        if (manager.sessionManager != null) {
            if ((!(manager.sessionManager instanceof ReportLogger)) || (!SystemUtils.isUserUnlocked())) {
                return manager.sessionManager;
            }
            // The user has unlocked since the restricted reporter was created.
            manager.flushPending();
        }
        synchronized (manager)
        {
            if (manager.sessionManager != null) {
                return manager.sessionManager;
            }
            // The restricted reporter created here stays only until a later call sees the user
            // unlocked.
            if (!SystemUtils.isUserUnlocked())
            {
                manager.sessionManager = new ReportLogger();
                Logger2.log(decrypt_string.decrypt(new int[] { 53923, 235, 194, 238, 202, 199, 238, 194, 205, 194, 196, 198, 209 }), decrypt_string.decrypt(new int[] { 33236, 161, 167, 177, 244, 145, 162, 177, 186, 160, 144, 189, 166, 177, 183, 160, 150, 187, 187, 160, 153, 181, 186, 181, 179, 177, 166 }));
            }
            else
            {
                manager.sessionManager = new BaseReporter();
                Logger2.log(decrypt_string.decrypt(new int[] { 15186, 26, 51, 31, 59, 54, 31, 51, 60, 51, 53, 55, 32 }), decrypt_string.decrypt(new int[] { 35620, 81, 87, 65, 4, 97, 82, 65, 74, 80, 105, 69, 74, 69, 67, 65, 86 }));
            }
        }
        return manager.sessionManager;
    }

    public static DataCollector getCollector()
    {
        ComponentManager manager = INSTANCE;
        if (manager.collector != null) {
            return manager.collector;
        }
        synchronized (manager)
        {
            if (manager.collector != null) {
                return manager.collector;
            }
            manager.collector = new DataCollector();
        }
        return manager.collector;
    }

    public static PolicyManager getPolicyManager()
    {
        ComponentManager manager = INSTANCE;
        if (manager.policyManager != null) {
            return manager.policyManager;
        }
        synchronized (manager)
        {
            if (manager.policyManager != null) {
                return manager.policyManager;
            }
            manager.policyManager = new PolicyManager();
        }
        return manager.policyManager;
    }

    public static SessionTracker getDataManager()
    {
        ComponentManager manager = INSTANCE;
        if (manager.dataManager != null) {
            return manager.dataManager;
        }
        synchronized (manager)
        {
            if (manager.dataManager != null) {
                return manager.dataManager;
            }
            manager.dataManager = new SessionTracker();
        }
        return manager.dataManager;
    }

    public static TaskManager getTaskManager()
    {
        ComponentManager manager = INSTANCE;
        if (manager.taskManager != null) {
            return manager.taskManager;
        }
        synchronized (manager)
        {
            if (manager.taskManager != null) {
                return manager.taskManager;
            }
            manager.taskManager = new TaskManager();
        }
        return manager.taskManager;
    }

    /**
     * Only the first call creates and registers the receiver. onEvent calls it inside its
     * synchronized block, so concurrent locked calls cannot register twice.
     */
    private void registerUnlockReceiver()
    {
        if (this.unlockReceiver != null) {
            return;
        }
        this.unlockReceiver = new UserUnLockedBroadcastReceiver();
        this.unlockReceiver.register();
    }

    /**
     * localTimeSnap marks the start so the log line at the end can report how many milliseconds
     * the call took to submit its tasks.
     */
    public void onEvent(String params)
    {
        long localTimeSnap = TimeUtils.now();
        boolean isOnEvent = false;
        synchronized (this)
        {
            // While locked, the params are queued and the method returns without submitting any
            // task; flushPending replays them later.
            if (!SystemUtils.isUserUnlocked())
            {
                // Defer until the user unlocks the device.
                this.pendingPackages.add(params);
                registerUnlockReceiver();
                Logger2.log(decrypt_string.decrypt(new int[] { 34753, 137, 160, 140, 168, 165, 140, 160, 175, 160, 166, 164, 179 }), decrypt_string.decrypt(new int[] { 50873, 215, 214, 205, 153, 204, 215, 213, 214, 218, 210, 153, 203, 220, 223, 204, 202, 220, 153, 208, 215, 208, 205 }));
                return;
            }
            if (!this.initialized)
            {
                this.initialized = true;
                isOnEvent = true;
            }
        }
        // Tasks are submitted outside the lock, in this order. The first unlocked call adds
        // AnalyticsInitTask, and every unlocked call adds the instance init and start tasks.
        if (isOnEvent) {
            TaskScheduler.submit(new AnalyticsInitTask(params));
        }
        TaskScheduler.submit(new InstanceInitTask(params, isOnEvent));
        TaskScheduler.submit(new InstanceStartTask(params));
        // The log line combines elapsed milliseconds, the params and !isOnEvent, which is true for
        // every call after the first unlocked one.
        String str = decrypt_string.decrypt(new int[] { 5727, 54, 49, 54, 43, 127, 54, 49, 54, 43, 12, 47, 58, 49, 59, 11, 54, 50, 58, 98 }) + (TimeUtils.now() - localTimeSnap);
        str = str + decrypt_string.decrypt(new int[] { 21676, 128, 216, 205, 203, 145 }) + params;
        str = str + decrypt_string.decrypt(new int[] { 21020, 48, 116, 125, 111, 85, 114, 117, 104, 33 }) + !isOnEvent;
        Logger2.log(decrypt_string.decrypt(new int[] { 57825, 169, 128, 172, 136, 133, 172, 128, 143, 128, 134, 132, 147 }), str);
    }

    /**
     * The reporter is swapped under the singleton lock before replay, so events replayed through
     * onEvent meet a BaseReporter.
     */
    public void flushPending()
    {
        Logger2.log(decrypt_string.decrypt(new int[] { 50004, 28, 53, 25, 61, 48, 25, 53, 58, 53, 51, 49, 38 }), decrypt_string.decrypt(new int[] { 35552, 137, 142, 137, 148, 162, 153, 181, 147, 133, 146, 181, 142, 172, 143, 131, 139 }));
        ComponentManager manager = INSTANCE;
        synchronized (manager)
        {
            // A missing or restricted reporter is replaced; an existing BaseReporter is kept.
            if ((manager.sessionManager == null) || ((manager.sessionManager instanceof ReportLogger))) {
                manager.sessionManager = new BaseReporter();
            }
        }
        if ((this.pendingPackages != null) && (!this.pendingPackages.isEmpty()))
        {
            // Each queued value goes through onEvent and is then removed through the iterator, so
            // the set is empty once the loop ends.
            Iterator<String> iterator = this.pendingPackages.iterator();
            while (iterator.hasNext())
            {
                onEvent(iterator.next());
                iterator.remove();
            }
        }
    }
}
