/*
 * Tracks the ad campaigns of one unit and, for each one, a CampaignUnit2 load task stored in a map
 * under the key requestId + id + encoded video URL. preloadAll, and every call of
 * filterReadyTasks, creates and starts a task for any campaign that has none; filterReadyTasks
 * then checks each task's video, end card and template and returns the tasks judged ready, in
 * campaign order. getFirstReadyTask and peekReadyTask return the first of these. Thresholds come
 * from campaign fields, or else from a unit config that is fetched once and cached. Listeners must
 * be set before tasks are created, because each new task gets a ListenerDispatcher built from the
 * listener and map held at that moment.
 */
package com.meldabex.msdk.videocommon.download;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.download.utils.Utils;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils2;
import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.listener.MessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CampaignDownloadManager {
    /**
     * Used to look up the unit config and as the prefix of every log line; when it is empty,
     * getReadyCount skips the config and returns 1.
     */
    private final String unitId;
    /**
     * Copied into every task; the value 287 also changes the third argument of the config lookup
     * in getUnitSettings.
     */
    private final int adType;
    /**
     * Copy-on-write, so loops in preloadAll and filterReadyTasks run over a snapshot while
     * addCampaign, addCampaigns or removeTask change the list.
     */
    private final CopyOnWriteArrayList<CampaignEx> campaigns = new CopyOnWriteArrayList<>();
    /**
     * Filled on the first getUnitSettings call that gets a non-null result, then reused for ready
     * count, ready rate and cache timeout.
     */
    private VideoConfig2 unitSettings;
    /**
     * Delegate that each ListenerDispatcher calls before the map listeners; changing it later does
     * not reach dispatchers that already exist.
     */
    private MessageListener listener;
    /**
     * Created by the first putListener call; until then it is null, so tasks created before that
     * call get a dispatcher with no map listeners.
     */
    private ConcurrentHashMap<String, MessageListener> listenerMap;
    /**
     * Keyed by the string concatenation of request id, campaign id and encoded video URL, so two
     * campaign objects with equal parts share one task.
     */
    private final ConcurrentHashMap<String, CampaignUnit2> tasks = new ConcurrentHashMap<>();
    private final Context context = SdkState.getInstance().getContext();

    /**
     * Fans each callback out to the delegate first, then to every map listener, each in its own
     * try block, so one listener that throws does not stop the rest.
     */
    private static final class ListenerDispatcher implements MessageListener {
        private final String unitId;
        private final ConcurrentHashMap<String, MessageListener> listeners;
        private final MessageListener delegate;

        /**
         * Keeps the map reference rather than a copy, so listeners added later through putListener
         * on the same map are also called.
         */
        public ListenerDispatcher(String unitId, ConcurrentHashMap<String, MessageListener> listeners, MessageListener delegate) {
            this.unitId = unitId;
            this.listeners = listeners;
            this.delegate = delegate;
        }

        @Override
        public final void onMessage(String message) {
            // dispatch to delegate and map listeners
            if (this.delegate != null) {
                // An exception from the delegate is only logged in debug builds; dispatch
                // continues with the map listeners.
                try {
                    this.delegate.onMessage(message);
                } catch (Exception exception) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.info(decrypt_string.decrypt(new int[]{49282, 208, 231, 245, 227, 240, 230, 212, 235, 230, 231, 237, 208, 231, 228, 227, 225, 246, 237, 240, 207, 227, 236, 227, 229, 231, 240}), unitId + decrypt_string.decrypt(new int[]{41832, 72, 30, 1, 12, 13, 7, 44, 7, 31, 6, 4, 7, 9, 12, 36, 1, 27, 28, 13, 6, 13, 26, 72, 7, 6, 44, 7, 31, 6, 36, 7, 9, 12, 44, 7, 6, 13, 72, 13, 26, 26, 7, 26, 82, 72}) + exception.getMessage());
                    }
                }
            }
            if (this.listeners != null) {
                // Iterates the live ConcurrentHashMap values, so entries added during dispatch may
                // or may not be seen.
                for (MessageListener next : listeners.values()) {
                    try {
                        next.onMessage(message);
                    } catch (Exception exception) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.info(decrypt_string.decrypt(new int[]{49282, 208, 231, 245, 227, 240, 230, 212, 235, 230, 231, 237, 208, 231, 228, 227, 225, 246, 237, 240, 207, 227, 236, 227, 229, 231, 240}), unitId + decrypt_string.decrypt(new int[]{41832, 72, 30, 1, 12, 13, 7, 44, 7, 31, 6, 4, 7, 9, 12, 36, 1, 27, 28, 13, 6, 13, 26, 72, 7, 6, 44, 7, 31, 6, 36, 7, 9, 12, 44, 7, 6, 13, 72, 13, 26, 26, 7, 26, 82, 72}) + exception.getMessage());
                        }
                    }
                }
            }
        }

        @Override
        public final void onMessageDetail(String detail, String message) {
            // Same order and error handling as onMessage: delegate first, then each map listener.
            if (this.delegate != null) {
                try {
                    this.delegate.onMessageDetail(detail, message);
                } catch (Exception exception) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.info(decrypt_string.decrypt(new int[]{26235, 41, 30, 12, 26, 9, 31, 45, 18, 31, 30, 20, 41, 30, 29, 26, 24, 15, 20, 9, 54, 26, 21, 26, 28, 30, 9}), unitId + decrypt_string.decrypt(new int[]{3169, 65, 23, 8, 5, 4, 14, 37, 14, 22, 15, 13, 14, 0, 5, 45, 8, 18, 21, 4, 15, 4, 19, 65, 14, 15, 37, 14, 22, 15, 45, 14, 0, 5, 39, 0, 8, 13, 4, 5, 65, 4, 19, 19, 14, 19, 91, 65}) + exception.getMessage());
                    }
                }
            }
            if (this.listeners != null) {
                for (MessageListener next : listeners.values()) {
                    try {
                        next.onMessageDetail(detail, message);
                    } catch (Exception exception) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.info(decrypt_string.decrypt(new int[]{26235, 41, 30, 12, 26, 9, 31, 45, 18, 31, 30, 20, 41, 30, 29, 26, 24, 15, 20, 9, 54, 26, 21, 26, 28, 30, 9}), unitId + decrypt_string.decrypt(new int[]{3169, 65, 23, 8, 5, 4, 14, 37, 14, 22, 15, 13, 14, 0, 5, 45, 8, 18, 21, 4, 15, 4, 19, 65, 14, 15, 37, 14, 22, 15, 45, 14, 0, 5, 39, 0, 8, 13, 4, 5, 65, 4, 19, 19, 14, 19, 91, 65}) + exception.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * A null campaign leaves the list empty, so preloadAll only logs and getFirstReadyTask returns
     * null until campaigns are added.
     */
    public CampaignDownloadManager(CampaignEx campaignEx, String str, int i) {
        this.unitId = str;
        this.adType = i;
        if (campaignEx != null) {
            this.campaigns.add(campaignEx);
        }
    }

    /**
     * A null list likewise leaves the manager empty; the entries are copied into the list, so
     * later changes to the caller's list are not seen.
     */
    public CampaignDownloadManager(List<CampaignEx> campaignDownloadBeans, String str, int i) {
        this.unitId = str;
        this.adType = i;
        if (campaignDownloadBeans != null) {
            this.campaigns.addAll(campaignDownloadBeans);
        }
    }

    /**
     * Starts loading ahead of time for each campaign without a task, skipping keys already in the
     * map; a failure for one campaign is logged and the loop goes on.
     */
    public final void preloadAll() {
        if (this.campaigns == null || this.campaigns.size() == 0) {
            Logger2.debug(decrypt_string.decrypt(new int[]{47541, 231, 208, 194, 212, 199, 209, 227, 220, 209, 208, 218, 231, 208, 211, 212, 214, 193, 218, 199, 248, 212, 219, 212, 210, 208, 199}), unitId + decrypt_string.decrypt(new int[]{26132, 52, 120, 123, 117, 112, 52, 119, 117, 121, 100, 117, 125, 115, 122, 81, 108, 113, 103, 52, 125, 103, 52, 122, 97, 120, 120}));
            return;
        }
        for (CampaignEx campaignEx : this.campaigns) {
            if (campaignEx != null && campaignEx != null) {
                try {
                    // Same key format as in filterReadyTasks, so a task started here is found
                    // there and is not started twice.
                    String str = campaignEx.getRequestId() + campaignEx.getId() + campaignEx.getVideoUrlEncode();
                    if (!this.tasks.containsKey(str)) {
                        CampaignUnit2 task = createTask(campaignEx);
                        task.startLoad();
                        // Stored only after startLoad returns, so a campaign whose task throws
                        // gets no entry and is tried again on the next call.
                        this.tasks.put(str, task);
                    }
                } catch (Exception exception) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.error(decrypt_string.decrypt(new int[]{47541, 231, 208, 194, 212, 199, 209, 227, 220, 209, 208, 218, 231, 208, 211, 212, 214, 193, 218, 199, 248, 212, 219, 212, 210, 208, 199}), unitId + decrypt_string.decrypt(new int[]{47597, 205, 133, 140, 131, 137, 129, 136, 159, 174, 140, 128, 157, 140, 132, 138, 131, 161, 130, 140, 137, 168, 155, 136, 131, 153, 205, 136, 159, 159, 130, 159}), exception);
                    }
                }
            }
        }
    }

    /**
     * No duplicate check: a campaign added twice is kept twice in the list, but both copies map to
     * the same task key.
     */
    public final void addCampaign(CampaignEx campaignEx) {
        if (campaignEx != null) {
            try {
                this.campaigns.add(campaignEx);
            } catch (Exception exception) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.error(decrypt_string.decrypt(new int[]{26684, 110, 89, 75, 93, 78, 88, 106, 85, 88, 89, 83, 110, 89, 90, 93, 95, 72, 83, 78, 113, 93, 82, 93, 91, 89, 78}), unitId + decrypt_string.decrypt(new int[]{32027, 59, 110, 107, 127, 122, 111, 126, 59, 126, 105, 105, 116, 105}), exception);
                }
            }
        }
    }

    public final void setListener(MessageListener messageListener) {
        this.listener = messageListener;
    }

    /**
     * The map is created even when the key is empty or the listener is null, and those arguments
     * are ignored; an existing key is overwritten.
     */
    public final void putListener(String str, MessageListener messageListener) {
        if (this.listenerMap == null) {
            this.listenerMap = new ConcurrentHashMap<>();
        }
        if (messageListener != null && !TextUtils.isEmpty(str)) {
            this.listenerMap.put(str, messageListener);
        }
    }

    /**
     * Appends every element, nulls included; nulls are skipped later by filterReadyTasks.
     */
    public final void addCampaigns(List<CampaignEx> list) {
        if (list != null) {
            try {
                this.campaigns.addAll(list);
            } catch (Exception exception) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.error(decrypt_string.decrypt(new int[]{18392, 138, 189, 175, 185, 170, 188, 142, 177, 188, 189, 183, 138, 189, 190, 185, 187, 172, 183, 170, 149, 185, 182, 185, 191, 189, 170}), unitId + decrypt_string.decrypt(new int[]{40652, 236, 185, 188, 168, 173, 184, 169, 236, 169, 190, 190, 163, 190}), exception);
                }
            }
        }
    }

    /**
     * Runs filterReadyTasks with wait set to false, so the rate check that can mark a video ready
     * once enough of it has arrived is off. It returns the first ready task in campaign order, or
     * null when there are no campaigns, nothing is ready or the check throws.
     */
    public final CampaignUnit2 getFirstReadyTask() {
        int size = this.campaigns.size();
        String decrypt = decrypt_string.decrypt(new int[]{25060, 182, 129, 147, 133, 150, 128, 178, 141, 128, 129, 139, 182, 129, 130, 133, 135, 144, 139, 150, 169, 133, 138, 133, 131, 129, 150});
        if (size == 0) {
            Logger2.debug(decrypt, unitId + decrypt_string.decrypt(new int[]{11033, 57, 112, 106, 75, 124, 120, 125, 96, 57, 122, 120, 116, 105, 120, 112, 126, 119, 92, 97, 124, 106, 57, 112, 106, 57, 119, 108, 117, 117}));
            return null;
        }
        List<CampaignUnit2> list = null;
        try {
            // Has side effects: it creates and starts tasks for campaigns that lack one, and
            // updates the ready flags on every task.
            list = filterReadyTasks(campaigns, false);
        } catch (Exception exception) {
            if (MBridgeConstans.DEBUG) {
                Logger2.error(decrypt, unitId + decrypt_string.decrypt(new int[]{57664, 96, 41, 51, 18, 37, 33, 36, 57, 96, 37, 50, 50, 47, 50}), exception);
            }
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Checks every campaign in the given list against its task, using the tasks map. A task counts
     * as ready when it was already marked ready, or when video, end card and template all pass.
     * wait turns on the rate-based video check. Returns an empty list for a null or empty input.
     */
    public final List<CampaignUnit2> filterReadyTasks(List<CampaignEx> campaigns, boolean wait) {
        String decrypt = decrypt_string.decrypt(new int[]{63082, 96, 99, 99, 99, 3, 25, 35, 13, 4, 5, 24, 15, 74, 87, 74});
        ArrayList<CampaignUnit2> readyUnits = new ArrayList<>();
        String decrypt2 = decrypt_string.decrypt(new int[]{59024, 194, 245, 231, 241, 226, 244, 198, 249, 244, 245, 255, 194, 245, 246, 241, 243, 228, 255, 226, 221, 241, 254, 241, 247, 245, 226});
        if (campaigns == null || campaigns.size() == 0) {
            Logger2.debug(decrypt2, unitId + decrypt_string.decrypt(new int[]{62691, 195, 138, 144, 177, 134, 130, 135, 154, 195, 128, 130, 142, 147, 130, 138, 132, 141, 166, 155, 134, 144, 195, 138, 144, 195, 141, 150, 143, 143}));
            return readyUnits;
        }

        int totalSize = campaigns.size();
        for (CampaignEx campaignEx : campaigns) {
            if (campaignEx == null) {
                continue;
            }

            try {
                // Builds the same key as preloadAll, so tasks are shared between the two paths.
                String taskKey = campaignEx.getRequestId() + campaignEx.getId() + campaignEx.getVideoUrlEncode();
                // Creates and starts a missing task here, so filtering also starts downloads for
                // campaigns that were not preloaded.
                CampaignUnit2 task = ensureTask(campaignEx, taskKey, this.tasks.get(taskKey));
                if (campaignEx == null || task == null) {
                    continue;
                }

                // All three flags start false; if a check below throws, the flags not yet set stay
                // false and the task is added only if it was already marked ready.
                boolean ready = false;
                boolean timeoutPageAllowed = false;
                boolean timeoutVideoAllowed = false;
                try {
                    // Read once before the checks; while it is nonzero, end card and template
                    // results are used for this pass only and are not stored on the task.
                    int loadTimeoutState = campaignEx.getLoadTimeoutState();
                    if (!task.isVideoReady()) {
                        int readyRate = getReadyRate(campaignEx);
                        int readyCount = getReadyCount();
                        boolean ok;
                        if (task != null && campaignEx != null) {
                            // The video counts as ready without a download check when any of these
                            // holds: the campaign can play without video, the task has no video
                            // URL, the load threshold is 3, ignore rule 0 is present, or an
                            // earlier rate check already set the timeout status to 1 with check
                            // type 1.
                            if (!task.isVideoReady() && !isPlayableWithoutVideo(campaignEx) && !TextUtils.isEmpty(task.getVideoUrl()) && readyCount != 3
                                    && (campaignEx.getRsIgnoreCheckRule() == null || campaignEx.getRsIgnoreCheckRule().size() <= 0 || !campaignEx.getRsIgnoreCheckRule().contains(0))
                                    && (campaignEx.getIsTimeoutCheckVideoStatus() != 1 || campaignEx.getVideoCheckType() != 1)) {
                                long downloadedSize = task.getDownloadedSize();
                                long fileSize = task.getFileSize();
                                // The rate check applies only when the caller passes wait as true
                                // and the campaign's video check type is 1.
                                boolean checkByRate = wait && campaignEx.getVideoCheckType() == 1;
                                // With the rate check on and a ready rate of 0, the video is
                                // accepted before any bytes arrive.
                                if (checkByRate && readyRate == 0) {
                                    ok = true;
                                } else if (checkByRate && (fileSize != 0 || downloadedSize != 0) && downloadedSize >= readyRate * fileSize / 100) {
                                    campaignEx.setIsTimeoutCheckVideoStatus(1);
                                    ok = true;
                                } else {
                                    // Because the task's video URL is non-empty at this point,
                                    // this comes down to two cases. With a ready rate of 0, the
                                    // video is ready when the task's campaign has a non-empty
                                    // encoded video URL. Otherwise it is ready when
                                    // Utils.getDownloadRate of file size and downloaded size is at
                                    // least the ready rate.
                                    ok = !(task != null && !TextUtils.isEmpty(task.getVideoUrl()) && (readyRate == 0 ? task.getCampaign() == null || TextUtils.isEmpty(task.getCampaign().getVideoUrlEncode()) : Utils.getDownloadRate(task.getFileSize(), task.getDownloadedSize()) < readyRate));
                                }
                            } else {
                                ok = true;
                            }
                        } else {
                            ok = false;
                        }
                        ready = ok;
                    } else {
                        ready = true;
                    }
                    // Stored on the task, so once true, later passes skip the video checks through
                    // the isVideoReady test above.
                    task.setVideoReady(ready);

                    if (task.isEndcardReady()) {
                        timeoutPageAllowed = true;
                    } else {
                        String endcardUrl = campaignEx != null ? campaignEx.getendcard_url() : decrypt_string.decrypt(new int[]{45835});
                        // For an end card not yet ready, shouldSkipLoad decides whether it can be
                        // treated as available.
                        timeoutPageAllowed = shouldSkipLoad(endcardUrl, campaignEx, task);
                    }
                    // The end-card flag is stored only when the load timeout state is 0; otherwise
                    // the check runs again on every pass.
                    if (loadTimeoutState == 0 && timeoutPageAllowed) task.setEndcardReady(true);

                    if (!task.isTemplateReady()) {
                        String templateUrl = getTemplateUrl(campaignEx);
                        // The template passes when its URL is empty, the campaign is a dynamic
                        // view, ignore rule 1 is present, the load timeout state is nonzero, or
                        // ResourceManager returns a non-null path for the URL.
                        timeoutVideoAllowed = TextUtils.isEmpty(templateUrl) || task != null && task.isTemplateReady() || campaignEx.isDynamicView() || campaignEx.getRsIgnoreCheckRule() != null && campaignEx.getRsIgnoreCheckRule().size() > 0 && campaignEx.getRsIgnoreCheckRule().contains(1) || campaignEx.getLoadTimeoutState() != 0 || ResourceManager.getInstance().getResourcePath(templateUrl) != null;
                    } else {
                        timeoutVideoAllowed = true;
                    }
                    // As with the end card, the template flag is stored only when the load timeout
                    // state is 0.
                    if (loadTimeoutState == 0 && timeoutVideoAllowed) task.setTemplateReady(true);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.error(decrypt2, unitId + decrypt_string.decrypt(new int[]{18868, 148, 215, 220, 209, 215, 223, 230, 209, 199, 219, 193, 198, 215, 209, 230, 209, 213, 208, 205, 231, 192, 213, 192, 209, 148, 209, 198, 198, 219, 198}), e);
                    }
                }

                // Once a task is marked ready, it stays in the result on later passes without its
                // three parts being checked again by this test.
                boolean valid = task.isReady() || ready && timeoutPageAllowed && timeoutVideoAllowed;
                task.setReady(valid);
                if (valid) {
                    readyUnits.add(task);
                }
                // Everything after this point in the loop only logs debug details and does not
                // change the result.
                if (!MBridgeConstans.DEBUG) {
                    continue;
                }
                ArrayList<Integer> rulesHint = campaignEx.getRsIgnoreCheckRule();
                if (rulesHint == null)
                    rulesHint = new ArrayList<>();
                // The log maps download states 0, 1, 2, 4 and 5 to separate labels, and any other
                // value to one shared label.
                int state = task.getDownloadState();
                Logger2.info(decrypt2, unitId + decrypt_string.decrypt(new int[]{858, 122, 122, 57, 59, 55, 42, 59, 51, 61, 52, 122, 52, 59, 55, 63, 122, 103, 122}) + campaignEx.getAppName() + decrypt_string.decrypt(new int[]{48650, 0, 3, 3, 105, 107, 103, 122, 107, 99, 109, 100, 42, 99, 110, 42, 55, 42}) + campaignEx.getId() + decrypt_string.decrypt(new int[]{16183, 61, 62, 62, 69, 82, 70, 66, 82, 68, 67, 23, 94, 83, 23, 10, 23}) + campaignEx.getRequestId() + decrypt_string.decrypt(new int[]{54290, 24, 27, 27, 115, 118, 70, 107, 98, 119, 50, 47, 50}) + this.adType + decrypt_string.decrypt(new int[]{33235, 217, 218, 218, 166, 189, 186, 167, 154, 151, 243, 238, 243}) + this.unitId + decrypt_string.decrypt(new int[]{58188, 70, 69, 69, 37, 63, 30, 41, 45, 40, 53, 108, 113, 108}) + valid + decrypt_string.decrypt(new int[]{44026, 240, 243, 243, 147, 137, 190, 131, 148, 155, 151, 147, 153, 172, 147, 159, 141, 218, 199, 218}) + campaignEx.isDynamicView() + decrypt_string.decrypt(new int[]{9514, 32, 35, 35, 67, 89, 126, 122, 102, 10, 23, 10}) + !TextUtils.isEmpty(campaignEx.getCMPTEntryUrl()) + decrypt_string.decrypt(new int[]{51249, 59, 56, 56, 82, 68, 67, 67, 84, 95, 69, 98, 68, 82, 82, 84, 66, 66, 98, 88, 75, 84, 17, 12, 17}) + readyUnits.size() + decrypt_string.decrypt(new int[]{64061, 55, 52, 52, 84, 78, 111, 88, 92, 89, 68, 126, 85, 88, 94, 86, 110, 84, 71, 88, 29, 0, 29}) + totalSize + decrypt_string.decrypt(new int[]{58965, 95, 92, 92, 33, 58, 33, 52, 57, 22, 52, 56, 37, 52, 60, 50, 59, 6, 60, 47, 48, 117, 104, 117}) + this.campaigns.size() + decrypt_string.decrypt(new int[]{51446, 252, 255, 255, 154, 159, 152, 157, 162, 143, 134, 147, 214, 203, 214}) + campaignEx.getLinkType() + decrypt_string.decrypt(new int[]{52949, 223, 220, 220, 185, 186, 180, 177, 129, 188, 184, 176, 186, 160, 161, 134, 161, 180, 161, 176, 245, 232, 245}) + campaignEx.getLoadTimeoutState() + decrypt_string.decrypt(new int[]{14321, 251, 248, 248, 152, 130, 167, 152, 149, 148, 158, 163, 148, 144, 149, 136, 209, 204, 209}) + ready + decrypt + rulesHint.contains(0) + decrypt_string.decrypt(new int[]{20248, 18, 17, 17, 17, 106, 125, 121, 124, 97, 74, 121, 108, 125, 56, 37, 37, 56}) + getReadyRate(campaignEx) + decrypt_string.decrypt(new int[]{16270, 132, 135, 135, 135, 205, 202, 220, 239, 250, 235, 174, 179, 174}) + getCacheTimeout() + decrypt_string.decrypt(new int[]{45676, 102, 101, 101, 101, 8, 0, 2, 9, 24, 76, 81, 76}) + getReadyCount() + decrypt_string.decrypt(new int[]{50751, 53, 54, 54, 54, 92, 75, 81, 31, 2, 31}) + getCtnType(campaignEx) + decrypt_string.decrypt(new int[]{44489, 195, 192, 192, 192, 173, 166, 190, 167, 165, 166, 168, 173, 154, 189, 168, 189, 172, 233, 244, 233}) + (state != 0 ? (state != 1 ? (state != 2 ? (state != 4 ? (state != 5 ? decrypt_string.decrypt(new int[]{31108, 209, 234, 239, 234, 235, 243, 234}) : decrypt_string.decrypt(new int[]{52119, 211, 216, 192, 217, 219, 216, 214, 211, 200, 211, 216, 217, 210})) : decrypt_string.decrypt(new int[]{22990, 138, 129, 153, 128, 130, 129, 143, 138, 145, 157, 154, 129, 158})) : decrypt_string.decrypt(new int[]{53326, 10, 1, 25, 0, 2, 1, 15, 10, 17, 30, 15, 27, 29, 11})) : decrypt_string.decrypt(new int[]{54299, 95, 84, 76, 85, 87, 84, 90, 95, 68, 73, 78, 85})) : decrypt_string.decrypt(new int[]{3938, 38, 45, 53, 44, 46, 45, 35, 38, 61, 48, 39, 35, 38, 59})) + decrypt_string.decrypt(new int[]{56099, 41, 42, 42, 74, 80, 119, 70, 78, 83, 79, 66, 87, 70, 113, 70, 66, 71, 90, 3, 30, 3}) + timeoutVideoAllowed + decrypt + rulesHint.contains(1) + decrypt_string.decrypt(new int[]{8970, 0, 3, 3, 99, 121, 79, 100, 110, 73, 107, 120, 110, 88, 111, 107, 110, 115, 42, 55, 42}) + timeoutPageAllowed + decrypt + rulesHint.contains(2) + decrypt_string.decrypt(new int[]{11990, 220, 223, 223, 223, 191, 165, 153, 184, 186, 175, 134, 186, 183, 175, 183, 180, 186, 179, 246, 235, 246}) + isPlayableWithoutVideo(campaignEx) + decrypt_string.decrypt(new int[]{62189, 231, 228, 228, 228, 132, 158, 189, 129, 140, 148, 140, 143, 129, 136, 168, 131, 137, 174, 140, 159, 137, 197, 137, 148, 131, 140, 128, 132, 142, 187, 132, 136, 154, 196, 205, 208, 205}) + CampaignUtils.isValidUrl(campaignEx.getendcard_url()));
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) Logger2.error(decrypt2, unitId + decrypt_string.decrypt(new int[]{34966, 182, 255, 229, 196, 243, 247, 242, 239, 182, 243, 228, 228, 249, 228}), e);
            }
        }
        return readyUnits;
    }

    /**
     * Decides whether the end card at URL s can be treated as available. It returns true when the
     * task's end card is already ready, ignore rule 2 is present, a dynamic-view campaign has a
     * URL that is not valid, or the URL is local. For other URLs, true also covers MRAID, an empty
     * URL, and load timeout state 1 without the playable flag. Otherwise it needs a file at the
     * ResourceManager path, or else at the HtmlResourceCache path. It returns false for null
     * arguments or when any check throws.
     */
    private boolean shouldSkipLoad(String s, CampaignEx campaignEx, CampaignUnit2 enCamPaignUnit) {
        String decrypt = decrypt_string.decrypt(new int[]{5187, 17, 38, 52, 34, 49, 39, 21, 42, 39, 38, 44, 17, 38, 37, 34, 32, 55, 44, 49, 14, 34, 45, 34, 36, 38, 49});
        if (campaignEx == null || enCamPaignUnit == null) {
            return false;
        }
        try {
            if (enCamPaignUnit.isEndcardReady()) {
                Logger2.debug(decrypt, unitId + decrypt_string.decrypt(new int[]{23127, 119, 52, 63, 50, 52, 60, 18, 57, 51, 20, 54, 37, 51, 13, 62, 39, 24, 37, 4, 56, 34, 37, 52, 50, 19, 56, 32, 57, 27, 56, 54, 51, 119, 50, 57, 51, 20, 54, 37, 51, 119, 51, 56, 32, 57, 59, 56, 54, 51, 119, 36, 34, 52, 52, 50, 36, 36}));
                return true;
            } else if (campaignEx.getRsIgnoreCheckRule() != null && campaignEx.getRsIgnoreCheckRule().size() > 0 && campaignEx.getRsIgnoreCheckRule().contains(2)) {
                return true;
            } else if (campaignEx.isDynamicView() && !CampaignUtils.isValidUrl(s)) {
                return true;
            } else {
                if (StringUtils2.isLocalUrl(s)) {
                    return true;
                }
                if (campaignEx == null) {
                    return false;
                }
                if (!campaignEx.isMraid() && !TextUtils.isEmpty(s)
                        && (campaignEx.getLoadTimeoutState() != 1 || isPlayableWithoutVideo(campaignEx))
                        && (campaignEx.getRsIgnoreCheckRule() == null || campaignEx.getRsIgnoreCheckRule().size() <= 0 || !campaignEx.getRsIgnoreCheckRule().contains(2))
                        && !StringUtils2.fileExists(ResourceManager.getInstance().getResourcePath(s))) {
                    // Reached only when the file at the ResourceManager path is missing, so the
                    // HtmlResourceCache file decides the result.
                    return StringUtils2.fileExists(HtmlResourceCache.getInstance().getCacheFilePath(s));
                }
                return true;
            }
        } catch (Throwable th) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt, unitId + decrypt_string.decrypt(new int[]{46696, 72, 11, 0, 13, 11, 3, 45, 6, 12, 43, 9, 26, 12, 44, 7, 31, 6, 4, 7, 9, 12, 72, 13, 26, 26, 7, 26, 72}) + th.getMessage());
            }
        }
        return false;
    }

    /**
     * True only when the campaign's playable-without-video field equals 2; false for null, any
     * other value, or an exception.
     */
    private boolean isPlayableWithoutVideo(CampaignEx campaignEx) {
        try {
            if (campaignEx != null && campaignEx.getPlayable_ads_without_video() == 2) {
                return true;
            }
        } catch (Throwable th) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{15707, 9, 62, 44, 58, 41, 63, 13, 50, 63, 62, 52, 9, 62, 61, 58, 56, 47, 52, 41, 22, 58, 53, 58, 60, 62, 41}), unitId + decrypt_string.decrypt(new int[]{27682, 2, 75, 81, 114, 78, 67, 91, 71, 80, 99, 64, 78, 71, 99, 70, 81, 2, 71, 80, 80, 77, 80, 24}) + th.getMessage());
            }
        }
        return false;
    }

    /**
     * Returns the unit config's load threshold, or 1 when the unit id is empty, the config is null
     * or the lookup throws; a value of 3 turns off the video download check in filterReadyTasks.
     */
    private int getReadyCount() {
        if (TextUtils.isEmpty(this.unitId)) {
            return 1;
        }
        try {
            VideoConfig2 settings = getUnitSettings(this.unitId);
            if (settings != null) {
                return settings.getLoadThreshold();
            }
        } catch (Exception exception) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{558, 124, 75, 89, 79, 92, 74, 120, 71, 74, 75, 65, 124, 75, 72, 79, 77, 90, 65, 92, 99, 79, 64, 79, 73, 75, 92}), unitId + decrypt_string.decrypt(new int[]{31081, 73, 14, 12, 29, 45, 5, 7, 12, 29, 73, 12, 27, 27, 6, 27, 73}) + exception.getMessage());
            }
        }
        return 1;
    }

    /**
     * Returns the campaign's video container type, and falls back to 1 when the campaign is null
     * or the getter throws.
     */
    private int getCtnType(CampaignEx campaignEx) {
        if (campaignEx != null) {
            try {
                return campaignEx.getVideoCtnType();
            } catch (Exception exception) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{47397, 119, 64, 82, 68, 87, 65, 115, 76, 65, 64, 74, 119, 64, 67, 68, 70, 81, 74, 87, 104, 68, 75, 68, 66, 64, 87}), unitId + decrypt_string.decrypt(new int[]{19703, 215, 144, 146, 131, 161, 158, 147, 146, 152, 180, 131, 153, 163, 142, 135, 146, 215, 146, 133, 133, 152, 133, 215}) + exception.getMessage());
                }
            }
        }
        return 1;
    }

    /**
     * Uses the campaign's own ready rate unless it is -1, in which case the unit config's percent
     * is used; a null campaign gives -1.
     */
    private int getReadyRate(CampaignEx campaignEx) {
        if(campaignEx == null) {
            return -1;
        }
        return campaignEx.getReady_rate() != -1 ? campaignEx.getReady_rate() : getFallbackRate();
    }

    /**
     * With no config, getUnitSettings returns null and the call throws; that is caught and the
     * method returns 100, which requires the full download.
     */
    private int getFallbackRate() {
        try {
            return getUnitSettings(this.unitId).getPercent();
        } catch (Throwable th) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{40767, 109, 90, 72, 94, 77, 91, 105, 86, 91, 90, 80, 109, 90, 89, 94, 92, 75, 80, 77, 114, 94, 81, 94, 88, 90, 77}), this.unitId + decrypt_string.decrypt(new int[]{65040, 48, 119, 117, 100, 66, 117, 103, 113, 98, 116, 66, 117, 113, 116, 105, 66, 113, 100, 117, 48, 117, 98, 98, 127, 98, 42}) + th.getMessage());
            }
        }
        return 100;
    }

    /**
     * Returns the config's cache TTL, or 0 when there is no config or the getter throws.
     */
    private int getCacheTimeout() {
        VideoConfig2 settings = getUnitSettings(this.unitId);
        if (settings != null) {
            try {
                return settings.getCacheTtl();
            } catch (Exception exception) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{42175, 237, 218, 200, 222, 205, 219, 233, 214, 219, 218, 208, 237, 218, 217, 222, 220, 203, 208, 205, 242, 222, 209, 222, 216, 218, 205}), unitId + decrypt_string.decrypt(new int[]{39080, 136, 207, 205, 220, 235, 236, 250, 201, 220, 205, 136, 205, 218, 218, 199, 218, 136}) + exception.getMessage());
                }
            }
        }
        return 0;
    }

    /**
     * Fetches the config only while the cached value is null, so a null result is retried on the
     * next call and a non-null one is kept for the life of the manager.
     */
    private VideoConfig2 getUnitSettings(String s) {
        try {
            if(this.unitSettings == null) {
                // The third argument is true only for ad type 287.
                this.unitSettings = CampaignSettingManager.getInstance().getConfigOrDefault(SdkState.getInstance().getAppKey(), s, this.adType == 287);
            }
        } catch (Exception exception) {
            if(MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{4537, 235, 220, 206, 216, 203, 221, 239, 208, 221, 220, 214, 235, 220, 223, 216, 218, 205, 214, 203, 244, 216, 215, 216, 222, 220, 203}), this.unitId + decrypt_string.decrypt(new int[]{41178, 250, 189, 191, 174, 136, 191, 173, 187, 168, 190, 143, 180, 179, 174, 137, 191, 174, 174, 179, 180, 189, 250, 191, 168, 168, 181, 168, 250}) + exception.getMessage());
            }
        }
        return this.unitSettings;
    }

    /**
     * Creates, starts and stores a task only when none was found for the key; otherwise it returns
     * the existing task unchanged.
     */
    private CampaignUnit2 ensureTask(CampaignEx campaignEx, String key, CampaignUnit2 existing) {
        CampaignUnit2 task = existing;
        if (task == null) {
            task = createTask(campaignEx);
            task.startLoad();
            this.tasks.put(key, task);
        }
        return task;
    }

    // 生成campaignUnit, 用来preload/load
    private CampaignUnit2 createTask(CampaignEx campaignEx) {
        // Copies the ready count, ready rate, cache timeout and container type known at this
        // moment into the task; later config or campaign changes do not reach it. Returns null
        // when construction throws.
        CampaignUnit2 task = null;
        try {
            task = new CampaignUnit2(this.context, campaignEx, this.unitId, getReadyCount());
            task.setCampaign(campaignEx);
            task.setAdType(this.adType);
            task.setReadyRate(getReadyRate(campaignEx));
            task.setCacheTimeout(getCacheTimeout());
            task.setVideoCtnType(getCtnType(campaignEx));
            task.setProgressListener((ProgressListener) null);
            // The dispatcher captures the current listener and the current map reference; a null
            // map here stays null for this task.
            task.setMessageListener(new ListenerDispatcher(this.unitId, this.listenerMap, this.listener));
        } catch (Exception exception) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{54072, 106, 93, 79, 89, 74, 92, 110, 81, 92, 93, 87, 106, 93, 94, 89, 91, 76, 87, 74, 117, 89, 86, 89, 95, 93, 74}), this.unitId + decrypt_string.decrypt(new int[]{1130, 74, 9, 24, 15, 11, 30, 15, 43, 4, 14, 57, 30, 11, 24, 30, 41, 11, 7, 26, 11, 3, 13, 4, 46, 5, 29, 4, 6, 5, 11, 14, 62, 11, 25, 1, 74, 15, 24, 24, 5, 24, 74}) + exception.getMessage());
            }
        }
        return task;
    }

    /**
     * Returns the reward template mode's URL, or the default string declared below when the
     * campaign or its mode is null or the getter throws.
     */
    private String getTemplateUrl(CampaignEx campaignEx) {
        String rewardTemplate = decrypt_string.decrypt(new int[]{41017});
        if (campaignEx == null) {
            return rewardTemplate;
        }
        try {
            CampaignEx.RewardTemplateMode rewardTemplateMode = campaignEx.getRewardTemplateMode();
            return rewardTemplateMode != null ? rewardTemplateMode.getUrl() : rewardTemplate;
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.error(decrypt_string.decrypt(new int[]{63921, 227, 212, 198, 208, 195, 213, 231, 216, 213, 212, 222, 227, 212, 215, 208, 210, 197, 222, 195, 252, 208, 223, 208, 214, 212, 195}),
                        unitId
                                + decrypt_string.decrypt(new int[]{11622, 70, 1, 3, 18, 48, 15, 2, 3, 9, 50, 3, 11, 22, 10, 7, 18, 3, 51, 20, 10, 70, 3, 20, 20, 9, 20}),
                        e);
            }
            return rewardTemplate;
        }
    }

    /**
     * Returns null for an empty key or a key with no task.
     */
    public final CampaignUnit2 getTask(String str) {
        if(TextUtils.isEmpty(str)) {
            return null;
        }
        return this.tasks.containsKey(str) ? tasks.get(str) : null;
    }

    /**
     * Removes the task and also its campaign from the list, so later preload and filter passes do
     * not create the task again. An empty key or a key with no task does nothing.
     */
    public final void removeTask(String str) {
        if(!TextUtils.isEmpty(str)) {
            try {
                if(this.tasks.containsKey(str)) {
                    CampaignUnit2 remove = this.tasks.remove(str);
                    if(remove != null) {
                        Campaign campaign = remove.getCampaign();
                        if(campaign != null) {
                            // Removal from the list goes by equals on the campaign object held by
                            // the task.
                            this.campaigns.remove(campaign);
                            if(MBridgeConstans.DEBUG) {
                                Logger2.debug(decrypt_string.decrypt(new int[]{9423, 157, 170, 184, 174, 189, 171, 153, 166, 171, 170, 160, 157, 170, 169, 174, 172, 187, 160, 189, 130, 174, 161, 174, 168, 170, 189}), unitId + decrypt_string.decrypt(new int[]{65088, 96, 50, 37, 45, 47, 54, 37, 3, 33, 45, 48, 33, 41, 39, 46, 4, 47, 55, 46, 44, 47, 33, 36, 20, 33, 51, 43, 96, 35, 33, 45, 48, 33, 41, 39, 46, 96, 46, 33, 45, 37, 122, 96}) + campaign.getAppName());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if(MBridgeConstans.DEBUG) {
                    Logger2.info(decrypt_string.decrypt(new int[]{9423, 157, 170, 184, 174, 189, 171, 153, 166, 171, 170, 160, 157, 170, 169, 174, 172, 187, 160, 189, 130, 174, 161, 174, 168, 170, 189}), unitId + decrypt_string.decrypt(new int[]{24988, 188, 238, 249, 241, 243, 234, 249, 223, 253, 241, 236, 253, 245, 251, 242, 216, 243, 235, 242, 240, 243, 253, 248, 200, 253, 239, 247, 188, 249, 238, 238, 243, 238, 166}) + e.getMessage());
                }
            }
        }
    }

    /**
     * Wraps the live task map in a one-element list, so changes callers make through it also
     * change this manager's tasks.
     */
    public final CopyOnWriteArrayList<Map<String, CampaignUnit2>> getTaskMaps() {
        try {
            CopyOnWriteArrayList<Map<String, CampaignUnit2>> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
            copyOnWriteArrayList.add(this.tasks);
            return copyOnWriteArrayList;
        } catch (Exception exception) {
            if(MBridgeConstans.DEBUG) {
                Logger2.info(decrypt_string.decrypt(new int[]{53104, 34, 21, 7, 17, 2, 20, 38, 25, 20, 21, 31, 34, 21, 22, 17, 19, 4, 31, 2, 61, 17, 30, 17, 23, 21, 2}), unitId + decrypt_string.decrypt(new int[]{56973, 173, 234, 232, 249, 206, 236, 224, 253, 236, 228, 234, 227, 201, 226, 250, 227, 193, 226, 236, 233, 217, 236, 254, 230, 193, 228, 254, 249, 173, 232, 255, 255, 226, 255, 183}) + exception.getMessage());
            }
            return null;
        }
    }

    /**
     * Same as getFirstReadyTask, but also catches Throwable, so any failure gives null instead of
     * reaching the caller.
     */
    public final CampaignUnit2 peekReadyTask() {
        try {
            return getFirstReadyTask();
        } catch (Throwable th) {
            if (MBridgeConstans.DEBUG) {
                Logger2.info(decrypt_string.decrypt(new int[]{37531, 201, 254, 236, 250, 233, 255, 205, 242, 255, 254, 244, 201, 254, 253, 250, 248, 239, 244, 233, 214, 250, 245, 250, 252, 254, 233}), unitId + decrypt_string.decrypt(new int[]{12472, 152, 223, 221, 204, 251, 217, 213, 200, 217, 209, 223, 214, 252, 215, 207, 214, 244, 215, 217, 220, 236, 217, 203, 211, 152, 221, 202, 202, 215, 202, 130}) + th.getMessage());
            }
            return null;
        }
    }
}
