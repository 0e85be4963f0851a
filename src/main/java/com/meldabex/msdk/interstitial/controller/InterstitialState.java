/*
 * Runs one interstitial ad unit. init checks the parameters and marks the instance ready. load
 * fetches settings and starts a non-bidding loader, while show opens the ad activity for a
 * campaign that is already ready, or else starts a bidding load and shows once it finishes. Every
 * outcome, failures and timeouts included, becomes a Message on a main-looper Handler, which calls
 * the app's InterstitialListener and reports some events. Each loader is raced by a 30-second
 * TimeoutTask. An EventQueue, stored in a static map by unit id when the activity opens, turns
 * show, click, close and error events into the same messages.
 */
package com.meldabex.msdk.interstitial.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.CampaignLoader;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.CampaignFormatter;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.interstitial.loader.InterstitialLoader;
import com.meldabex.msdk.interstitial.view.MBInterstitialActivity;
import com.meldabex.msdk.out.InterstitialListener;
import com.meldabex.msdk.out.MBridgeIds;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the per-unit state. load and show report failure unless init has returned true first.
 */
public final class InterstitialState {
    /**
     * Set only by init. An empty value makes load and show fail at once.
     */
    private String unitId;
    private String defaultKey = decrypt_string.decrypt(new int[]{36556,133,162,184,169,190,191,184,165,184,165,173,
            160,143,163,162,184,190,163,160,160,169,190});
    private Context context;
    /**
     * Optional value taken from the init parameters and passed to every InterstitialLoader this
     * class builds.
     */
    private String bidToken;

    /**
     * Stays null unless the init parameters carry a placement id. MBridgeIds is built with it even
     * when it is null.
     */
    private String placementId;

    /**
     * Stays null if building it in the constructor threw. Every sender checks for null first, so
     * in that case no listener callback is ever delivered.
     */
    private Handler handler;
    /**
     * Built in init and passed to every listener callback, so callbacks that fire before a
     * successful init get null.
     */
    MBridgeIds ids;
    InterstitialListener listener;
    /**
     * Static, so counts are shared by all instances and keyed by unit id. Read and written only
     * through getLoadCount and putLoadCount.
     */
    public static Map<String, Integer> loadCounts = new HashMap();
    public static String sharedUnitId = null;
    /**
     * Static, keyed by unit id. load fills it with the product of two config values, each raised
     * to at least 1.
     */
    public static Map<String, Integer> totalCounts = new HashMap();

    /**
     * Static, keyed by unit id. openActivity puts a fresh EventQueue here each time, so the last
     * opened ad for a unit replaces any earlier queue.
     */
    public static Map<String, EventQueue> eventQueues = new HashMap();

    /**
     * Set true by the show-success message and false by the closed message. getRequestId uses it
     * to pick which id to return.
     */
    public boolean isShowing = false;
    /**
     * Set from the id that the loader passes to onResult. getRequestId returns it whenever no ad
     * is showing.
     */
    private String lastPageInfo;
    /**
     * Formatted form of the ready campaign list, rebuilt on each loader result.
     */
    private String sessionInfo;
    /**
     * Copied from ids at show time. When it is empty, the reports add the unit id to their
     * parameters.
     */
    String localRequestId;
    /**
     * Taken from the campaign that openActivity launches, and returned by getRequestId while an ad
     * is showing.
     */
    private String requestId;
    private RemoteConfig config;
    /**
     * True only after a successful init. init resets it to false on entry, so a failed re-init
     * disables an instance that used to work.
     */
    private boolean ready;

