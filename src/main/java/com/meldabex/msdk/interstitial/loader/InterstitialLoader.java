/*
 * Loads interstitial ad campaigns for one unit and reports the outcome to a listener on the main
 * thread, through handler message codes 3 (success) and 4 (failure). load() checks its
 * preconditions, purges expired cache entries, and returns a cached campaign if there is one.
 * Otherwise it builds header parameters and sends them through a DeviceParamsAppender. The
 * response handler filters the ads, advances the per-unit page offset kept in InterstitialState,
 * and then starts a background thread. That thread writes MRAID markup to files, saves campaigns
 * to InterstitialCache and records stats rows in the campaign database. Call setListener before
 * load(), because results that arrive while the listener is null are dropped.
 */
package com.meldabex.msdk.interstitial.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.cache.tracking.ImpressionTracker;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignDao2;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.entity.TransferStats;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.a.CampaignCache;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.net.cache.ResponseHelper;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportUtils;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.interstitial.cache.InterstitialCache;
import com.meldabex.msdk.interstitial.controller.InterstitialState;
import com.meldabex.msdk.mbbanner.common.response.CampaignResponseHandler;
import com.meldabex.msdk.mbbanner.common.device.DeviceParamsAppender;
import com.safedk.android.internal.partials.MintegralFilesBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class InterstitialLoader {
    /**
     * Bound to the main looper in the constructor; every sendLoadSuccess and sendLoadFailure call
     * goes through it, so listener callbacks run on the main thread whichever thread posts them.
     */
    private Handler handler;
    /**
     * Read only inside handleMessage; if it is still null when a message arrives, that result is
     * discarded without any retry.
     */
    InterstitialState.InterstitialListener2 listener;

    Context context;

    String unitId;

    private String placementId;

    /**
     * Chooses request mode 3 when true and 2 when false, and is passed back as the first argument
     * of every listener callback.
     */
    boolean bidding;
    private String requestToken;

    /**
     * Set by load() from unitSetting.getWriteTimeout(), or 1 when that is not positive. It is sent
     * as a header, caps the indexes that filterCampaigns examines, and is added to pageOffset
     * after each parsed response.
     */
    int pageSize;

    /**
     * Starts from the stored per-unit load count before each request, is sent as a header, and is
     * advanced and written back in onCampaignParsed.
     */
    int pageOffset;

    /**
     * Fetched per app key and unit in the constructor; RemoteConfig.createMinimal supplies a
     * fallback when the config cache returns null.
     */
    private RemoteConfig unitSetting;

    /**
     * str is the unit id, str2 the placement id, str3 the request token (replaced in load() when
     * empty) and z the bidding flag; all are stored unchanged.
     */
    public InterstitialLoader(Context context, String str, String str2, String str3, boolean z) {
        this.context = context;
        this.unitId = str;
        this.placementId = str2;
        this.requestToken = str3;
        this.bidding = z;
        String appkey = SdkState.getInstance().getAppKey();
        // Reads the app key from SdkState at construction, so the SDK state must already hold the
        // key when a loader is created.
        this.unitSetting = ConfigCache.getInstance().getEntryAndInit(appkey, str);
        if (this.unitSetting == null) {
            this.unitSetting = RemoteConfig.createMinimal(this.unitId);
        }
        // Delivers load results on the main thread: 3 = success, 4 = failure
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 3:
                            if (InterstitialLoader.this.listener != null) {
                                Object obj = msg.obj;
                                // A message whose obj is not a String is ignored, so both senders
                                // must post String payloads for the listener to hear anything.
                                if (obj != null && (obj instanceof String)) {
                                    InterstitialLoader.this.listener.onResult(InterstitialLoader.this.bidding, (String) obj);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 4:
                            if (InterstitialLoader.this.listener != null) {
                                Object obj2 = msg.obj;
                                if (obj2 != null && (obj2 instanceof String)) {
                                    InterstitialLoader.this.listener.onFailure(InterstitialLoader.this.bidding, (String) obj2);
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } catch (Exception e) {
                    // An exception thrown by the listener is caught here, so a faulty callback
                    // cannot break the main-thread looper.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Examines an index only while it is below both the list size and pageSize, and keeps adding
     * only while the kept count is below getWriteTimeout(). A rejected entry still uses up an
     * index, so with a cap of 3 and five ads where ad 2 is rejected, indexes 0 to 2 are checked
     * and only two are kept. A null list or a non-positive cap gives an empty list.
     */
    private List<CampaignEx> filterCampaigns(List<CampaignEx> list) {
        List<CampaignEx> arrayList = new ArrayList<>();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    int readytimeout = this.unitSetting.getWriteTimeout();
                    for (int i = 0; i < list.size() && i < this.pageSize && arrayList.size() < readytimeout; i++) {
                        CampaignEx campaignEx = list.get(i);
                        // Keeps a non-null campaign only if it has an encoded video URL or is not
                        // offer type 1, has an HTML URL or is MRAID, and is not offer type 99.
                        if ((campaignEx == null || campaignEx.getOfferType() != 1 || !TextUtils.isEmpty(campaignEx.getVideoUrlEncode())) && campaignEx != null && ((!TextUtils.isEmpty(campaignEx.getHtmlUrl()) || campaignEx.isMraid()) && campaignEx.getOfferType() != 99)) {
                            if (CampaignUtils.isRtinsCampaign(campaignEx)) {
                                // For rtins campaigns, rtins type 1 records that the package is
                                // installed and 2 that it is not; this is set before the install
                                // check below.
                                campaignEx.setRtinsType(CampaignUtils.isAppInstalled(this.context, campaignEx.getPackageName()) ? 1 : 2);
                            }
                            // A campaign whose package is already installed is dropped and
                            // reported with EXCLUDE_INSTALLED, unless its wtick is 1 or it is an
                            // rtins campaign.
                            if (campaignEx.getWtick() == 1 || !CampaignUtils.isAppInstalled(this.context, campaignEx.getPackageName()) || CampaignUtils.isRtinsCampaign(campaignEx)) {
                                arrayList.add(campaignEx);
                            } else {
                                CampaignUtils.reportExcluded(this.unitId, campaignEx, SdkConstants.EXCLUDE_INSTALLED);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * The payload is the request id that the listener receives through onResult; it is posted as
     * message code 3.
     */
    private void sendLoadSuccess(String str) {
        if (this.handler != null) {
            Message obtain = Message.obtain();
            obtain.obj = str;
            obtain.what = 3;
            this.handler.sendMessage(obtain);
        }
    }

    // Writes each MRAID campaign's content to a local file and points the campaign at it
    private List<CampaignEx> cacheMraidFiles(List<CampaignEx> list) {
        // fail is passed as the last argument of every reportMraidCache call; fail2 is the report
        // value on success and also the replacement mraid value when writing fails.
        String fail = decrypt_string.decrypt(new int[]{29478, 19});
        String fail2 = decrypt_string.decrypt(new int[]{18938});
        List<CampaignEx> arrayList = new ArrayList<>(list.size());
        for (CampaignEx campaignEx : list) {
            // Campaigns that are not MRAID, or that have empty MRAID content, skip the file work
            // and are added unchanged.
            if (campaignEx.isMraid() && !TextUtils.isEmpty(campaignEx.getMraid())) {
                FileOutputStream fileOutputStream = null;
                try {
                    String cachePath = DirectoryManager.getPath(CacheDirs.MRAID_FILES);
                    // The file name is the MD5 of the decoded MRAID content, so identical content
                    // rewrites the same file. The current time in milliseconds is used as the name
                    // when the MD5 comes back empty.
                    String str2 = SameMD5.getMD5(PayloadDecoder.decode(campaignEx.getMraid()));
                    if (TextUtils.isEmpty(str2)) {
                        str2 = String.valueOf(System.currentTimeMillis());
                    }
                    String fail3 = decrypt_string.decrypt(new int[]{28815, 161, 231, 251, 226, 227});
                    File file = new File(cachePath, str2.concat(fail3));
                    fileOutputStream = MintegralFilesBridge.fileOutputStreamCtor(file);
                    StringBuilder sb = new StringBuilder();
                    // When ImpressionTracker has injected content, it is wrapped between two fixed
                    // strings and written ahead of the campaign's own MRAID markup in the same
                    // file.
                    String md255 = ImpressionTracker.getInstance().getInjectedContent();
                    if (!TextUtils.isEmpty(md255)) {
                        sb.append(decrypt_string.decrypt(new int[]{56684, 80, 31, 15, 30, 5, 28, 24, 82}));
                        sb.append(md255);
                        sb.append(decrypt_string.decrypt(new int[]{27335, 251, 232, 180, 164, 181, 174, 183, 179, 249}));
                    }
                    // getBytes() uses the platform default charset, so the file holds the builder
                    // text encoded that way.
                    fileOutputStream.write(sb.append(campaignEx.getMraid()).toString().getBytes());
                    fileOutputStream.flush();
                    // From here on, the campaign's mraid field holds a file path instead of
                    // markup; getReadyCampaign and the readability check below both depend on that
                    // value.
                    campaignEx.setMraid(file.getAbsolutePath());
                    ReportUtils.reportMraidCache(campaignEx, fail2, this.unitId, fail);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a write failure the mraid field is replaced with fail2, so the file check
                    // below normally fails and the campaign is dropped.
                    campaignEx.setMraid(fail2);
                    ReportUtils.reportMraidCache(campaignEx, e.getMessage(), this.unitId, fail);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                File file2 = new File(campaignEx.getMraid());
                // Each campaign whose file is missing, is not a regular file, or cannot be read
                // posts its own failure message and is left out. The loop still continues, so one
                // load can post failures and later a success.
                if (!file2.exists() || !file2.isFile() || !file2.canRead()) {
                    sendLoadFailure(decrypt_string.decrypt(new int[]{49358, 163, 188, 175, 167, 170, 238, 188, 171, 189, 161, 187, 188, 173, 171, 238, 185, 188, 167, 186, 171, 238, 168, 175, 167, 162}));
                    continue;
                }
            }
            arrayList.add(campaignEx);
        }
        return arrayList;
    }

    /**
     * Posts message code 4; exceptions are caught so that failure reporting never throws into a
     * caller's error path.
     */
    private void sendLoadFailure(String str) {
        try {
            if (this.handler != null) {
                Message obtain = Message.obtain();
                obtain.obj = str;
                obtain.what = 4;
                this.handler.sendMessage(obtain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the default value unless the stored array of shown campaigns for this unit is
     * non-empty, in which case it returns the formatted campaign ids. The result is logged, and on
     * an exception whatever value has been set so far is returned.
     */
    private String buildSessionInfo() {
        String showSessionIDs = decrypt_string.decrypt(new int[]{21353});
        try {
            JSONArray showedCampaignArray = CampaignUtils.getShowedCampaignArray(this.context, this.unitId);
            if (showedCampaignArray.length() > 0) {
                showSessionIDs = CampaignUtils.formatCampaignIds(showedCampaignArray);
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(decrypt_string.decrypt(new int[]{20714, 141, 143, 158, 202, 143, 146, 137, 134, 159, 142, 143, 153, 208}));
            stringBuilder.append(showSessionIDs);
            Logger2.info(decrypt_string.decrypt(new int[]{56478, 215, 240, 234, 251, 236, 237, 223, 250, 255, 238, 234, 251, 236}), stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showSessionIDs;
    }

    /**
     * Despite its name, this starts no timer: it loads the app-level config (or a default one) and
     * clears cached campaigns for this unit that are older than the data TTL. A TTL of 3600
     * becomes 3,600,000 ms.
     */
    private void startTimeoutTimer() {
        try {
            if (InterstitialCache.getInstance() != null) {
                long j;
                EntryFields localConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
                if (localConfig == null) {
                    localConfig = ConfigCache.getInstance().createDefaultConfig();
                }
                j = localConfig.getDataTtl();
                InterstitialCache.getInstance().clearExpired(j * 1000L, this.unitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when there is no cache instance or the lookup throws; callers treat null and an
     * empty list the same way.
     */
    private List<CampaignEx> getCachedCampaigns() {
        try {
            if (InterstitialCache.getInstance() != null) {
                return InterstitialCache.getInstance().getCampaigns(this.unitId, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the per-unit total from the shared InterstitialState.totalCounts map. It falls back to
     * 1 when the unit is missing, the map is null, the value is not positive, or reading it
     * throws, including when the stored value is null.
     */
    final int getPageLimit() {
        int limitCount = 1;
        try {
            Map<String, Integer> limitMapCopy = InterstitialState.totalCounts;
            if (!(TextUtils.isEmpty(this.unitId) || limitMapCopy == null)) {
                if (limitMapCopy.containsKey(this.unitId)) {
                    limitCount = limitMapCopy.get(this.unitId).intValue();
                }
            }
            if (limitCount <= 0) {
                limitCount = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitCount;
    }

    /**
     * Returns the stored offset for the unit, or 0 when that offset is above getPageLimit(); with
     * a limit of 3, a stored 4 becomes 0.
     */
    private int getLoadedCount() {
        int loadedCount = 0;
        try {
            if (!TextUtils.isEmpty(this.unitId)) {
                loadedCount = InterstitialState.getLoadCount(this.unitId);
            }
            if (loadedCount > getPageLimit()) {
                loadedCount = 0;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(decrypt_string.decrypt(new int[]{58009, 254, 252, 237, 218, 236, 235, 235, 252, 247, 237, 214, 255, 255, 234, 252, 237, 163}));
            stringBuilder.append(loadedCount);
            Logger2.info(decrypt_string.decrypt(new int[]{31587, 42, 13, 23, 6, 17, 16, 34, 7, 2, 19, 23, 6, 17}), stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loadedCount;
    }

    /**
     * Called on failure paths so that the next request starts again from offset 0.
     */
    final void resetCount() {
        try {
            if (!TextUtils.isEmpty(this.unitId)) {
                InterstitialState.putLoadCount(this.unitId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id stored by the last successful parse from any loader, since sharedUnitId is
     * static, or a fixed default before one exists.
     */
    private String getSessionId() {
        try {
            if (!TextUtils.isEmpty(InterstitialState.sharedUnitId)) {
                return InterstitialState.sharedUnitId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypt_string.decrypt(new int[]{16611});
    }

    /**
     * Uses no network. It purges expired entries, then returns the first cached campaign with
     * either an HTML URL or an mraid value, which is a file path after cacheMraidFiles. It returns
     * null for an empty unit id, an empty cache or an exception.
     */
    public final CampaignEx getReadyCampaign() {
        try {
            if (TextUtils.isEmpty(this.unitId)) {
                return null;
            }
            startTimeoutTimer();
            List<CampaignEx> cachedCampaigns = getCachedCampaigns();
            if (cachedCampaigns != null && cachedCampaigns.size() > 0) {
                for (int i = 0; i < cachedCampaigns.size(); i++) {
                    CampaignEx campaignEx = cachedCampaigns.get(i);
                    if (campaignEx != null && (!TextUtils.isEmpty(campaignEx.getHtmlUrl()) || !TextUtils.isEmpty(campaignEx.getMraid()))) {
                        return campaignEx;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void setListener(InterstitialState.InterstitialListener2 interstitialListener) {
        this.listener = interstitialListener;
    }

    public final void load() {
        // adType is sent both as the ad-source header, concatenated with resultStringDefault, and
        // on its own as a second header.
        String adType = decrypt_string.decrypt(new int[]{53134, 191});
        String contextIsNullTip = decrypt_string.decrypt(new int[]{41576, 11, 7, 6, 28, 13, 16, 28, 72, 1, 27, 72, 6, 29, 4, 4});
        // Each precondition posts its own failure message and returns before any cache or network
        // work.
        if (this.context == null) {
            sendLoadFailure(contextIsNullTip);
            return;
        }
        String unitIdIsNullTip = decrypt_string.decrypt(new int[]{21040, 69, 94, 89, 68, 89, 84, 16, 89, 67, 16, 94, 69, 92, 92});
        if (TextUtils.isEmpty(this.unitId)) {
            sendLoadFailure(unitIdIsNullTip);
            return;
        }
        String unitSettingIsNullTip = decrypt_string.decrypt(new int[]{15799, 194, 217, 222, 195, 228, 210, 195, 195, 222, 217, 208, 151, 222, 196, 151, 217, 194, 219, 219, 151, 199, 219, 210, 214, 196, 210, 151, 212, 214, 219, 219, 151, 219, 216, 214, 211});
        if (this.unitSetting == null) {
            sendLoadFailure(unitSettingIsNullTip);
            return;
        }
        // A non-positive getReadTimeout() rejects the load before the cache is consulted.
        if (this.unitSetting.getReadTimeout() <= 0) {
            sendLoadFailure(decrypt_string.decrypt(new int[]{33812, 119, 123, 122, 96, 102, 123, 120, 120, 113, 102, 52, 112, 123, 122, 51, 96, 52, 102, 113, 101, 97, 113, 103, 96, 52, 117, 112}));
            return;
        }
        // Expired entries are purged first, so a stale campaign is never reported as a cache hit.
        startTimeoutTimer();
        List<CampaignEx> cachedCampaigns = getCachedCampaigns();
        String resultStringDefault = decrypt_string.decrypt(new int[]{56535});
        // On a cache hit, success is posted with the first campaign's request id, or the default
        // when that entry is null. No request is sent and pageOffset is not advanced.
        if (cachedCampaigns != null && cachedCampaigns.size() > 0) {
            CampaignEx campaignEx = cachedCampaigns.get(0);
            sendLoadSuccess(campaignEx != null ? campaignEx.getRequestId() : resultStringDefault);
            return;
        }
        try {
            if (this.context == null) {
                sendLoadFailure(contextIsNullTip);
                return;
            }
            if (TextUtils.isEmpty(this.unitId)) {
                sendLoadFailure(unitIdIsNullTip);
                return;
            }
            if (this.unitSetting == null) {
                sendLoadFailure(unitSettingIsNullTip);
                return;
            }
            String appKey = SdkState.getInstance().getAppKey();
            // The signature header is the MD5 of the app key concatenated with the device key.
            String md5Str = SameMD5.getMD5(SdkState.getInstance().getAppKey() + SdkState.getInstance().getDeviceKey());
            int requestMode = this.bidding ? 3 : 2;
            this.pageSize = 1;
            if (this.unitSetting.getWriteTimeout() > 0) {
                this.pageSize = this.unitSetting.getWriteTimeout();
            }
            int nTimeOut = this.unitSetting.getReadTimeout() > 0 ? this.unitSetting.getReadTimeout() : 1;
            String load = CampaignCache.getValue(this.unitId, decrypt_string.decrypt(new int[]{8012, 37, 34, 56, 41, 62, 63, 56, 37, 56, 37, 45, 32}));
            // Must run after pageSize is set and before the headers are built, because the stored
            // offset is sent in the last header.
            this.pageOffset = getLoadedCount();
            String sessionId = getSessionId();
            // An empty token is replaced with a fixed default, and the replacement is kept in the
            // field for later loads.
            if (TextUtils.isEmpty(this.requestToken)) {
                this.requestToken = decrypt_string.decrypt(new int[]{14933, 101});
            }
            RequestParams requestParams = new RequestParams();
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{55283, 146, 131, 131, 172, 154, 151}), appKey);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{53808, 69, 94, 89, 68, 111, 89, 84}), this.unitId);
            if (!TextUtils.isEmpty(this.placementId)) {
                ResponseHelper.addHeader(requestParams, MBridgeConstans.PLACEMENT_ID, this.placementId);
            }
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{26599, 148, 142, 128, 137}), md5Str);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{51715, 96, 98, 119, 102, 100, 108, 113, 122}), this.requestToken);
            // Numeric values become header strings by concatenation with resultStringDefault.
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{1476, 182, 161, 181, 155, 176, 189, 180, 161}), requestMode + resultStringDefault);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{22325, 84, 81, 106, 91, 64, 88}), nTimeOut + resultStringDefault);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{56321, 117, 111, 116, 108}), this.pageSize + resultStringDefault);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{14648, 87, 86, 84, 65, 103, 81, 85, 72, 74, 93, 75, 75, 81, 87, 86}), adType + resultStringDefault);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{22533, 117, 108, 107, 98, 90, 104, 106, 97, 96}), adType);
            ResponseHelper.addHeader(requestParams, RequestParams.KEY_CACHE_INFO, load);
            // buildSessionInfo is evaluated here, so the list of shown campaigns reflects the
            // state at request time.
            ResponseHelper.addHeader(requestParams, RequestParams.KEY_SHOWED_IDS, buildSessionInfo());
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{30856, 233, 236, 215, 251, 231, 253, 250, 235, 237, 215, 225, 236}), 1 + resultStringDefault);
            ResponseHelper.addHeader(requestParams, RequestParams.KEY_SESSION_ID, sessionId);
            // 279 matches the value passed to setAdType on the response handler below.
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{40398, 175, 170, 145, 186, 183, 190, 171}), 279 + resultStringDefault);
            ResponseHelper.addHeader(requestParams, decrypt_string.decrypt(new int[]{18121, 166, 175, 175, 186, 172, 189}), this.pageOffset + resultStringDefault);
            String h = CampaignUtils.getUnitExtra(this.unitId);
            // The unit extra is added as a plain parameter through putParam, not through
            // ResponseHelper.addHeader, and only when it is non-empty.
            if (!TextUtils.isEmpty(h)) {
                requestParams.putParam(decrypt_string.decrypt(new int[]{62721, 107}), h);
            }
            RequestSender requestSender = new DeviceParamsAppender(this.context);
            CampaignResponseHandler anonymousClass2 = new CampaignResponseHandler() {
                @Override
                public final void onRequestFailed(int i, String str) {
                    Logger2.error(decrypt_string.decrypt(new int[]{45220, 237, 202, 208, 193, 214, 215, 229, 192, 197, 212, 208, 193, 214}), str);
                    InterstitialLoader.this.sendLoadFailure(str);
                    InterstitialLoader.this.resetCount();
                }

                @Override
                public final void onCampaignParsed(CampaignUnit campaignUnit) {
                    try {
                        // A missing or empty ads list posts a failure, but unlike the other
                        // failure paths it does not reset the stored offset.
                        if (campaignUnit == null || campaignUnit.getAds() == null || campaignUnit.getAds().size() <= 0) {
                            InterstitialLoader.this.sendLoadFailure(decrypt_string.decrypt(new int[]{31770, 116, 117, 58, 105, 127, 104, 108, 127, 104, 58, 123, 126, 105, 58, 123, 108, 123, 115, 118, 123, 120, 118, 127}));
                            return;
                        }
                        final List<CampaignEx> arrayList = campaignUnit.getAds();
                        // Filtering runs synchronously here; the unfiltered arrayList is kept for
                        // the database stats step, which sees every returned ad.
                        final List<CampaignEx> thailand = InterstitialLoader.this.filterCampaigns(arrayList);
                        if (!(campaignUnit == null || TextUtils.isEmpty(campaignUnit.getSessionId()))) {
                            String unitSessionId = campaignUnit.getSessionId();
                            String str = decrypt_string.decrypt(new int[]{58265, 246, 247, 245, 246, 248, 253, 185, 234, 252, 234, 234, 240, 246, 247, 208, 253, 163}) + unitSessionId;
                            Logger2.info(decrypt_string.decrypt(new int[]{30132, 253, 218, 192, 209, 198, 199, 245, 208, 213, 196, 192, 209, 198}), str);
                            // Storing the session id in the static field lets getSessionId send it
                            // with the next request from any loader.
                            InterstitialState.sharedUnitId = unitSessionId;
                        }
                        try {
                            // Advances the offset by one page and wraps it to 0 once it exceeds
                            // the limit. With pageSize 1 and a limit of 3, offset 3 stays 3 but
                            // offset 4 becomes 0; the result is written back for getLoadedCount.
                            InterstitialLoader.this.pageOffset += InterstitialLoader.this.pageSize;
                            int pageLimit = InterstitialLoader.this.getPageLimit();
                            if (InterstitialLoader.this.pageOffset > pageLimit) {
                                InterstitialLoader.this.pageOffset = 0;
                            }
                            if (!TextUtils.isEmpty(InterstitialLoader.this.unitId)) {
                                InterstitialState.putLoadCount(InterstitialLoader.this.unitId, InterstitialLoader.this.pageOffset);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // File writes and database work run on a new thread; results still reach
                        // the listener on the main thread through the handler.
                        new Thread(new Runnable() {
                            @Override
                            public final void run() {
                                // When filtering removed every ad, a failure is posted even though
                                // the server returned ads.
                                if (thailand == null || thailand.size() <= 0) {
                                    InterstitialLoader.this.sendLoadFailure(decrypt_string.decrypt(new int[]{41429, 187, 186, 245, 180, 177, 166, 245, 180, 163, 180, 188, 185, 180, 183, 185, 176}));
                                } else {
                                    InterstitialLoader interstitialLoader = InterstitialLoader.this;
                                    String unitId = interstitialLoader.unitId;
                                    List<CampaignEx> cachedList = interstitialLoader.cacheMraidFiles(thailand);
                                    if (InterstitialCache.getInstance() != null) {
                                        InterstitialCache interstitialCache = InterstitialCache.getInstance();
                                        try {
                                            // Only the campaigns that survived cacheMraidFiles are
                                            // saved, one saveCampaign call each, under this unit.
                                            if (!TextUtils.isEmpty(unitId) && cachedList != null && cachedList.size() > 0) {
                                                for (CampaignEx campaignEx : cachedList) {
                                                    interstitialCache.saveCampaign(campaignEx, unitId);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The request id comes from the first filtered campaign, so
                                    // success is posted even when cacheMraidFiles dropped every
                                    // campaign.
                                    CampaignEx campaignEx2 = thailand.get(0);
                                    String requestId = campaignEx2 != null ? campaignEx2.getRequestId() : decrypt_string.decrypt(new int[]{13861});
                                    InterstitialLoader.this.sendLoadSuccess(requestId);
                                }
                                // Cleanup runs on both branches, before the stats inserts.
                                CampaignDao2.getInstance(AdDatabaseHelper.getInstance(InterstitialLoader.this.context)).cleanup();
                                if (arrayList != null && arrayList.size() > 0) {
                                    Context context = InterstitialLoader.this.context;
                                    List<CampaignEx> list = arrayList;
                                    if (!(context == null || list == null || list.size() == 0)) {
                                        CampaignDao2 campaignDao = CampaignDao2.getInstance(AdDatabaseHelper.getInstance(InterstitialLoader.this.context));
                                        for (int i = 0; i < list.size(); i++) {
                                            CampaignEx campaignEx3 = list.get(i);
                                            // A stats row is inserted only for ids not already in
                                            // the database, with show and click counts of 0, the
                                            // campaign's fca and fcb values, and the current time.
                                            if (!(campaignEx3 == null || campaignDao == null || campaignDao.exists(campaignEx3.getId()))) {
                                                TransferStats transferStats = new TransferStats();
                                                transferStats.setId(campaignEx3.getId());
                                                transferStats.setFca(campaignEx3.getFca());
                                                transferStats.setFcb(campaignEx3.getFcb());
                                                transferStats.setShowCount(0);
                                                transferStats.setClickCount(0);
                                                transferStats.setTimestamp(System.currentTimeMillis());
                                                campaignDao.insert(transferStats);
                                            }
                                        }
                                    }
                                }
                            }
                        }).start();
                    } catch (Exception exception2) {
                        // An exception while handling the response posts a failure and resets the
                        // stored offset, the same as onRequestFailed.
                        exception2.printStackTrace();
                        InterstitialLoader.this.sendLoadFailure(decrypt_string.decrypt(new int[]{41438, 189, 191, 176, 249, 170, 254, 173, 182, 177, 169, 254, 188, 187, 189, 191, 171, 173, 187, 254, 171, 176, 181, 176, 177, 169, 254, 187, 172, 172, 177, 172}));
                        InterstitialLoader.this.resetCount();
                    }
                }
            };
            // The handler's unit, placement and ad type must be set before the request is sent,
            // because the send call receives it as its callback.
            anonymousClass2.setUnitId(this.unitId);
            anonymousClass2.setPlacementId(this.placementId);
            anonymousClass2.setAdType(279);
            requestSender.choiceV3OrV5BySetting(1, requestParams, anonymousClass2, resultStringDefault);
        } catch (Exception exception) {
            exception.printStackTrace();
            sendLoadFailure(decrypt_string.decrypt(new int[]{22102, 53, 55, 56, 113, 34, 118, 37, 62, 57, 33, 118, 52, 51, 53, 55, 35, 37, 51, 118, 35, 56, 61, 56, 57, 33, 118, 51, 36, 36, 57, 36}));
            resetCount();
        }
    }

    /**
     * Returns the bidding flag fixed at construction, the same value passed to every listener
     * callback.
     */
    public final boolean isBidding() {
        return this.bidding;
    }
}
