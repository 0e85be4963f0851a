/*
 * Builds one report line from a ReportInfo snapshot and then either queues it or posts it straight
 * away. ReportUploader.report creates each task with a copy of the caller's info and runs it on
 * the network pool. run() appends fixed key prefixes and field values, joined by SEPARATE, and
 * picks which fields to include from whether sessionId, url and path are set. When ReportManager
 * has batching enabled, the line goes to its queue; otherwise it is URL-encoded into request
 * parameters and posted to the analytics host, with ReportResultListener logging the result.
 */
package com.meldabex.msdk.foundation.same.net.stack;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.net.URLEncoder;

final class ReportTask implements Runnable {

    final ReportUploader.ReportInfo info;
    final ReportUploader owner;

    ReportTask(ReportUploader owner, ReportUploader.ReportInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        // SEPARATE sits between key-value pairs and follows each pair written before the branch
        // below, so the line ends with a separator when no branch appends anything.
        final String SEPARATE = decrypt_string.decrypt(new int[]{24180, 82});
        StringBuilder builder = null;
        try {
            final String path = decrypt_string.decrypt(new int[]{39113, 162, 172, 176, 244, 251, 249, 249, 249, 248, 249, 251, 239});
            builder = new StringBuilder(path);
            builder.append(decrypt_string.decrypt(new int[]{60429, 108, 125, 125, 82, 100, 105, 48}));
            // App key, code, host and title are written for every report, whichever later branch
            // runs.
            builder.append(SdkState.getInstance().getAppKey());
            builder.append(SEPARATE);
            builder.append(decrypt_string.decrypt(new int[]{9985, 114, 117, 96, 117, 116, 114, 60}));
            builder.append(info.code);
            builder.append(SEPARATE);
            builder.append(decrypt_string.decrypt(new int[]{29602, 198, 205, 207, 195, 203, 204, 159}));
            builder.append(info.host);
            builder.append(SEPARATE);
            builder.append(decrypt_string.decrypt(new int[]{32620, 1, 9, 24, 4, 3, 8, 81}));
            builder.append(info.title);
            builder.append(SEPARATE);
            final String keyUrl = decrypt_string.decrypt(new int[]{45676, 15, 3, 2, 2, 9, 15, 24, 51, 9, 81});
            // Branch order sets priority: with no session, url wins over path; with a session, the
            // session fields come first and a path then replaces the url and timing fields. For
            // example, an empty sessionId with both url and path set writes only the url under
            // keyUrl.
            if (TextUtils.isEmpty(info.sessionId) && !TextUtils.isEmpty(info.url)) {
                builder.append(keyUrl);
                builder.append(info.url);
            } else if (TextUtils.isEmpty(info.sessionId) && !TextUtils.isEmpty(info.path)) {
                builder.append(keyUrl);
                builder.append(info.path);
            } else if (!TextUtils.isEmpty(info.sessionId)) {
                builder.append(decrypt_string.decrypt(new int[]{10696, 172, 166, 187, 151, 186, 245}));
                builder.append(info.sessionId);
                builder.append(SEPARATE);
                builder.append(decrypt_string.decrypt(new int[]{15339, 143, 133, 152, 180, 143, 214}));
                builder.append(info.duration);
                builder.append(SEPARATE);
                builder.append(decrypt_string.decrypt(new int[]{46064, 152, 159, 131, 132, 205}));
                builder.append(info.source);
                builder.append(SEPARATE);
                if (!TextUtils.isEmpty(info.path)) {
                    builder.append(keyUrl);
                    builder.append(info.path);
                } else {
                    final String PARAM_COUNT = decrypt_string.decrypt(new int[]{27459, 32, 44, 45, 45, 38, 32, 55, 42, 44, 45, 28, 39, 126});
                    final String PARAM_END_TIME = decrypt_string.decrypt(new int[]{9485, 110, 98, 99, 99, 104, 110, 121, 82, 105, 48});
                    final String PARAM_START_TIME = decrypt_string.decrypt(new int[]{61990, 69, 71, 74, 74, 121, 66, 27});
                    // With a url, endTime and the url are written under their own key and
                    // startTime and count are left out; without a url, the start, end and count
                    // fields are written instead.
                    if (!TextUtils.isEmpty(info.url)) {
                        builder.append(PARAM_END_TIME);
                        builder.append(info.endTime);
                        builder.append(SEPARATE);
                        builder.append(decrypt_string.decrypt(new int[]{45460, 247, 251, 250, 250, 241, 247, 224, 253, 251, 250, 203, 241, 169}));
                        builder.append(info.url);
                    } else {
                        builder.append(PARAM_START_TIME);
                        builder.append(info.startTime);
                        builder.append(SEPARATE);
                        builder.append(PARAM_END_TIME);
                        builder.append(info.endTime);
                        builder.append(SEPARATE);
                        builder.append(PARAM_COUNT);
                        builder.append(info.count);
                    }
                }
            }

            // Batching is checked when the task runs on the pool thread, so the mode in force at
            // that point decides the route, not the mode when report() was called.
            if (ReportManager.getInstance().isBatchEnabled()) {
                ReportManager.getInstance().addReport(builder.toString());
            } else {
                final String url = builder.toString();
                final ReportUploader uploader = owner;
                final Context con = SdkState.getInstance().getContext();
                final ReportPoster poster = new ReportPoster(con);
                RequestParams params = ReportSender4.buildParams(con);
                // The whole line is URL-encoded into one parameter, so its own separators reach
                // the server as a single value.
                params.putParam(decrypt_string.decrypt(new int[]{65454, 202, 207, 218, 207}), URLEncoder.encode(url, decrypt_string.decrypt(new int[]{43983, 186, 187, 169, 226, 247})));
                params.putParam(decrypt_string.decrypt(new int[]{37150, 115, 65, 109, 122, 117}), decrypt_string.decrypt(new int[]{30248, 69, 91, 76, 67}));
                // The target is HostConfig's analyticsHost, not the host field stamped into the
                // line.
                final String tmpHost = HostConfig.getInstance().analyticsHost;
                poster.post(0, tmpHost, params, new ReportResultListener(uploader));
            }
        } catch (Exception e) {
            final String exception = e.getMessage();
            Logger2.d(decrypt_string.decrypt(new int[]{15303, 136, 140, 143, 147, 147, 151, 132, 171, 174, 162, 169, 179, 138, 166, 169, 166, 160, 162, 181}), exception);
        }
    }
}
