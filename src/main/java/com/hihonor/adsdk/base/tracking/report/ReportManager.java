package com.hihonor.adsdk.base.tracking.report;

import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;
import com.hihonor.adsdk.base.tracking.TrackSenderBase;
import com.hihonor.adsdk.base.tracking.request.dispatch.OkHttpTrackSender;
import com.hihonor.adsdk.base.tracking.request.dispatch.PlainTrackSender;
import com.hihonor.adsdk.base.tracking.request.dispatch.RequestBodyTrackSender;
import com.hihonor.adsdk.base.util.AdReportBuilder;
import com.hihonor.adsdk.base.util.HostConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Sends the reports to the path under the server's address (HostConfig). Channel 0 fetches that
 * URL with the params as its query; the other channels post the params as a JSON body, with the
 * API headers when the priority is 1. The callback, when there is one, is told how it ended.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private final TrackSenderBase urlSender = new OkHttpTrackSender();
    private final TrackSenderBase bodySender = new PlainTrackSender();
    private final TrackSenderBase headerSender = new RequestBodyTrackSender();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void send(int channelType, int priority, String path, LinkedHashMap<String, String> params,
                     final Callback2 callback) {
        String url = HostConfig.getInstance().getHost() + path;
        AdTrack track;
        TrackSenderBase sender;
        if (channelType == 0) {
            track = new AdTrack(withQuery(url, params), null);
            sender = urlSender;
        } else {
            track = new AdTrack(url, AdReportBuilder.toJson(params));
            sender = priority == 1 ? headerSender : bodySender;
        }
        sender.send(track, sent -> {
            if (callback == null) {
                return;
            }
            if (sent.isSuccess()) {
                callback.onSuccess(sent.getCode());
            } else {
                callback.onFailure(sent.getCode(), sent.getMessage());
            }
        });
    }

    // A URL that does not parse stays as it is, and its sender reports the error.
    private static String withQuery(String url, Map<String, String> params) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
