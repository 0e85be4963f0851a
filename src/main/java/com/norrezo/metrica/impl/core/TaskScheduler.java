/*
 * Runs a fixed, ordered list of one-off migration and cleanup tasks against the shared MetricaCore
 * environment, moving values from older storage layouts into current ones. The factory builds a
 * scheduler for one MigrationController, and the constructor creates the task list.
 * runPendingTasks then walks the list in insertion order, running each task whose isEnabled
 * returns true, unless the config key is among the excluded keys. All tasks share the
 * environment's stores, so an earlier task can change what a later task's isEnabled or execute
 * sees.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class TaskScheduler {

    /**
     * Shared environment that every task reads its stores from.
     */
    private final MetricaCore environment;
    /**
     * Controller handed to the tasks that need it; only StartupSessionTask and SessionStartTask
     * use it.
     */
    private final MigrationController settings;
    /**
     * Filled once in createTasks; the order of the list is the order of execution.
     */
    private List<Task> tasks;

    /**
     * Private, so schedulers are made only through TaskSchedulerFactory, and the task list is
     * always built before any run.
     */
    private TaskScheduler(MetricaCore environment, MigrationController settings) {
        this.environment = environment;
        this.settings = settings;
        createTasks();
    }

    /**
     * Each call replaces the list with new task objects. The adds below fix the order in which the
     * tasks run.
     */
    private void createTasks() {
        List<Task> taskList = new LinkedList<Task>();
        this.tasks = taskList;
        taskList.add(new StartupSessionTask(this.environment, this.settings));
        this.tasks.add(new SessionStartTask(this.environment, this.settings));
        // TrackingTask receives the environment's database object as its legacy preference
        // storage.
        this.tasks.add(new TrackingTask(this.environment, this.environment.getAppMetricaDb()));
        this.tasks.add(new SessionDataTask(this.environment));
        this.tasks.add(new LegacyMigrationTask(this.environment));
        // ClientStateTask receives the debug bus as the storage it reads its flag from.
        this.tasks.add(new ClientStateTask(this.environment, this.environment.getDebugBus()));
        this.tasks.add(new ClearEntriesTask(this.environment));
        this.tasks.add(new SessionInfoTask(this.environment));
    }

    void runPendingTasks() {
        // An excluded config key skips every task. Otherwise isEnabled is checked just before each
        // execute, so it sees what earlier tasks changed. Nothing is caught here, so a task that
        // throws stops all the tasks after it.
        if (!MigrationController.EXCLUDED_KEYS.values().contains(this.environment.getConfig().getKey())) {
            for (Task task : this.tasks) {
                if (task.isEnabled()) {
                    task.execute();
                }
            }
        }
    }

    /**
     * Holds the environment so a caller needs to supply only the MigrationController when creating
     * a scheduler.
     */
    public static class TaskSchedulerFactory {

        private final MetricaCore environment;

        public TaskSchedulerFactory(MetricaCore environment) {
            this.environment = environment;
        }

        /**
         * Returns a new scheduler, with a freshly built task list, on every call.
         */
        TaskScheduler create(MigrationController taskType) {
            return new TaskScheduler(this.environment, taskType);
        }
    }

    /**
     * Runs the controller's migrate step, but only for the main reporter component.
     */
    static class StartupSessionTask extends ConfigurableTask {
        StartupSessionTask(MetricaCore assembler, MigrationController settings) {
            super(assembler, settings);
        }

        @Override
        protected void execute() {
            MigrationController restartTypeProvider = getSettings();
            restartTypeProvider.migrate();
        }

        @Override
        protected boolean isEnabled() {
            // Decided purely by the runtime type of the environment.
            return getEnvironment() instanceof MainReporterComponent;
        }
    }

    /**
     * Runs one of the controller's two reporter migrations, chosen by whether the environment is
     * the main reporter component.
     */
    static class SessionStartTask extends ConfigurableTask {
        SessionStartTask(MetricaCore environment, MigrationController settings) {
            super(environment, settings);
        }

        @Override
        protected void execute() {
            MigrationController taskAPI = getSettings();
            // The same type check as StartupSessionTask picks the main-reporter path. Any other
            // environment gets the plain reporter migration.
            if (getEnvironment() instanceof MainReporterComponent) {
                taskAPI.migrateMainReporter();
            } else {
                taskAPI.migrateReporter();
            }
        }

        @Override
        protected boolean isEnabled() {
            // Null is passed as the default, so a null result means the dispatcher holder returned
            // no stored value. Only then does the task run.
            return getEnvironment().getDispatcherHolder().getStoredValue(null) == null;
        }
    }

    /**
     * Resets session tracking, app tracking, or both in the event store when the matching legacy
     * value equals a decoded marker. It then clears the legacy session, referrer and app values.
     */
    static class TrackingTask extends Task {

        private final LegacyPreferenceStorage trackingState;
        private final EventStore eventStorage;

        TrackingTask(MetricaCore environment, LegacyPreferenceStorage state) {
            super(environment);
            this.trackingState = state;
            this.eventStorage = environment.getDispatcherHolder();
        }

        @Override
        protected void execute() {
            // The default of null means a missing value simply fails the equals check below.
            String sessionValue = this.trackingState.getSessionValue(null);
            String expectedValue = decrypt_string.decrypt(new int[]{51528, 12, 7, 6, 13});
            // equals is called on the decoded constant, so a null stored value gives false rather
            // than an exception.
            if (expectedValue.equals(sessionValue)) {
                this.eventStorage.resetSessionTracking();
            }
            // Checked independently of the session value, so both resets can happen in one run.
            if (expectedValue.equals(this.trackingState.getAppValue(null))) {
                this.eventStorage.resetAppTracking();
            }
            // These three clears run whichever reset happened, so the legacy values are gone after
            // one execution.
            this.trackingState.clearSessionValue();
            this.trackingState.clearReferrerValue();
            this.trackingState.clearAppValue();
        }

        @Override
        protected boolean isEnabled() {
            String sessionValue = this.trackingState.getSessionValue(null);
            String s = decrypt_string.decrypt(new int[]{10116, 192, 203, 202, 193});
            // Enabled when either the session value or the app value equals the decoded marker
            // string.
            boolean result = s.equals(sessionValue) || s.equals(this.trackingState.getAppValue(null));
            return result;
        }
    }

    /**
     * Gathers legacy report values from the session registry and the event store and passes them
     * to saveLegacyData in a single call. It then removes those values from both stores and
     * commits each store.
     */
    static class SessionInfoTask extends Task {
        /**
         * Each key below is a decoded name passed through KeyPrefix, and the stored key is its
         * prefixed value.
         */
        private final String stateKey = new KeyPrefix(decrypt_string.decrypt(new int[]{44164, 200, 197, 215, 208,
                219, 214, 193, 213, 209, 193, 215, 208, 219, 205, 192})).getPrefixedValue();
        private final String counterKey = new KeyPrefix(decrypt_string.decrypt(new int[]{18276, 42, 33, 60, 48,
                59, 33, 50, 33, 42, 48, 59, 35, 40, 43, 38, 37, 40, 59, 42, 49, 41, 38, 33, 54})).getPrefixedValue();
        private final String timestampKey = new KeyPrefix(decrypt_string.decrypt(new int[]{21928, 235, 253, 250,
                250, 237, 230, 252, 247, 251, 237, 251, 251, 225, 231, 230, 247, 225, 236})).getPrefixedValue();
        private final String secondaryModeKey = new KeyPrefix(decrypt_string.decrypt(new int[]{36551, 134, 147,
                147, 149, 142, 133, 146, 147, 142, 136, 137, 152, 142, 131})).getPrefixedValue();
        private final String modeKey = new KeyPrefix(decrypt_string.decrypt(new int[]{61961, 70, 89, 76, 71, 86,
                64, 77})).getPrefixedValue();

        /**
         * Supplies the last session info and flags, and is cleared and committed after the save.
         */
        private final EventStore eventStorage;
        /**
         * Session registry that holds the prefixed per-index counters and the scalar keys above.
         */
        private final PreferenceStore storage;
        /**
         * Receives every collected value through saveLegacyData.
         */
        private final ProcessorConfig sender;

        SessionInfoTask(MetricaCore environment) {
            super(environment);
            this.eventStorage = environment.getDispatcherHolder();
            this.storage = environment.getSessionRegistry();
            this.sender = environment.getApiLevelStore();
        }

        @Override
        protected void execute() {
            JSONObject jSONObject = new JSONObject();
            String keyPrefix = decrypt_string.decrypt(new int[]{35012, 129, 146, 129, 138, 144, 155, 138, 145, 137,
                    134, 129, 150, 155, 139, 130, 155, 144, 157, 148, 129, 155});
            // Every key that starts with the prefix contributes one JSON entry and is then removed
            // from storage.
            for (String str : this.storage.keys()) {
                if (str.startsWith(keyPrefix)) {
                    try {
                        // The numeric suffix after the 21-character prefix becomes the JSON key
                        jSONObject.put(String.valueOf(Integer.parseInt(str.substring(21))), this.storage.getInt(str, 0));
                        this.storage.remove(str);
                    } catch (Throwable ignored) {
                    }
                }
            }
            // An absent key is passed as null rather than a default, so the receiver can tell a
            // missing value from a stored one. Because contains is checked first, the default
            // given to getInt or getLong is never actually returned for a missing key.
            this.sender.saveLegacyData(
                    this.eventStorage.getLastSessionInfo(),
                    this.eventStorage.getLastSessionFlags(),
                    this.storage.contains(this.stateKey) ? this.storage.getInt(this.stateKey, -1) : null,
                    this.storage.contains(this.counterKey) ? this.storage.getInt(this.counterKey, 0) : null,
                    this.storage.contains(this.timestampKey) ? this.storage.getLong(this.timestampKey, -1L) : null,
                    this.storage.getPendingState(),
                    jSONObject,
                    this.storage.contains(this.modeKey) ? this.storage.getInt(this.modeKey, 1) : null,
                    this.storage.contains(this.secondaryModeKey) ? this.storage.getInt(this.secondaryModeKey, 1) : null,
                    this.storage.getRetryCountDeprecated());
            // Clearing and committing come after saveLegacyData returns, so the values are removed
            // only once they have been handed over. If that call throws, nothing is cleared.
            this.eventStorage.clearLastSessionInfo().clearLastSessionFlags().commit();
            this.storage.clearReportState().clearReportCounters().remove(this.stateKey).remove(this.counterKey)
                    .remove(this.timestampKey).remove(this.secondaryModeKey).remove(this.modeKey).commit();
        }

        @Override
        protected boolean isEnabled() {
            // Always enabled, so the task runs on every scheduler run. Once the keys have been
            // removed, they read as absent and are passed as null.
            return true;
        }
    }

    /**
     * Copies session values from a legacy storage, named after the config, into two
     * SessionPreferences slots in the session registry. A slot is filled only if it is not yet
     * initialised. The task then moves the snapshot, the legacy value and the last timestamp,
     * clears the legacy storage and commits the registry.
     */
    static class SessionDataTask extends Task {

        private final LegacyPreferenceStorage storedValues;
        private final PreferenceStore storage;

        SessionDataTask(MetricaCore environment) {
            super(environment);
            // The legacy storage is opened under the config's string form as its name.
            this.storedValues = new LegacyPreferenceStorage(environment.getContext(), environment.getConfig().toString());
            this.storage = environment.getSessionRegistry();
        }

        @Override
        protected void execute() {
            long value;
            // Each setter below is skipped when the legacy getter returned its own default, so
            // only values actually found are copied. For example, a missing id returns -1 and
            // leaves the id unset.
            SessionPreferences sessionInitializer = new SessionPreferences(this.storage,
                    decrypt_string.decrypt(new int[]{21851, 57, 58, 56, 48, 60, 41, 52, 46, 53, 63}));
            // An already initialised slot is left as it is, so existing values in the registry are
            // never overwritten.
            if (!sessionInitializer.isInitialized()) {
                value = this.storedValues.getSessionId(-1L);
                if (-1L != value) {
                    sessionInitializer.setId(value);
                }
                value = this.storedValues.getSessionTimestamp(Long.MIN_VALUE);
                if (Long.MIN_VALUE != value) {
                    sessionInitializer.setTimestamp(value);
                }
                value = this.storedValues.getSessionCounter(0L);
                if (value != 0L) {
                    sessionInitializer.setCounter(value);
                }
                value = this.storedValues.getSessionStartTime(0L);
                if (value != 0L) {
                    sessionInitializer.setStartTime(value);
                }
                sessionInitializer.commit();
            }
            SessionPreferences backgroundSessionInitializer = new SessionPreferences(this.storage,
                    decrypt_string.decrypt(new int[]{55116, 42, 35, 62, 41, 43, 62, 35, 57, 34, 40}));
            if (!backgroundSessionInitializer.isInitialized()) {
                value = this.storedValues.getBackgroundSessionId(-1L);
                if (-1L != value) {
                    backgroundSessionInitializer.setId(value);
                }
                // With true as the default, only a true result is written. A stored false leaves
                // the slot's flag untouched.
                boolean booleanValue = this.storedValues.getBackgroundSessionFlag(true);
                if (booleanValue) {
                    backgroundSessionInitializer.setFlag(booleanValue);
                }
                value = this.storedValues.getBackgroundSessionTimestamp(Long.MIN_VALUE);
                if (Long.MIN_VALUE != value) {
                    backgroundSessionInitializer.setTimestamp(value);
                }
                value = this.storedValues.getBackgroundSessionCounter(0L);
                if (value != 0L) {
                    backgroundSessionInitializer.setCounter(value);
                }
                value = this.storedValues.getBackgroundSessionStartTime(0L);
                if (value != 0L) {
                    backgroundSessionInitializer.setStartTime(value);
                }
                backgroundSessionInitializer.commit();
            }
            // Copied only when the legacy storage has a snapshot.
            SessionData.Snapshot lastSession = this.storedValues.getSessionData();
            if (lastSession != null) {
                this.storage.putSessionData(lastSession);
            }
            String b = this.storedValues.getLegacyValue(null);
            // The legacy value is copied only when it is non-empty and the registry's own value is
            // empty.
            if (!TextUtils.isEmpty(b)) {
                if (TextUtils.isEmpty(this.storage.getLegacyValue())) {
                    this.storage.putLegacyValue(b);
                }
            }
            value = this.storedValues.getLastTimestamp(Long.MIN_VALUE);
            // Written only when the legacy timestamp exists and the registry has none yet.
            // Example: a legacy value of 5000 with the registry unset stores 5000, but a registry
            // value of 4000 is kept.
            if (!(Long.MIN_VALUE == value || Long.MIN_VALUE != this.storage.getLastTimestamp(Long.MIN_VALUE))) {
                this.storage.putLastTimestamp(value);
            }
            // The whole legacy storage is cleared after copying, whatever was or was not moved.
            this.storedValues.clear();
            this.storage.commit();
        }

        @Override
        protected boolean isEnabled() {
            // The legacy storage alone decides whether this task runs.
            return this.storedValues.needsMigration();
        }
    }

    /**
     * Base type of every scheduled task. execute does the work, and isEnabled, checked just before
     * execute, decides whether the task runs in a given pass.
     */
    abstract static class Task {
        private final MetricaCore environment;

        protected abstract void execute();

        protected abstract boolean isEnabled();

        Task(MetricaCore environment) {
            this.environment = environment;
        }

        MetricaCore getEnvironment() {
            return environment;
        }
    }

    /**
     * Resets the session registry's state when a decoded boolean flag in the given storage is
     * true. A missing flag reads as false, so nothing is reset.
     */
    static class ClientStateTask extends Task {
        private final DataStorage clientState;

        ClientStateTask(MetricaCore environment, DataStorage clientState) {
            super(environment);
            this.clientState = clientState;
        }

        @Override
        protected void execute() {
            KeyPrefix kd = new KeyPrefix(decrypt_string.decrypt(new int[]{32731, 137, 158, 157, 158, 137, 137,
                    158, 137, 132, 147, 154, 149, 159, 151, 158, 159}), null);
            if (this.clientState.getBoolean(kd.getPrefixedValue(), false)) {
                getEnvironment().getSessionRegistry().resetState();
            }
        }

        @Override
        protected boolean isEnabled() {
            return true;
        }
    }

    /**
     * Adds the MigrationController to a task, for the two tasks whose work is delegated to it.
     */
    private static abstract class ConfigurableTask extends Task {
        private MigrationController settings;

        ConfigurableTask(MetricaCore environment, MigrationController settings) {
            super(environment);
            this.settings = settings;
        }

        public MigrationController getSettings() {
            return this.settings;
        }
    }

    /**
     * Moves values stored under older per-field keys for two session slots into
     * SessionPreferences, then removes all ten old keys. A slot that is already initialised keeps
     * its current values.
     */
    static class LegacyMigrationTask extends Task {
        /**
         * Ten deprecated keys, five per slot: start time, id, counter, timestamp and flag.
         */
        @Deprecated
        static final KeyPrefix secondStartTimeKey = new KeyPrefix(decrypt_string.decrypt(new int[]{16352, 179,
                165, 179, 179, 169, 175, 174, 191, 179, 172, 165, 165, 176, 191, 179, 180, 161, 178, 180}), null);

        @Deprecated
        static final KeyPrefix secondIdKey = new KeyPrefix(decrypt_string.decrypt(new int[]{31606, 37, 51, 37,
                37, 63, 57, 56, 41, 63, 50}), null);

        @Deprecated
        static final KeyPrefix secondCounterKey = new KeyPrefix(decrypt_string.decrypt(new int[]{1587, 96, 118,
                96, 96, 122, 124, 125, 108, 112, 124, 102, 125, 103, 118, 97, 108, 122, 119}), null);

        @Deprecated
        static final KeyPrefix secondTimestampKey = new KeyPrefix(decrypt_string.decrypt(new int[]{11533, 94,
                72, 94, 94, 68, 66, 67, 82, 68, 67, 68, 89, 82, 89, 68, 64, 72}), null);

        @Deprecated
        static final KeyPrefix secondFlagKey = new KeyPrefix(decrypt_string.decrypt(new int[]{29728, 115, 101,
                115, 115, 105, 111, 110, 127, 105, 115, 127, 97, 108, 105, 118, 101, 127, 114, 101, 112, 111, 114, 116,
                127, 110, 101, 101, 100, 101, 100}), null);

        @Deprecated
        static final KeyPrefix firstIdKey = new KeyPrefix(decrypt_string.decrypt(new int[]{48179, 113, 116,
                108, 96, 118, 96, 96, 122, 124, 125, 108, 122, 119}), null);

        @Deprecated
        static final KeyPrefix firstStartTimeKey = new KeyPrefix(decrypt_string.decrypt(new int[]{10346, 40,
                45, 53, 57, 47, 57, 57, 35, 37, 36, 53, 57, 38, 47, 47, 58, 53, 57, 62, 43, 56, 62}), null);

        @Deprecated
        static final KeyPrefix firstCounterKey = new KeyPrefix(decrypt_string.decrypt(new int[]{24986, 216,
                221, 197, 201, 223, 201, 201, 211, 213, 212, 197, 217, 213, 207, 212, 206, 223, 200, 197, 211, 222}),
                null);

        @Deprecated
        static final KeyPrefix firstTimestampKey = new KeyPrefix(decrypt_string.decrypt(new int[]{33288, 74,
                79, 87, 91, 77, 91, 91, 65, 71, 70, 87, 65, 70, 65, 92, 87, 92, 65, 69, 77}), null);

        @Deprecated
        static final KeyPrefix firstFlagKey = new KeyPrefix(decrypt_string.decrypt(new int[]{2223, 237, 232,
                240, 252, 234, 252, 252, 230, 224, 225, 240, 230, 252, 240, 238, 227, 230, 249, 234, 240, 253, 234,
                255, 224, 253, 251, 240, 225, 234, 234, 235, 234, 235}), null);

        private final PreferenceStore storage;

        LegacyMigrationTask(MetricaCore environment) {
            super(environment);
            this.storage = environment.getSessionRegistry();
        }

        @Override
        protected void execute() {
            PreferenceStorage mClientPrefs = this.storage;
            KeyPrefix sessionKey = LegacyMigrationTask.firstStartTimeKey;
            // -2147483648L, which is Integer.MIN_VALUE widened, marks the key as absent. A slot
            // with no start-time key is skipped entirely. A stored 0 still enters the block but is
            // not copied as a start time.
            long j = mClientPrefs.getLong(sessionKey.getPrefixedValue(), -2147483648L);
            if (j != -2147483648L) {
                SessionPreferences sessionInitializer = new SessionPreferences(this.storage,
                        decrypt_string.decrypt(new int[]{39654, 132, 135, 133, 141, 129, 148, 137, 147, 136, 130}));
                // An initialised slot is left untouched, so newer data takes priority over the
                // legacy keys.
                if (!sessionInitializer.isInitialized()) {
                    if (j != 0) {
                        sessionInitializer.setStartTime(j);
                    }
                    j = this.storage.getLong(LegacyMigrationTask.firstIdKey.getPrefixedValue(), -1L);
                    if (-1 != j) {
                        sessionInitializer.setId(j);
                    }
                    // With true as the default, only a true flag is written, just as in
                    // SessionDataTask.
                    boolean z = this.storage.getBoolean(LegacyMigrationTask.firstFlagKey.getPrefixedValue(), true);
                    if (z) {
                        sessionInitializer.setFlag(z);
                    }
                    j = this.storage.getLong(LegacyMigrationTask.firstTimestampKey.getPrefixedValue(), Long.MIN_VALUE);
                    if (Long.MIN_VALUE != j) {
                        sessionInitializer.setTimestamp(j);
                    }
                    j = this.storage.getLong(LegacyMigrationTask.firstCounterKey.getPrefixedValue(), 0L);
                    if (j != 0) {
                        sessionInitializer.setCounter(j);
                    }
                    sessionInitializer.commit();
                }
            }
            // The second slot repeats the same steps with its own keys and a different decoded
            // SessionPreferences name. j is reassigned from the first slot's reads.
            PreferenceStorage mClientPrefs2 = this.storage;
            j = mClientPrefs2.getLong(LegacyMigrationTask.secondStartTimeKey.getPrefixedValue(), -2147483648L);
            if (j != -2147483648L) {
                SessionPreferences sessionInitializr = new SessionPreferences(this.storage,
                        decrypt_string.decrypt(new int[]{17895, 129, 136, 149, 130, 128, 149, 136, 146, 137, 131}));
                if (!sessionInitializr.isInitialized()) {
                    if (j != 0) {
                        sessionInitializr.setStartTime(j);
                    }
                    j = mClientPrefs2.getLong(LegacyMigrationTask.secondIdKey.getPrefixedValue(), -1L);
                    if (-1 != j) {
                        sessionInitializr.setId(j);
                    }
                    boolean z = mClientPrefs2.getBoolean(LegacyMigrationTask.secondFlagKey.getPrefixedValue(), true);
                    if (z) {
                        sessionInitializr.setFlag(z);
                    }
                    j = mClientPrefs2.getLong(LegacyMigrationTask.secondTimestampKey.getPrefixedValue(), Long.MIN_VALUE);
                    if (Long.MIN_VALUE != j) {
                        sessionInitializr.setTimestamp(j);
                    }
                    j = mClientPrefs2.getLong(LegacyMigrationTask.secondCounterKey.getPrefixedValue(), 0L);
                    if (j != 0) {
                        sessionInitializr.setCounter(j);
                    }
                    sessionInitializr.commit();
                }
            }
            // All ten keys are removed whether a slot was migrated, skipped or already
            // initialised.
            this.storage.remove(LegacyMigrationTask.secondStartTimeKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.secondIdKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.secondCounterKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.secondTimestampKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.secondFlagKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.firstIdKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.firstStartTimeKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.firstCounterKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.firstTimestampKey.getPrefixedValue());
            this.storage.remove(LegacyMigrationTask.firstFlagKey.getPrefixedValue());
        }

        @Override
        protected boolean isEnabled() {
            return true;
        }
    }

    /**
     * Removes one decoded key from the event store and commits straight away, on every run.
     */
    static class ClearEntriesTask extends Task {

        private final EventStore eventStorage;

        ClearEntriesTask(MetricaCore environment) {
            super(environment);
            this.eventStorage = environment.getDispatcherHolder();
        }

        @Override
        protected void execute() {
            this.eventStorage.remove(new KeyPrefix(decrypt_string.decrypt(new int[]{12664, 30, 17, 10, 11, 12, 39,
                    29, 14, 29, 22, 12, 39, 28, 29, 11, 27, 10, 17, 8, 12, 17, 23, 22, 39, 19, 29, 1}), null)
                    .getPrefixedValue()).commit();
        }

        @Override
        protected boolean isEnabled() {
            return true;
        }
    }
}
