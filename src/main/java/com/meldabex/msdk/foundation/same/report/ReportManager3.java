/*
 * Queues analytics reports onto one background thread and also forwards two kinds of tracking
 * events to ReportManager2. Each submit method checks a lazily cached enable switch, wraps its
 * arguments in a task with a fixed event name and hands it to a single-thread executor, so reports
 * go out one at a time in submission order. Each task builds a ReportSender5 through
 * createRequest, which mixes fixed and caller-supplied fields with a value chosen from a config
 * switch and the SDK level, then sends it. The two static track methods skip both the executor and
 * the switch.
 */
package com.meldabex.msdk.foundation.same.report;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReportManager3 {

    /**
     * Shared by every submit method; tasks queue here and run on its one worker thread.
     */
    private final Executor executor;

    private ReportManager3() {
        // 单线程线池，保证请求顺序
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Class initialisation runs the constructor exactly once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final ReportManager3 instance = new ReportManager3();
    }

    public static ReportManager3 getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Sends an event straight to ReportManager2 on the caller's thread, ignoring the enable
     * switch. The second and fourth strings swap places in the submit call. The int is joined to a
     * fixed suffix by string concatenation, so i = 5 becomes "5" followed by that suffix. Any
     * exception is logged and dropped.
     */
    public static void trackEvent(final String jsonString1, final String jsonString2, final String jsonString3, final String jsonString4, final int i) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put(decrypt_string.decrypt(new int[]{975, 167, 173}), decrypt_string.decrypt(new int[]{48722, 98}));
            ReportManager2.getInstance().submit(jsonString1, jsonString3, jsonString4, jsonString2, i + decrypt_string.decrypt(new int[]{6153}), map);
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{1740, 158, 169, 187, 173, 190, 168, 154, 165, 168, 169, 163, 158, 169, 188, 163, 190, 184, 129, 173, 162, 173, 171, 169, 190}), e.getMessage());
        }
    }

    /**
     * Like trackEvent, but jsonString1 goes into the extra map under its own key, and strings 2,
     * 4, 5 and 3 fill submit's first four slots in that order.
     */
    public static void trackEventWithKey(final String jsonString1, final String jsonString2, final String jsonString3,
                                         final String jsonString4, final String jsonString5, final int i) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put(decrypt_string.decrypt(new int[]{26970, 56, 51, 62, 5, 46, 49}), jsonString1);
            map.put(decrypt_string.decrypt(new int[]{14215, 239, 229}), decrypt_string.decrypt(new int[]{46653, 12}));
            ReportManager2.getInstance().submit(jsonString2, jsonString4, jsonString5, jsonString3, i + decrypt_string.decrypt(new int[]{57429}), map);
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{61134, 156, 171, 185, 175, 188, 170, 152, 167, 170, 171, 161, 156, 171, 190, 161, 188, 186, 131, 175, 160, 175, 169, 171, 188}), e.getMessage());
        }
    }

    /**
     * Null until the first createRequest call, then fixed for the process, so later ConfigStore
     * changes are not re-read. createRequest runs only inside tasks on the single executor thread,
     * so the lazy set happens on one thread.
     */
    private static AtomicBoolean cachedFlag;

    /**
     * Builds the payload for one queued report, or returns null if anything throws, in which case
     * the task sends nothing. Empty jsonString2, jsonString3 and jsonString5 are replaced by one
     * shared placeholder constant, and the boolean becomes one of two constants.
     */
    private static ReportSender5 createRequest(final String jsonString1, final String jsonString2, final String jsonString3, final boolean jsonString4, final String jsonString5) {
        try {
            if (cachedFlag == null) {
                // True only when the stored int is 0, which includes the default used when the key
                // is absent.
                boolean flag = ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{19441, 146, 174, 131, 174, 144, 174, 157, 174, 146}), 0) == 0;
                cachedFlag = new AtomicBoolean(flag);
            }
            ReportSender5.Builder builder = new ReportSender5.Builder(decrypt_string.decrypt(new int[]{11709, 143, 141, 141, 141, 140, 140, 132})).put(decrypt_string.decrypt(new int[]{28786, 23, 4, 23, 28, 6}), jsonString1).
                    put(decrypt_string.decrypt(new int[]{53033, 68, 76, 90, 90, 72, 78, 76}), TextUtils.isEmpty(jsonString2) ? decrypt_string.decrypt(new int[]{57919}) : jsonString2);
            String paramETTC;
            // With the flag set, the field gets the same two constants used below for the
            // boolean's true and false, picked by whether the SDK level is at least 1; level 0
            // gives the false value. With the flag clear, a third fixed value is used.
            if (cachedFlag.get()) {
                paramETTC = SdkState.getInstance().getSdkLevel() >= 1 ? decrypt_string.decrypt(new int[]{58169,8}) : decrypt_string.decrypt(new int[]{25539,243});
            } else {
                paramETTC = decrypt_string.decrypt(new int[]{8998, 11, 23});
            }
            return builder.put(decrypt_string.decrypt(new int[]{21914, 248, 251, 249, 241, 253, 232, 245, 239, 244, 254}), paramETTC).
                    put(decrypt_string.decrypt(new int[]{18257, 48, 53, 14, 37, 40, 33, 52}), TextUtils.isEmpty(jsonString3) ? decrypt_string.decrypt(new int[]{57919}) : jsonString3).
                    put(decrypt_string.decrypt(new int[]{54774, 158, 148}), jsonString4 ? decrypt_string.decrypt(new int[]{58169,8}) : decrypt_string.decrypt(new int[]{25539,243})).
                    put(decrypt_string.decrypt(new int[]{33822,107,112,119,106,65,119,122}),
                            TextUtils.isEmpty(jsonString5) ?
                                    decrypt_string.decrypt(new int[]{57919}) :
                                    jsonString5).build();
        } catch (Throwable e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{40373, 231, 208, 194, 212, 199, 209, 227, 220, 209, 208, 218, 231, 208, 197, 218, 199, 193, 248, 212, 219, 212, 210, 208, 199}), e.getMessage());
            }
            return null;
        }
    }

    /**
     * Null means not read yet; once set it is never re-read for this instance.
     */
    private Boolean cachedEnabled = null;

    /**
     * Reads the switch on first call with a default of false and caches false when the read fails,
     * so a failure is not retried on every submit.
     */
    private boolean isEnabled() {
        if (cachedEnabled == null) {
            try {
                cachedEnabled = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{63137, 211, 254, 215, 254, 211, 254, 200, 254, 192}), false);
            } catch (Throwable e) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.d(decrypt_string.decrypt(new int[]{54818, 112, 71, 85, 67, 80, 70, 116, 75, 70, 71, 77, 112, 71, 82, 77, 80, 86, 111, 67, 76, 67, 69, 71, 80}), e.getMessage());
                }
                cachedEnabled = false;
            }
        }
        // Keeps the unboxing on return from ever meeting null.
        if (cachedEnabled == null) {
            cachedEnabled = false;
        }
        return cachedEnabled;
    }

    /**
     * Captures the arguments for the executor; jsonString5 both fills the last payload field and
     * is passed to send.
     */
    private Runnable buildTask(final String jsonString1, final String jsonString2, final String jsonString3,
                               final boolean jsonString4, final String jsonString5) {
        return new Runnable() {
            @Override
            public void run() {
                final ReportSender5 sender = ReportManager3.createRequest(jsonString1, jsonString2, jsonString3, jsonString4, jsonString5);
                if (sender != null) {
                    try {
                        // Send failures are caught inside the task so they never escape into the
                        // executor.
                        sender.send(jsonString5);
                    } catch (Throwable e) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.d(decrypt_string.decrypt(new int[]{30885, 247, 192, 210, 196, 215, 193, 243, 204, 193, 192, 202, 247, 192, 213, 202, 215, 209, 232, 196, 203, 196, 194, 192, 215}), e.getMessage());
                        }
                    }
                }
            }
        };
    }

    /**
     * Each submit method returns without queuing when reporting is off or jsonString1 is null or
     * empty; otherwise jsonString1 becomes the task's last argument and a fixed event name the
     * first. This variant and submitWithType forward the caller's jsonString2 as the second field.
     */
    public final void submitWithSource(final String jsonString1, final String jsonString2, final String jsonString3,
                                       final boolean jsonString4) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{13411, 15, 12, 2, 7, 60, 5, 2, 10, 15, 6, 7}), jsonString2, jsonString3, jsonString4, jsonString1);
            executor.execute(task);
        }
    }

    public final void submitSimple(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            // The shorter variants put a fixed constant in the second field and forward
            // jsonString2 as the third field.
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{108, 0, 3, 13, 8}), decrypt_string.decrypt(new int[]{61891}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }


    public final void submitWithType(final String jsonString1, final String jsonString2, final String jsonString3,
                                     final boolean jsonString4) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{12611, 48, 43, 44, 52, 28, 37, 34, 42, 47, 38, 39}), jsonString2, jsonString3, jsonString4, jsonString1);
            executor.execute(task);
        }
    }

    /**
     * Same flow as submitSimple; only the event name and the fixed second field differ, as in the
     * methods below.
     */
    public final void submitTyped(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{13648, 51, 49, 61, 32, 49, 57, 55, 62, 15, 35, 37, 51, 51, 53, 35, 35}), decrypt_string.decrypt(new int[]{23120}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }

    public final void submitCounted(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{56145, 61, 62, 48, 53, 14, 34, 36, 50, 50, 52, 34, 34}), decrypt_string.decrypt(new int[]{45682}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }

    public final void submitTimed(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{43754, 131, 153, 181, 152, 143, 139, 142, 147, 181, 158, 152, 159, 143}), decrypt_string.decrypt(new int[]{64738}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }

    public final void submitFailed(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{60658, 155, 129, 173, 128, 151, 147, 150, 139, 173, 148, 147, 158, 129, 151}), decrypt_string.decrypt(new int[]{51556}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }

    public final void submitClicked(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{42905, 234, 241, 246, 238}), decrypt_string.decrypt(new int[]{34555}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }

    public final void submitShown(final String jsonString1, final String jsonString2, final boolean jsonString3) {
        if (isEnabled() && !TextUtils.isEmpty(jsonString1) && executor != null) {
            Runnable task = buildTask(decrypt_string.decrypt(new int[]{54360, 43, 48, 55, 47, 7, 43, 45, 59, 59, 61, 43, 43}), decrypt_string.decrypt(new int[]{46029}), jsonString2, jsonString3, jsonString1);
            executor.execute(task);
        }
    }
}
