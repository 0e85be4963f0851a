/*
 * Assembles analytics reports as strings of key/value pairs and posts them through ReportPoster to
 * HostConfig's analytics host, using ReportSender4 to wrap each payload into RequestParams. Most
 * builders first check whether ReportManager is enabled; if so, they hand it the finished string
 * instead of sending, and no request is made. sendRequest resends stored CachedPage entries to
 * their own URL with their own method and passes the reply to GetReportCallback or
 * PostReportCallback, which read this object's context. Most builders catch their own exceptions,
 * but reportStatus, sendRequest, sendEntity, uploadFile and reportFrame let them reach the caller.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.entity.ReportRecord;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.request.ReportCallback;
import com.meldabex.msdk.foundation.same.report.request.ReportPoster;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.out.Frame;

import java.io.File;
import java.net.URLEncoder;

/**
 * Builds report requests and posts them to the configured report host.
 */
public class ReportSender3 {

    /**
     * Tag also used by GetReportCallback and PostReportCallback for their debug warnings.
     */
    public static final String LOG_TAG = "p";

    /**
     * Defaults to 0; only the two-argument constructor changes it.
     */
    private int type = 0;

    /**
     * Package-visible so the reply callbacks can read it; null makes those callbacks skip their
     * database work.
     */
    final Context context;

    public ReportSender3(Context context) {
        // Keeps the application context, which lives as long as the process, so this object does
        // not hold on to a shorter-lived Activity; a null argument throws here.
        this.context = context.getApplicationContext();
    }

    public ReportSender3(Context context, int i) {
        // Stored as given, without switching to the application context, and may be null, which
        // the callbacks check for.
        this.context = context;
        this.type = i;
    }

    // ---------------------------------------------------------------------
    // Reporting entry points
    // ---------------------------------------------------------------------

