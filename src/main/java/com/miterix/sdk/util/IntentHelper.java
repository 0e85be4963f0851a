package com.miterix.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.network.StringGetRequest;

import java.util.List;
import java.util.PriorityQueue;

/**
 * Helpers for intent-based actions
 *
 */
public class IntentHelper {
    /**
     * Check if at least one application can handle the given uri
     *
     * @param context the context to use
     * @param uri     the uri
     * @return true if we believe that the uri can be handled, or false otherwise
     */
    public static boolean canHandleUri(Context context, Uri uri) {
        // Resolves with no flags and returns true if any activity matches. Query errors are logged
        // and give false.
        if (context != null && uri != null) {
            Intent intent = new Intent(decrypt_string.decrypt(new int[]{29378, 163, 172, 166, 176, 173, 171, 166, 236, 171, 172, 182, 167, 172, 182, 236, 163, 161, 182, 171, 173, 172, 236, 148, 139, 135, 149}), uri);
            try {
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> activitiesThatCanHandleUri = packageManager.queryIntentActivities(intent, 0);
                return !activitiesThatCanHandleUri.isEmpty();
            } catch (Exception e) {
                IAlog.log(decrypt_string.decrypt(new int[]{43350, 115, 37, 16, 47, 52, 51, 36, 18, 51, 51, 38, 26, 63, 56, 61, 108, 118, 31, 56, 32, 55, 58, 63, 50, 118, 35, 36, 58, 118}), uri);
            }
        }
        return false;
    }

    /**
     * Takes links from the queue until one can be handled, starts it and requests its urls.
     * Links that can not be handled are dropped.
     *
     * @return true if a link was started, false otherwise
     */
    public static boolean openNextPendingLink(Context context, PriorityTaskQueue queue) {
        // Links are taken in the queue's priority order. Each one no activity can handle is
        // removed and not kept for later.
        PriorityQueue<PendingLink> pendingQueue = queue.queue;
        PendingLink nextLink;
        // poll returns null on an empty queue, which ends the loop.
        do {
            nextLink = pendingQueue.poll();
        } while (nextLink != null && !canHandleUri(context, nextLink.uri));
        if (nextLink != null) {
            Uri uri = nextLink.uri;

            Intent intent = new Intent(decrypt_string.decrypt(new int[]{43961, 216, 215, 221, 203, 214, 208, 221, 151, 208, 215, 205, 220, 215, 205, 151, 216, 218, 205, 208, 214, 215, 151, 239, 240, 252, 238}), uri);
            // A link that resolved can still fail to start. It has already been removed from the
            // queue and is not retried.
            boolean result = IntentUtils.canStartIntent(context, intent);
            if (result) {
                // the link was started, request its urls
                for (String url : nextLink.urls) {

                    if (!TextUtils.isEmpty(url)) {
                        IAlog.log(1, null, decrypt_string.decrypt(new int[]{52116, 177, 231, 180, 177, 231}), decrypt_string.decrypt(new int[]{30562, 49, 47, 35, 48, 54, 61, 46, 43, 44, 41}), url);
                    }
                    // Every url is enqueued, including empty ones. Only the logging skips empty
                    // urls.
                    StringGetRequest.enqueue(url);
                }
            }
            return result;
        }
        return false;
    }

}
