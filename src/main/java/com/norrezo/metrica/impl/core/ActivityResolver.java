package com.norrezo.metrica.impl.core;

import android.app.Activity;

import com.common.decrypt_string;

import java.util.Collections;
import java.util.List;

/**
 * Answers identifier requests for an activity. It returns the stored identifiers when a new
 * resolve is not needed. Otherwise it checks requirements and either dispatches a ResolveTask or
 * reports an error string.
 */
class ActivityResolver {

    private final ResolveTask.TaskBuilder taskBuilder;

    /**
     * volatile, so a config passed to setConfig from another thread is seen by the next resolve
     * call.
     */
    private volatile ReportSettings config;

    private final BoundedJsonQueue identifiers;

    private final PrefsStorage permissions;

    private final ActivityTracker2 executor;

    private final ActivityPermissionChecker listenerFactory;

    ActivityResolver(ReportSettings config,
                     BoundedJsonQueue identifiers,
                     PrefsStorage permissions,
                     ActivityTracker2 executor,
                     ActivityPermissionChecker listenerFactory) {
        this(config, identifiers, permissions, executor, listenerFactory, new ResolveTask.TaskBuilder());
    }

    ActivityResolver(ReportSettings config,
                     BoundedJsonQueue identifiers,
                     PrefsStorage permissions,
                     ActivityTracker2 executor,
                     ActivityPermissionChecker listenerFactory,
                     ResolveTask.TaskBuilder taskBuilder) {
        this.config = config;
        this.identifiers = identifiers;
        this.permissions = permissions;
        this.executor = executor;
        this.listenerFactory = listenerFactory;
        this.taskBuilder = taskBuilder;
    }

    void resolve(Activity activity,
                 ResolveTask.Callback callback,
                 boolean firstResolve) {
        String error = null;
        // The config is read once, so a single resolve uses one config even if setConfig runs
        // during it.
        ReportSettings config = this.config;
        String firstFormat = decrypt_string.decrypt(new int[]{63815, 33, 34, 38, 51, 50, 53, 34, 103, 98, 52, 103, 35, 46, 52, 38, 37, 43, 34, 35});
        String secondFormat = decrypt_string.decrypt(new int[]{49281, 239, 238, 161, 164, 242, 222, 226, 238, 239, 231, 232, 230});

        // A new resolve runs only on a first resolve or when the queue is empty, and only with a
        // non-null activity. With a null activity the stored identifiers are returned, even if
        // there are none.
        if ((firstResolve || identifiers.getItems().isEmpty()) && activity != null) {

            CheckResult err = listenerFactory
                    .resolveRequirement(activity, config);

            if (err == CheckResult.OK) {
                String flagArgument = decrypt_string.decrypt(new int[]{55518, 171, 183, 129, 189, 177, 178, 178, 187, 189, 170, 183, 176, 185, 129, 184, 177, 172, 129, 188, 172, 183, 186, 185, 187});
                // If thirdFlag is off, the error uses firstFormat. If it is on but secondSection
                // is null, the error uses secondFormat.
                if (!config.thirdFlag) {
                    error = String.format(firstFormat, flagArgument);
                } else {
                    if (config.secondSection != null) {
                        List<ResolveTask> tasks = Collections.singletonList(new ResolveTask(identifiers, permissions, firstResolve, callback, new ResolveTask.TaskListener()));

                        // Dispatches with zero delay and returns at once. onError is skipped here,
                        // and the callback is passed to the ResolveTask.
                        executor.dispatch(activity, 0L, config, config.primaryInfo, tasks);
                        return;
                    }
                    error = String.format(secondFormat, flagArgument);
                }
            } else {
                // the remaining results are told apart by their position in CheckResult
                switch (err.ordinal()) {
                    // Reordering the CheckResult constants changes which message each result
                    // produces.
                    case 1:
                        error = String.format(secondFormat, decrypt_string.decrypt(new int[]{12346, 79, 83, 101, 91, 89, 89, 95, 73, 73}));
                        break;
                    case 2:
                        error = String.format(secondFormat, decrypt_string.decrypt(new int[]{22869, 32, 60, 10, 37, 52, 39, 38, 60, 59, 50}));
                        break;
                    case 3:
                        error = String.format(firstFormat, decrypt_string.decrypt(new int[]{22869, 32, 60, 10, 37, 52, 39, 38, 60, 59, 50}));
                        break;
                    case 4:
                        error = decrypt_string.decrypt(new int[]{29093, 213, 196, 215, 214, 204, 203, 194, 133, 208, 204, 133, 198, 202, 203, 209, 192, 221, 209, 133, 204, 214, 133, 195, 202, 215, 199, 204, 193, 193, 192, 203, 133, 199, 220, 133, 196, 213, 213, 133, 195, 202, 215, 133, 196, 213, 213, 201, 204, 198, 196, 209, 204, 202, 203});
                        break;
                    case 5:
                        error = decrypt_string.decrypt(new int[]{47948, 60, 45, 62, 63, 37, 34, 43, 108, 57, 37, 108, 47, 35, 34, 56, 41, 52, 56, 108, 37, 63, 108, 42, 35, 62, 46, 37, 40, 40, 41, 34, 108, 46, 53, 108, 45, 60, 60, 108, 42, 35, 62, 108, 45, 47, 56, 37, 58, 37, 56, 53});
                        break;
                    // Any ordinal beyond 5 gets this generic message.
                    default:
                        error = decrypt_string.decrypt(new int[]{7199, 111, 126, 109, 108, 118, 113, 120, 63, 106, 118, 63, 124, 112, 113, 107, 122, 103, 107, 63, 118, 108, 63, 121, 112, 109, 125, 118, 123, 123, 122, 113, 63, 121, 112, 109, 63, 108, 112, 114, 122, 63, 109, 122, 126, 108, 112, 113});
                        break;
                }
            }

        } else {
            callback.onResult(identifiers.toJson());
            return;
        }

        // Reached only when no task was dispatched. Every path that gets here has set error.
        callback.onError(error);
    }

    /**
     * Takes effect on the next resolve call. A call already running keeps the config it read.
     */
    void setConfig(ReportSettings config) {
        this.config = config;
    }
}