    public final void reportSession() {
        // valueSeparator joins a key to its value and fieldSeparator joins one pair to the next,
        // as the concatenation below shows.
        String valueSeparator = decrypt_string.decrypt(new int[]{37605,216});
        String fieldSeparator = decrypt_string.decrypt(new int[]{23592,14});

        try {
            // Nothing is built or sent until ReportSender4 reports that it is ready.
            if (!ReportSender4.isReady()) return;

            RequestSender requestSender = new ReportPoster(this.context);
            String appKey = SdkState.getInstance().getAppKey();

            SdkConfig sdkConfig = ConfigCache.getInstance().loadConfig(appKey);
            // If no config is cached for this app key, a default one is used, so the host indices
            // and token below can always be read.
            if (sdkConfig == null) {
                sdkConfig = ConfigCache.getInstance().createDefaultConfig();
            }

            int indexA = sdkConfig.getHostIndexA();
            int indexB = sdkConfig.getHostIndexB();

            // The first decoded key is followed directly by the app key, with no valueSeparator;
            // the later pairs add valueSeparator explicitly, with indexB early and indexA last.
            String urlParams = decrypt_string.decrypt(new int[]{7522,9,7,27,95,80,82,82,82,82,87,81,68,35,18,18,11,6,95}) + appKey + fieldSeparator
                    + decrypt_string.decrypt(new int[]{64708,177,180,176,173,180,183,246}) + valueSeparator + indexB + fieldSeparator
                    + decrypt_string.decrypt(new int[]{29171,154,157,149,156,172,128,135,146,135,134,128}) + valueSeparator + AuthorityController.getInstance().getImei() + fieldSeparator
                    + decrypt_string.decrypt(new int[]{54630,15,21,3,19}) + valueSeparator + indexA;

            String advertisingId = AdvertisingIdHelper.getAdvertisingId();
            // The advertising ID pair is added only when the helper returns a non-empty value;
            // null and empty both skip it.
            if (!TextUtils.isEmpty(advertisingId)) {
                urlParams = urlParams + fieldSeparator
                        + decrypt_string.decrypt(new int[]{63392,199,193,201,196}) + valueSeparator + advertisingId;
            }

            urlParams = urlParams + fieldSeparator
                    + decrypt_string.decrypt(new int[]{11081,14,13,25,27,22,40,59,44,40}) + valueSeparator + sdkConfig.getSdkToken() + fieldSeparator
                    + decrypt_string.decrypt(new int[]{25876,83,80,68,70,75,119,123,122,103,113,122,96}) + valueSeparator + AuthorityController.getInstance().getAndroidId();

            // When ReportManager is enabled, the string is saved there and no request is made,
            // which also skips the flush below.
            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(urlParams);
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(urlParams, this.context, decrypt_string.decrypt(new int[]{7084})),
                    new ReportCallback() {
                        @Override public final void onSuccess(String result) {}
                        @Override public final void onFailed(String error) {}
                    });
            // flush is called as soon as post returns, independent of the reply, whose callback
            // ignores both outcomes.
            ReportSender4.flush();
        } catch (Throwable th) {
            // Catches Throwable, not just Exception, so errors as well are reduced to a log line
            // and never reach the caller.
            Logger2.error(LOG_TAG, th.getMessage());
        }
    }

    /**
     * No value is URL-encoded here, unlike in reportDeviceDetails, so description and errorCode go
     * into the string exactly as passed; a null description is appended as the text null by
     * StringBuilder.
     */
    public final void reportEvent(int eventCode, int status, int value, String errorCode, String description) {
        String fieldSeparator = decrypt_string.decrypt(new int[]{25589,211});
        String valueSeparator = decrypt_string.decrypt(new int[]{49251,94});

        try {
            RequestSender requestSender = new ReportPoster(this.context);

            StringBuilder sb = new StringBuilder();
            sb.append(decrypt_string.decrypt(new int[]{59642,145,159,131})).append(valueSeparator);
            // This pair's value is a fixed decoded literal rather than an argument.
            sb.append(decrypt_string.decrypt(new int[]{12187,169,171,171,171,170,170,169})).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{22987,184,191,148,165,174,191})).append(valueSeparator).append(status).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{43367,21,2,20,18,11,19})).append(valueSeparator).append(eventCode).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{25216,244,249,240,229})).append(valueSeparator).append(value).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{30668,185,190,160})).append(valueSeparator).append(description).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{5156,86,65,69,87,75,74})).append(valueSeparator);

            String defaultValue = decrypt_string.decrypt(new int[]{52057});
            // A null or empty errorCode is replaced by defaultValue, the same literal later passed
            // to createParams as its third argument.
            String tag = TextUtils.isEmpty(errorCode)
                    ? defaultValue : errorCode;
            sb.append(tag);

            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(sb.toString());
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(sb.toString(), this.context, defaultValue),
                    new ReportCallback() {
                        // Both reply callbacks only log; this report is neither retried nor
                        // cached.
                        @Override public final void onSuccess(String response) {
                            Logger2.info(decrypt_string.decrypt(new int[]{33777}), decrypt_string.decrypt(new int[]{46549,167,176,165,186,167,161,134,176,161,161,188,187,178,153,186,180,177,147,180,188,185,176,177,245,186,187,134,160,182,182,176,166,166}));
                        }
                        @Override public final void onFailed(String error) {
                            Logger2.info(decrypt_string.decrypt(new int[]{28282}), decrypt_string.decrypt(new int[]{43099,41,62,43,52,41,47,8,62,47,47,50,53,60,23,52,58,63,29,58,50,55,62,63,123,52,53,29,58,50,55,62,63,97}) + error);
                        }
                    });
        } catch (Throwable th) {
            // Only a fixed message is logged; the details of the caught Throwable are dropped.
            Logger2.error(LOG_TAG, decrypt_string.decrypt(new int[]{4629,103,112,101,122,103,97,70,112,97,97,124,123,114,89,122,116,113,83,116,124,121,112,113,53,122,123,83,116,124,121,112,113}));
        }
    }

    public final void reportDeviceDetails(int screenWidth, int screenHeight, String brand, String model, String carrier) {
        // suffix is concatenated onto int values so each becomes a String for URLEncoder.encode;
        // it is also the third argument of createParams.
        String suffix = decrypt_string.decrypt(new int[]{31445});
        String fieldSeparator = decrypt_string.decrypt(new int[]{57359,41});
        String charset = decrypt_string.decrypt(new int[]{30208,117,116,102,45,56});
        String valueSeparator = decrypt_string.decrypt(new int[]{21110,75});

        try {
            RequestSender requestSender = new ReportPoster(this.context);

            StringBuilder sb = new StringBuilder();
            sb.append(decrypt_string.decrypt(new int[]{1192,195,205,209})).append(valueSeparator);
            // Every value in this report passes through URLEncoder.encode with the decoded charset
            // name. A null brand, model or carrier makes encode throw NullPointerException, which
            // is caught below, so the report is dropped.
            sb.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{26846,236,238,238,238,238,235,230}), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{19889,208,193,193,216,213})).append(valueSeparator).append(URLEncoder.encode(SdkState.getInstance().getAppKey(), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{54996,176,184,139,160,173,164,177})).append(valueSeparator).append(URLEncoder.encode(screenWidth + suffix, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{24382,90,82,97,82,87,80,85,97,74,71,78,91})).append(valueSeparator).append(URLEncoder.encode(screenHeight + suffix, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{52168,186,161,172})).append(valueSeparator).append(URLEncoder.encode(brand, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{59289,235,240,253,198,247})).append(valueSeparator).append(URLEncoder.encode(model, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{17594,217,211,222})).append(valueSeparator).append(URLEncoder.encode(carrier, charset)).append(fieldSeparator);
            // Target SDK, version name and version code are read from DeviceInfo for this.context
            // each time the report is built.
            sb.append(decrypt_string.decrypt(new int[]{59454,74,89,74,97,72})).append(valueSeparator).append(URLEncoder.encode(DeviceInfo.getTargetSdkVersion(this.context) + suffix, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{64344,57,40,40,7,46,7,54})).append(valueSeparator).append(URLEncoder.encode(DeviceInfo.getVersionName(this.context) + suffix, charset)).append(fieldSeparator);
            // The last pair has no trailing fieldSeparator.
            sb.append(decrypt_string.decrypt(new int[]{63308,45,60,60,19,58,19,47})).append(valueSeparator).append(URLEncoder.encode(DeviceInfo.getVersionCode(this.context) + suffix, charset));

            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(sb.toString());
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(sb.toString(), this.context, suffix),
                    new ReportCallback() {
                        @Override public final void onSuccess(String response) {}
                        @Override public final void onFailed(String error) {}
                    });
        } catch (Exception e) {
            // Failures, including an unsupported charset name, print a stack trace only in debug
            // builds.
            if (MBridgeConstans.DEBUG) e.printStackTrace();
        }
    }

    /**
     * There is no try block and no ReportManager check, so this always attempts a post and any
     * exception reaches the caller.
     */
    public final void reportStatus(int errorCode, String description) {
        RequestSender requestSender = new ReportPoster(this.context);
        // buildPath gets null, errorCode and a decoded literal; its result becomes the second
        // argument of the four-argument createParams, with description as the last.
        String urlParams = ReportSender4.buildPath(null, errorCode, decrypt_string.decrypt(new int[]{5097,155,140,152,156,140,154,157}));
        requestSender.post(0,
                HostConfig.getInstance().analyticsHost,
                ReportSender4.createParams(
                        decrypt_string.decrypt(new int[]{6799,234,249,234,225,251}),
                        urlParams,
                        this.context,
                        description),
                new ReportCallback() {
                    @Override public final void onSuccess(String response) {}
                    @Override public final void onFailed(String error) {}
                });
    }

    /**
     * Replays a stored CachedPage to its own URL rather than to the analytics host. The method
     * string picks the path and is compared case-sensitively, so a method of "get" or "PUT" sends
     * nothing.
     */
    public final void sendRequest(CachedPage entity, Boolean trimAfter) {
        // A null entity is ignored; a null method is not checked and throws NullPointerException
        // from equals.
        if (entity == null) return;

        if (entity.getMethod().equals("GET")) {
            ReportPoster requestSender = new ReportPoster(this.context);
            // GET passes null params, so only the stored URL is requested.
            requestSender.get(0,
                    entity.getUrl(),
                    null,
                    new GetReportCallback(this, entity, trimAfter));
        } else if (entity.getMethod().equals("POST")) {
            RequestSender requestSender = new ReportPoster(this.context);

            // A POST without a body is dropped before any request, so PostReportCallback never
            // runs and insertPage is not called for it.
            if (TextUtils.isEmpty(entity.getBody())) {
                return;
            }

            RequestParams params = ReportSender4.createParams(entity.getBody(), this.context, entity.getTag());
            // For a retry count of 3, the value sent is "3" concatenated with a decoded literal; a
            // count of 0 or below adds no retry parameter.
            if (entity.getRetryCount() > 0) {
                String retryKey = decrypt_string.decrypt(new int[]{58442,56,47,62,56,51});
                params.putParam(retryKey, entity.getRetryCount() + decrypt_string.decrypt(new int[]{14517}));
            }

            requestSender.post(0,
                    entity.getUrl(),
                    params,
                    new PostReportCallback(this, entity, trimAfter));
        }
    }

    /**
     * Serialises the record with ReportRecord.buildReport and drops it when the result is null or
     * empty; tag becomes the third createParams argument.
     */
    public final void sendEntity(String url, ReportRecord record, String tag) {
        RequestSender requestSender = new ReportPoster(this.context);
        String postBody = ReportRecord.buildReport(record);
        if (TextUtils.isEmpty(postBody)) return;

        if (ReportManager.getInstance().isEnabled()) {
            ReportManager.getInstance().save(postBody);
            return;
        }

        requestSender.post(0,
                HostConfig.getInstance().analyticsHost,
                ReportSender4.createParams(postBody, this.context, tag),
                new ReportCallback() {
                    @Override public final void onSuccess(String response) {}
                    @Override public final void onFailed(String error) {}
                });
    }

    /**
     * Posts the params that ReportSender4 builds from path. target is deleted only after a
     * successful reply; it is left in place on failure, and a null target is skipped.
     */
    public final void uploadFile(String path, File target) {
        RequestSender requestSender = new ReportPoster(this.context);
        requestSender.post(0,
                HostConfig.getInstance().analyticsHost,
                ReportSender4.createParams(this.context, path),
                new ReportCallback() {
                    @Override public final void onSuccess(String response) {
                        // The boolean result of File.delete is ignored, so a failed deletion is
                        // not reported.
                        if (target != null) target.delete();
                    }
                    @Override public final void onFailed(String error) {}
                });
    }

    /**
     * Each of the three ids is URL-encoded, so a null id throws inside the try and only the
     * exception message is logged.
     */
    public final void reportIdentifiers(String userId, String storeId, String extraId) {
        String valueSeparator = decrypt_string.decrypt(new int[]{52462,211});
        String fieldSeparator = decrypt_string.decrypt(new int[]{3255,145});
        String charset = decrypt_string.decrypt(new int[]{7028,1,0,18,89,76});

        try {
            RequestSender requestSender = new ReportPoster(this.context);

            StringBuilder sb = new StringBuilder();
            // No valueSeparator is appended between this literal and the encoded value that
            // follows it.
            sb.append(decrypt_string.decrypt(new int[]{62690,129,142,139,129,137,189,150,155,146,135,223}));
            sb.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{22075,10}), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{37120,99,105,100})).append(valueSeparator).append(URLEncoder.encode(userId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{25052,169,178,181,168,131,181,184})).append(valueSeparator).append(URLEncoder.encode(storeId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{30269,86,88,68})).append(valueSeparator);
            sb.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{57926,116,118,118,118,118,116,113}), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{32969,161,189,189,185,150,188,187,165})).append(valueSeparator).append(URLEncoder.encode(extraId, charset));

            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(sb.toString());
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(sb.toString(), this.context, storeId),
                    new ReportCallback() {
                        @Override public final void onSuccess(String response) {}
                        @Override public final void onFailed(String error) {}
                    });
        } catch (Exception e) {
            Logger2.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Posts with no ReportManager check and no try block; query is the payload and postUrl the
     * third createParams argument.
     */
    public final void reportFrame(String tag, String query, String postUrl, Frame frame) {
        RequestSender requestSender = new ReportPoster(this.context);
        RequestParams params = ReportSender4.createParams(query, this.context, postUrl);

        // Both session parameters are added only when a frame is given; with null the request
        // carries only the createParams output.
        if (frame != null) {
            params.putParam(decrypt_string.decrypt(new int[]{34303,140,154,140,140,150,144,145,160,150,155}), frame.getSessionId());
            params.putParam(decrypt_string.decrypt(new int[]{13952,240,225,242,229,238,244,223,243,229,243,243,233,239,238,223,233,228}), frame.getParentSessionId());
        }

        requestSender.post(0,
                HostConfig.getInstance().analyticsHost,
                params,
                new ReportCallback() {
                    @Override public final void onSuccess(String response) {
                        final String error = tag;
                        // The reply body is not read; only the caller's tag decides. A tag equal
                        // to either decoded literal triggers sendPendingReports on the I/O pool,
                        // and a null tag matches neither because equals is called on the literal.
                        if (decrypt_string.decrypt(new int[]{7258,57,54,51,57,49,5,62,47,40,59,46,51,53,52}).equals(error)
                                || decrypt_string.decrypt(new int[]{4552,164,167,169,172,151,172,189,186,169,188,161,167,166}).equals(error)) {
                            ExecutorPools.getIoPool().execute(new Runnable() {
                                @Override public final void run() {
                                    SdkInitController.getInstance().sendPendingReports();
                                }
                            });
                        }
                    }
                    @Override public final void onFailed(String error) {}
                });
    }

    public final void reportAdInfo(String userId, String storeId, String versionId, String channel, String extra) {
        String fieldSeparator = decrypt_string.decrypt(new int[]{59689,15});
        String charset = decrypt_string.decrypt(new int[]{46353,100,101,119,60,41});
        String valueSeparator = decrypt_string.decrypt(new int[]{29084,161});

        try {
            RequestSender requestSender = new ReportPoster(this.context);
            // Network type is read once, when the report is built.
            int networkType = DeviceInfo.updateNetworkType(this.context);

            StringBuilder sb = new StringBuilder();
            sb.append(decrypt_string.decrypt(new int[]{28828,247,249,229})).append(valueSeparator);
            sb.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{31215,221,223,223,223,223,216,222}), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{37829,183,172,161})).append(valueSeparator).append(URLEncoder.encode(userId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{25376,82,73,68,127,78})).append(valueSeparator).append(URLEncoder.encode(storeId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{1540,103,109,96})).append(valueSeparator).append(URLEncoder.encode(versionId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{13234,199,220,219,198,237,219,214})).append(valueSeparator).append(URLEncoder.encode(channel, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{58313,187,172,168,186,166,167})).append(valueSeparator).append(URLEncoder.encode(extra, charset)).append(fieldSeparator);
            // networkType is an int, so it is joined to a decoded literal to form the String that
            // URLEncoder needs.
            sb.append(decrypt_string.decrypt(new int[]{28649,135,140,157,158,134,155,130,182,157,144,153,140})).append(valueSeparator).append(URLEncoder.encode(networkType + decrypt_string.decrypt(new int[]{27655}), charset)).append(fieldSeparator);
            // The final pair has a fixed decoded value and no trailing fieldSeparator.
            sb.append(decrypt_string.decrypt(new int[]{21863,21,2,20,18,11,19})).append(valueSeparator).append(URLEncoder.encode(decrypt_string.decrypt(new int[]{5688,8}), charset));

            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(sb.toString());
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(sb.toString(), this.context, channel),
                    new ReportCallback() {
                        @Override public final void onSuccess(String response) {}
                        @Override public final void onFailed(String error) {}
                    });
        } catch (Exception e) {
            // Encoding or send failures print a stack trace only in debug builds; otherwise the
            // report is lost silently.
            if (MBridgeConstans.DEBUG) e.printStackTrace();
        }
    }

    public final void reportWithFlag(String userId, String storeId, String versionId, String channel, String extra, boolean addFlag) {
        String charset = decrypt_string.decrypt(new int[]{9431,162,163,177,250,239});
        String valueSeparator = decrypt_string.decrypt(new int[]{60835,158});

        try {
            // A null or empty extra ends the call before anything is built, so no report is saved
            // or sent.
            if (TextUtils.isEmpty(extra)) return;

            RequestSender requestSender = new ReportPoster(this.context);
            StringBuilder sb = new StringBuilder();

            String fieldSeparator = decrypt_string.decrypt(new int[]{39288,94});
            if (addFlag) {
                // With addFlag, the string starts with this literal and the number 1 before the
                // usual pairs; without it, the first key opens the string.
                sb.append(decrypt_string.decrypt(new int[]{47172,44,38,121}));
                sb.append(1).append(fieldSeparator);
            }

            sb.append(decrypt_string.decrypt(new int[]{33643,0,14,18})).append(valueSeparator);
            sb.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{22985,251,249,249,249,249,255,255}), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{38443,89,66,79})).append(valueSeparator).append(URLEncoder.encode(userId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{51516,78,85,88,99,82})).append(valueSeparator).append(URLEncoder.encode(storeId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{47868,159,149,152})).append(valueSeparator).append(URLEncoder.encode(versionId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{4508,233,242,245,232,195,245,248})).append(valueSeparator).append(URLEncoder.encode(channel, charset)).append(fieldSeparator);
            // extra is appended as given, without URLEncoder.encode, unlike every other argument
            // in this report.
            sb.append(decrypt_string.decrypt(new int[]{31065,60,43,43,6,52,60,45,49,54,61})).append(valueSeparator).append(extra);

            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(sb.toString());
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(sb.toString(), this.context, channel),
                    new ReportCallback() {
                        @Override public final void onSuccess(String response) {}
                        @Override public final void onFailed(String error) {}
                    });
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) e.printStackTrace();
        }
    }

    /**
     * Same layout as reportWithFlag, but there is no empty check on extra and extra is
     * URL-encoded, so a null extra throws inside the try and the report is dropped.
     */
    public final void reportFlagged(String userId, String storeId, String versionId, String channel, String extra, boolean addFlag) {
        String charset = decrypt_string.decrypt(new int[]{55160,13,12,30,85,64});
        String valueSeparator = decrypt_string.decrypt(new int[]{26161,12});

        try {
            RequestSender requestSender = new ReportPoster(this.context);
            StringBuilder sb = new StringBuilder();

            String fieldSeparator = decrypt_string.decrypt(new int[]{18103,145});
            if (addFlag) {
                sb.append(decrypt_string.decrypt(new int[]{57240,240,250,165}));
                sb.append(1).append(fieldSeparator);
            }

            sb.append(decrypt_string.decrypt(new int[]{26538,193,207,211})).append(valueSeparator);
            sb.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{63071,109,111,111,111,111,105,106}), charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{63837,47,52,57})).append(valueSeparator).append(URLEncoder.encode(userId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{35558,148,143,130,185,136})).append(valueSeparator).append(URLEncoder.encode(storeId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{24998,197,207,194})).append(valueSeparator).append(URLEncoder.encode(versionId, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{4003,214,205,202,215,252,202,199})).append(valueSeparator).append(URLEncoder.encode(channel, charset)).append(fieldSeparator);
            sb.append(decrypt_string.decrypt(new int[]{16584,171,164,161,171,163,151,189,186,164})).append(valueSeparator).append(URLEncoder.encode(extra, charset));

            if (ReportManager.getInstance().isEnabled()) {
                ReportManager.getInstance().save(sb.toString());
                return;
            }

            requestSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    ReportSender4.createParams(sb.toString(), this.context, channel),
                    new ReportCallback() {
                        @Override public final void onSuccess(String response) {}
                        @Override public final void onFailed(String error) {}
                    });
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) e.printStackTrace();
        }
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public void send(java.lang.String a0, Object a1) {
    }

    /**
     * Returns null for every input without reading its arguments.
     */
    public Object sendReport(java.lang.String a0, java.lang.String a1, Object a2, Object a3) {
        return null;
    }
}