    public InterstitialState() {
        // The same initial value is shared by the two request-id sources and the session info
        // until loads or shows replace them.
        String initial = decrypt_string.decrypt(new int[]{5268});
        this.lastPageInfo = initial;
        this.sessionInfo = initial;
        this.requestId = initial;
        this.ready = false;

        // The Handler is bound to the main looper, so listener callbacks run on the main thread
        // whatever thread posted the message.
        try {
            // Message codes: 1 load success, 2 load fail, 3 show success, 4 show fail, 6 click, 7 closed.
            this.handler = new Handler(Looper.getMainLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    if (msg != null) {
                        int what = msg.what;
                        // For failure messages, the text sent is msg.obj when it is a non-empty
                        // String. Otherwise it is defaultErrCode if that is non-empty, and failing
                        // both it is defaultErrMsg.
                        String defaultErrMsg = decrypt_string.decrypt(new int[]{11880,11,9,6,79,28,72,27,0,7,31,72,
                                10,13,11,9,29,27,13,72,29,6,3,6,7,31,72,13,26,26,7,26});
                        String defaultErrCode = decrypt_string.decrypt(new int[]{2001});
                        // Code 1 (load success) is handled in the final else branch below. All
                        // other codes are handled here.
                        if (1 != what) {
                            if (2 == what) {
                                if (InterstitialState.this.listener != null) {
                                    String msgStr = defaultErrCode;
                                    Object obj = msg.obj;
                                    // A non-String obj is ignored, so failures sent without text
                                    // fall back to the defaults.
                                    if (obj != null && (obj instanceof String)) {
                                        msgStr = (String) obj;
                                    }
                                    if (!TextUtils.isEmpty(msgStr)) {
                                        defaultErrMsg = msgStr;
                                    }
                                    InterstitialState.this.listener.onInterstitialLoadFail(InterstitialState.this.ids, defaultErrMsg);
                                }
                            } else {
                                String unitIdKey = decrypt_string.decrypt(new int[]{19303,18,9,14,19,56,14,3});
                                if (3 == what) {
                                    // isShowing is set before the listener check, so getRequestId
                                    // switches to the campaign's request id even when no listener
                                    // is set.
                                    InterstitialState.this.isShowing = true;
                                    if (InterstitialState.this.listener != null) {
                                        InterstitialState.this.listener.onInterstitialShowSuccess(InterstitialState.this.ids);
                                        // Reporting failures are swallowed so that a reporting
                                        // error cannot affect the listener callback that has
                                        // already run.
                                        try {
                                            Map<String, String> params = new HashMap<>();
                                            // The unit id is added only when there is no local
                                            // request id, so the report can still be tied to a
                                            // unit.
                                            if (TextUtils.isEmpty(InterstitialState.this.localRequestId)) {
                                                params.put(unitIdKey, InterstitialState.this.ids.getUnitId());
                                            }
                                            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{8397,255,253,253,253,252,254,253}), InterstitialState.this.localRequestId, params);
                                        } catch (Exception e) {
                                        }
                                    }
                                } else if (4 == what) {
                                    if (InterstitialState.this.listener != null) {
                                        String msgStr2 = defaultErrCode;
                                        Object obj2 = msg.obj;
                                        if (obj2 != null && (obj2 instanceof String)) {
                                            msgStr2 = (String) obj2;
                                        }
                                        if (!TextUtils.isEmpty(msgStr2)) {
                                            defaultErrMsg = msgStr2;
                                        }
                                        InterstitialState.this.listener.onInterstitialShowFail(InterstitialState.this.ids, defaultErrMsg);
                                        try {
                                            Map<String, String> params2 = new HashMap<>();
                                            // Two of these keys get defaultErrCode and one gets
                                            // the resolved message, which may be the text from
                                            // msg.obj.
                                            params2.put(decrypt_string.decrypt(new int[]{26360,155,151,156,157}), defaultErrCode);
                                            params2.put(decrypt_string.decrypt(new int[]{46396,78,89,93,79,83,82}), defaultErrMsg);
                                            params2.put(decrypt_string.decrypt(new int[]{30427,189,186,178,183,178,181,188,
                                                    142,137,151}), defaultErrCode);
                                            if (TextUtils.isEmpty(InterstitialState.this.localRequestId)) {
                                                params2.put(unitIdKey, InterstitialState.this.ids.getUnitId());
                                            }
                                            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{10538,24,26,26,26,27,25,27}), InterstitialState.this.localRequestId, params2);
                                        } catch (Exception e2) {
                                        }
                                    }
                                } else if (6 == what) {
                                    if (InterstitialState.this.listener != null) {
                                        InterstitialState.this.listener.onInterstitialAdClick(InterstitialState.this.ids);
                                    }
                                } else if (7 == what) {
                                    // isShowing is cleared even without a listener, so
                                    // getRequestId falls back to the last loader result after any
                                    // close.
                                    InterstitialState.this.isShowing = false;
                                    if (InterstitialState.this.listener != null) {
                                        InterstitialState.this.listener.onInterstitialClosed(InterstitialState.this.ids);
                                        try {
                                            Map<String, String> params3 = new HashMap<>();
                                            if (TextUtils.isEmpty(InterstitialState.this.localRequestId)) {
                                                params3.put(unitIdKey, InterstitialState.this.ids.getUnitId());
                                            }
                                            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{36001,147,145,145,145,144,148,147}), InterstitialState.this.localRequestId, params3);
                                        } catch (Exception e3) {
                                        }
                                    }
                                }
                            }
                        } else if (InterstitialState.this.listener != null) {
                            InterstitialState.this.listener.onInterstitialLoadSuccess(InterstitialState.this.ids);
                        }
                    }
                }
            };
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 for an empty key, an unknown key or a stored null. The caller cannot tell these
     * cases apart from a real count of 0.
     */
    public static int getLoadCount(String str) {
        try {
            if (!TextUtils.isEmpty(str) && loadCounts != null && loadCounts.containsKey(str)) {
                Integer num = loadCounts.get(str);
                if (num != null) {
                    return num;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void putLoadCount(String str, int i) {
        try {
            // An empty key is dropped silently, matching getLoadCount, which never finds empty
            // keys.
            if (!(loadCounts == null || TextUtils.isEmpty(str))) {
                loadCounts.put(str, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so each queue posts to the handler of the InterstitialState that opened the
     * activity. onError goes through sendShowFail, and the others send empty messages.
     */
    public final class EventQueue {
        public EventQueue() {
        }

        public final void onShow() {
            try {
                if (InterstitialState.this.handler != null) {
                    InterstitialState.this.handler.sendEmptyMessage(3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onClose() {
            try {
                if (InterstitialState.this.handler != null) {
                    InterstitialState.this.handler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onError(String code) {
            try {
                InterstitialState.this.sendShowFail(code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onClick() {
            try {
                if (InterstitialState.this.handler != null) {
                    InterstitialState.this.handler.sendEmptyMessage(6);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loader callback paired with the TimeoutTask for the same load. Each result first cancels
     * that timeout so that only one outcome is reported.
     */
    public final class InterstitialListener2 {
        private TimeoutTask timeoutTask;
        private InterstitialLoader loader;

        public InterstitialListener2(InterstitialLoader loader, TimeoutTask timeoutTask) {
            this.loader = loader;
            this.timeoutTask = timeoutTask;
        }

        /**
         * The loader's listener is cleared and the reference dropped first, so a later callback
         * through this loader cannot reach this object again.
         */
        public final void onFailure(boolean isBidding, String errMsg) {
            try {
                if (this.loader != null) {
                    this.loader.setListener(null);
                    this.loader = null;
                }
                // timeoutTask is always non-null when built by loadInternal, so this branch is the
                // normal path.
                if (this.timeoutTask != null) {
                    if (InterstitialState.this.handler != null) {
                        InterstitialState.this.handler.removeCallbacks(this.timeoutTask);
                    }
                    // A bidding load is started by show, so its failure is reported as a show
                    // failure. A plain load failure is reported as a load failure.
                    if (isBidding) {
                        if (InterstitialState.this.listener != null) {
                            InterstitialState.this.sendShowFail(errMsg);
                        }
                    } else if (InterstitialState.this.listener != null) {
                        InterstitialState.this.sendLoadFail(errMsg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onResult(boolean isBidding, String sessionId) {
            try {
                // Stored before anything else, so getRequestId reflects this result even if
                // formatting the campaigns throws.
                InterstitialState.this.lastPageInfo = sessionId;
                try {
                    // The list holds at most one campaign, the loader's ready campaign. An empty
                    // list is formatted when nothing is ready.
                    List<CampaignEx> campaigns = new ArrayList<>();
                    if (!(this.loader == null || this.loader.getReadyCampaign() == null)) {
                        campaigns.add(this.loader.getReadyCampaign());
                    }
                    InterstitialState.this.sessionInfo = CampaignFormatter.format(campaigns);
                } catch (Exception e) {
                }
                if (this.timeoutTask != null) {
                    if (InterstitialState.this.handler != null) {
                        InterstitialState.this.handler.removeCallbacks(this.timeoutTask);
                    }
                    // A bidding result came from show, so it shows the campaign now. It passes
                    // false so that a still-missing campaign ends in a show failure instead of
                    // another load.
                    if (isBidding) {
                        InterstitialState.this.tryShowReadyCampaign(false);
                    } else if (InterstitialState.this.listener != null) {
                        if (InterstitialState.this.handler != null) {
                            InterstitialState.this.handler.sendEmptyMessage(1);
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Posted with a 30-second delay by loadInternal, and removed by the listener when the loader
     * answers first.
     */
    public final class TimeoutTask implements Runnable {
        private InterstitialLoader loader;

        public TimeoutTask(InterstitialLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void run() {
            try {
                if (this.loader != null) {
                    boolean isLoader = this.loader.isBidding();
                    String errMsg = decrypt_string.decrypt(new int[]{15599,131,128,142,139,207,155,134,130,138,128,154,155});
                    try {
                        // The failure kind follows the loader's bidding flag, matching how
                        // InterstitialListener2 reports a real failure.
                        if (isLoader) {
                            InterstitialState.this.sendShowFail(errMsg);
                        } else if (InterstitialState.this.listener != null) {
                            InterstitialState.this.sendLoadFail(errMsg);
                        }
                        // Clearing the listener stops the loader's later result from reaching
                        // InterstitialListener2 after the timeout has already been reported.
                        this.loader.setListener(null);
                        this.loader = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void requestCampaign() {
        try {
            // Fire-and-forget fetch for this unit. Its result is not used here, and exceptions are
            // only printed.
            new CampaignLoader().fetchOffers(this.context, null, null, this.unitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSettings() {
        try {
            requestCampaign();
            // Falls back to a minimal config for the unit when the cache has no entry, so load
            // still has a config to read limits from.
            RemoteConfig loadAndCache = ConfigCache.getInstance().getEntryAndInit(SdkState.getInstance().getAppKey(), this.unitId);
            this.config = loadAndCache;
            if (loadAndCache == null) {
                this.config = RemoteConfig.createMinimal(this.unitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the loader, its callback and its timeout as one set per load. The timeout is posted
     * before load() so that even a synchronous failure inside load finds a callback to remove.
     */
    private void loadInternal(boolean isBidding) {
        try {
            final InterstitialLoader loader = new InterstitialLoader(this.context, this.unitId, this.placementId, this.bidToken, isBidding);
            TimeoutTask timeoutTask = new TimeoutTask(loader);
            InterstitialListener2 callback = new InterstitialListener2(loader, timeoutTask);
            loader.setListener(callback);
            if (this.handler != null) {
                // 30000 ms is a 30-second limit before TimeoutTask reports the failure.
                this.handler.postDelayed(timeoutTask, 30000L);
            }
            loader.load();
        } catch (Exception e) {
            e.printStackTrace();
            // A bidding load that throws reports nothing here, so show callers get no failure
            // message from this path.
            if (!isBidding) {
                sendLoadFail(decrypt_string.decrypt(new int[]{38247,4,6,9,64,19,71,20,15,8,16,71,5,2,4,6,18,20,2,71,18,9,12,9,
                        8,16,71,2,21,21,8,21}));
            }
        }
    }

    /**
     * A throwaway bidding loader is built only to ask for a ready campaign. For example, show
     * calls this with true, finds nothing, and starts a bidding load. onResult then calls it with
     * false, and if there is still no campaign a show failure is sent.
     */
    private void tryShowReadyCampaign(boolean loadIfMissing) {
        String str;
        try {
            CampaignEx ready = new InterstitialLoader(this.context, this.unitId, this.placementId, this.bidToken, true).getReadyCampaign();
            if (ready != null) {
                openActivity(ready);
            } else if (loadIfMissing) {
                loadInternal(true);
            } else {
                str = decrypt_string.decrypt(new int[]{4089,151,150,217,152,157,138,217,152,143,152,144,149,152,155,149,156,217,154,152,
                        151,217,138,145,150,142});
                sendShowFail(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.listener != null) {
                str = decrypt_string.decrypt(new int[]{11340,47,45,34,107,56,108,63,36,35,59,108,46,41,47,45,57,63,41,108,57,34,
                        39,34,35,59,108,41,62,62,35,62});
                sendShowFail(str);
            }
        }
    }

    private void openActivity(CampaignEx obj) {
        EventQueue queue = new EventQueue();
        // The queue is registered before the activity starts, keyed by unit id, replacing any
        // queue left from an earlier show of the same unit.
        if (!(eventQueues == null || TextUtils.isEmpty(this.unitId))) {
            eventQueues.put(this.unitId, queue);
        }
        Intent intent = new Intent(this.context, MBInterstitialActivity.class);
        // Adds FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK. NEW_TASK is needed because the
        // stored context need not be an Activity.
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        if (!TextUtils.isEmpty(this.unitId)) {
            String v = this.unitId;
            intent.putExtra(decrypt_string.decrypt(new int[]{19682,151,140,139,150,171,134}), v);
        }
        if (obj != null) {
            // The launched campaign's request id becomes what getRequestId returns once the
            // show-success message sets isShowing.
            this.requestId = obj.getRequestId();
            intent.putExtra(decrypt_string.decrypt(new int[]{37621,150,148,152,133,148,156,146,155}), obj);
        }
        // With a null context no activity starts and no failure is sent, so no outcome reaches the
        // listener.
        if (this.context != null) {
            startActivityChecked(this.context, intent);
        }
    }

    /**
     * Delivered asynchronously through the handler as code 4 carrying the text. Nothing is sent if
     * the handler was never built.
     */
    private void sendShowFail(String msg) {
        Message message;
        try {
            if (this.handler != null) {
                message = Message.obtain();
                message.obj = msg;
                message.what = 4;
                this.handler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as sendShowFail but with code 2, which calls the load-failure callback instead.
     */
    private void sendLoadFail(String msg) {
        Message message;
        try {
            if (this.handler != null) {
                message = Message.obtain();
                message.obj = msg;
                message.what = 2;
                this.handler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static so it can be called without an instance. It logs, hands the intent to the
     * brand-safety click detector, then starts the activity on the given context.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d(decrypt_string.decrypt(new int[]{63593,58,8,15,12,45,34,68,58,25,12,10,0,8,5,21,58,8,15,12,45,34,83,73,42,8,5,5,87,73,37,8,7,13,27,6,0,13,70,10,6,7,29,12,7,29,70,42,6,7,29,12,17,29,82,68,87,26,29,8,27,29,40,10,29,0,31,0,29,16,65,37,8,7,13,27,6,0,13,70,10,6,7,29,12,7,29,70,32,7,29,12,7,29,82,64,63}));
        // A null intent only produces the log line. Nothing is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, decrypt_string.decrypt(new int[]{5914,121,117,119,52,119,115,116,110,127,125,104,123,118,52,119,105,126,113}));
        context.startActivity(intent);
    }

    /**
     * Each failed check sends a load failure and returns. The order is context first, then an
     * empty unit id, then a missing successful init.
     */
    public final void load() {
        String errMsg;
        try {
            if (this.context == null) {
                errMsg = decrypt_string.decrypt(new int[]{49227, 40, 36, 37, 63, 46, 51, 63, 107, 34, 56, 107, 37, 62, 39, 39});
                sendLoadFail(errMsg);
                return;
            } else if (!TextUtils.isEmpty(this.unitId)) {
                if (this.ready) {
                    // Settings are loaded before reading limits so that this.config is set,
                    // falling back to the minimal config if needed.
                    loadSettings();
                    try {
                        if (this.config != null) {
                            int writeTimeout = this.config.getWriteTimeout();
                            int enabledValue = this.config.getEnabled();
                            // Non-positive values are raised to 1. For example, a write timeout of
                            // 0 and an enabled value of 3 store 1 × 3 = 3 for this unit.
                            if (writeTimeout <= 0) {
                                writeTimeout = 1;
                            }
                            if (enabledValue <= 0) {
                                enabledValue = 1;
                            }
                            if (!(totalCounts == null || TextUtils.isEmpty(this.unitId))) {
                                totalCounts.put(this.unitId, Integer.valueOf(writeTimeout * enabledValue));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Non-bidding load. Its result comes back as a load success or load failure
                    // message.
                    loadInternal(false);
                    return;
                }
                errMsg = decrypt_string.decrypt(new int[]{16638,151,144,151,138,222,155,140,140,145,140});
                sendLoadFail(errMsg);
                return;
            } else {
                errMsg = decrypt_string.decrypt(new int[]{23941, 240, 235, 236, 241, 236, 225, 165, 236, 246, 165, 235, 240, 233, 233});
                sendLoadFail(errMsg);
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            errMsg = decrypt_string.decrypt(new int[]{41921,162,160,175,230,181,225,178,169,174,182,225,163,164,162,160,180,178,164,
                    225,180,175,170,175,174,182,225,164,179,179,174,179});
            sendLoadFail(errMsg);
        }

    }

    /**
     * Can be set or replaced at any time. Messages already queued use whichever listener is set
     * when they are handled.
     */
    public final void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only when the context is non-null and the parameters hold a String unit id. The
     * bid token is optional and kept only if it is a String.
     */
    public final boolean init(Context context, Map<String, Object> params) {
        String bid = decrypt_string.decrypt(new int[]{42206,189,191,170,187,170,177,172,167});
        String unitkey = decrypt_string.decrypt(new int[]{11584,53,46,41,52,31,41,36});
        try {
            this.ready = false;
            if (params == null) {
                return false;
            }
            if (context == null) {
                return false;
            }
            if (!params.containsKey(unitkey) || !(params.get(unitkey) instanceof String)) {
                return false;
            }
            if (params.containsKey(bid) && (params.get(bid) instanceof String)) {
                this.bidToken = (String) params.get(bid);
            }
            this.unitId = (String) params.get(unitkey);
            this.context = context;
            // A placement id that is not a String throws ClassCastException here. The catch below
            // then leaves the instance not ready.
            if (params.containsKey(MBridgeConstans.PLACEMENT_ID) && params.get(MBridgeConstans.PLACEMENT_ID) != null) {
                this.placementId = (String) params.get(MBridgeConstans.PLACEMENT_ID);
            }
            // Rebuilt on every successful init, so earlier callbacks that are still queued will
            // report with the new ids.
            this.ids = new MBridgeIds(this.placementId, this.unitId);
            this.ready = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.ready = false;
        }
        return this.ready;
    }

    /**
     * While an ad is showing, this gives the launched campaign's id. Otherwise it gives the id
     * from the last loader result, or the initial value before either exists.
     */
    public final String getRequestId() {
        if (this.isShowing) {
            return this.requestId;
        }
        return this.lastPageInfo;
    }

    /**
     * Refreshed only by InterstitialListener2.onResult.
     */
    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    /**
     * Same checks, in the same order, as load, but failures arrive as show failures. On success,
     * the settings are refreshed and a ready campaign is shown, or a bidding load is started
     * first.
     */
    public final void show() {
        try {
            if (this.context == null) {
                String errMsg = decrypt_string.decrypt(new int[]{43109,6,10,11,17,0,29,17,69,12,22,69,11,16,9,9});
                sendShowFail(errMsg);
                return;
            } else if (!TextUtils.isEmpty(this.unitId)) {
                if (this.ready) {
                    if (this.ids != null) {
                        // Captured at show time, so the reports sent for this show's events use
                        // it, or add the unit id when it is empty.
                        this.localRequestId = this.ids.getLocalRequestId();
                    }
                    loadSettings();
                    tryShowReadyCampaign(true);
                    return;
                }
                String errMsg = decrypt_string.decrypt(new int[]{11193,208,215,208,205,153,220,203,203,214,203});
                sendShowFail(errMsg);
                return;
            } else {
                String errMsg = decrypt_string.decrypt(new int[]{9487,122,97,102,123,102,107,47,102,124,47,97,122,99,99});
                sendShowFail(errMsg);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = decrypt_string.decrypt(new int[]{45808,147,145,158,215,132,208,131,152,159,135,208,146,149,147,145,133,131,149,208,
                    133,158,155,158,159,135,208,149,130,130,159,130});
            sendShowFail(errMsg);
        }
    }
}
