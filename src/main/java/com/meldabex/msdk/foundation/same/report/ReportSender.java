/*
 * Sends a prepared report to the analytics host and, on failure, may save it for later. handle
 * adds the request's tag to ReportManager's pending list when that list has entries; otherwise it
 * posts through a ReportPoster, using postFocusReport or post depending on the request's reported
 * flag. PostCallback receives the outcome: success is only logged, while a failed secure request
 * has its tag written to the page cache database on the request's executor.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.PageCacheDatabase;
import com.meldabex.msdk.foundation.same.net.DefaultRetryPolicy;
import com.meldabex.msdk.foundation.same.net.RetryPolicy;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;
import com.meldabex.msdk.foundation.tools.Logger2;

public final class ReportSender implements ReportHandler {
   @Override
   public final void handle(Context context, ReportRequest.Listener listener, ReportRequest request, RequestParams params) throws Exception {
      String TAG = decrypt_string.decrypt(new int[]{57152, 3, 47, 45, 45, 47, 46, 18, 37, 48, 47, 50, 52});
      // A null request or null params is logged in debug builds and otherwise ignored. Nothing is
      // sent and the listener is not called.
      if (request == null || params == null) {
         if (MBridgeConstans.DEBUG) {
            Logger2.d(TAG, decrypt_string.decrypt(new int[]{40446, 140, 155, 142, 145, 140, 138, 187, 136, 155, 144, 138, 222, 145, 140, 222, 142, 159, 140, 159, 147, 141, 222, 145, 140, 222, 140, 155, 142, 145, 140, 138, 187, 136, 155, 144, 138, 222, 151, 141, 222, 144, 139, 146, 146}));
         }

      } else {
         RequestSender sender = new ReportPoster(context);
         RetryPolicy policy = request.getClient();
         if (policy == null) {
            new DefaultRetryPolicy();
         }

         // Both branches follow one rule. While ReportManager holds pending items, a request with
         // a non-empty tag is queued instead of sent, so only untagged requests or an empty queue
         // cause a network post.
         if (request.isReported()) {
            if (ReportManager.getInstance().hasPending() && !TextUtils.isEmpty(request.getTag())) {
               ReportManager.getInstance().addPending(request.getTag());
            } else {
               // postFocusReport is used for requests flagged as reported and plain post for the
               // rest. Both target HostConfig's analyticsHost with a fresh PostCallback.
               sender.postFocusReport(0, HostConfig.getInstance().analyticsHost, params, new PostCallback(context, listener, request, params));
            }
         } else if (ReportManager.getInstance().hasPending() && !TextUtils.isEmpty(request.getTag())) {
            ReportManager.getInstance().addPending(request.getTag());
         } else {
            sender.post(0, HostConfig.getInstance().analyticsHost, params, new PostCallback(context, listener, request, params));
         }

         if (MBridgeConstans.DEBUG) {
            Logger2.i(TAG, decrypt_string.decrypt(new int[]{17006, 28, 11, 30, 1, 28, 26, 84, 78, 5, 11, 23, 78, 83, 78}) + request.getAppId() + decrypt_string.decrypt(new int[]{54645, 85, 7, 16, 1, 7, 12, 85, 72, 85}) + request.isSecure() + decrypt_string.decrypt(new int[]{20372, 180, 253, 231, 210, 251, 247, 225, 231, 198, 241, 228, 251, 230, 224, 180, 169, 180}) + request.isReported() + decrypt_string.decrypt(new int[]{10886, 166, 239, 245, 210, 239, 235, 227, 244, 166, 187, 166}) + request.isAsync() + decrypt_string.decrypt(new int[]{9950, 212, 186, 191, 170, 191, 254, 227, 254}) + request.getTag());
         }

      }
   }

   /**
    * Carries what a failed post needs to persist the report for another attempt.
    */
   static final class PostCallback extends com.meldabex.msdk.foundation.same.report.network.ReportCallback {
      private final ReportRequest.Listener listener;
      private final ReportRequest request;
      private final RequestParams params;
      private final boolean deferOnFail;
      private final Context context;

      private PostCallback(Context ct, ReportRequest.Listener listener, ReportRequest request, RequestParams params) {
         this.context = ct;
         this.listener = listener;
         this.request = request;
         this.params = params;
         // Whether to cache on failure is fixed when the callback is built, from
         // request.isSecure(). Later changes to the request do not affect it.
         this.deferOnFail = request.isSecure();
      }

      @Override
      public final void onSuccess(String response) {
         if (MBridgeConstans.DEBUG) {
            String message = decrypt_string.decrypt(new int[]{39596, 222, 201, 220, 195, 222, 216, 140, 223, 217, 207, 207, 201, 223, 223, 150, 140}) + response;
            Logger2.i(decrypt_string.decrypt(new int[]{63957, 150, 186, 184, 184, 186, 187, 135, 176, 165, 186, 167, 161}), message);
         }

      }

      @Override
      public final void onFailed(String msg) {
         if (MBridgeConstans.DEBUG) {
            String message = decrypt_string.decrypt(new int[]{29544, 26, 13, 24, 7, 26, 28, 72, 14, 9, 1, 4, 13, 12, 82, 72}) + msg + decrypt_string.decrypt(new int[]{44101, 101, 36, 43, 33, 101, 44, 54, 23, 32, 49, 55, 60, 101, 120, 101}) + this.deferOnFail;
            Logger2.d(decrypt_string.decrypt(new int[]{27987, 16, 60, 62, 62, 60, 61, 1, 54, 35, 60, 33, 39}), message);
         }

         // Caching happens only when the request exists, was secure when the callback was built,
         // has a context and has a non-empty tag. The tag is the query string ReportRequestBuilder
         // stored, so it carries the whole report.
         if (this.request != null && this.deferOnFail && this.context != null) {
            final String tag = this.request.getTag();
            if (TextUtils.isEmpty(tag)) {
               return;
            }

            final Context appContext = this.context;
            // A positive request duration becomes the stored timestamp. Zero or negative falls
            // back to now, so a duration of 0 stores System.currentTimeMillis().
            long timestamp = this.request.getDuration();
            final long reportTime = timestamp <= 0L ? System.currentTimeMillis() : timestamp;
            // store the failed report so it can be sent again later
            this.request.getExecutor().execute(new Runnable() {
               // Runs on whatever executor the request supplies. It captures the tag, context and
               // time in final locals rather than reading the callback's fields.
               public final void run() {
                  // The checks are repeated inside the task. An insert failure is swallowed and
                  // only logged in debug builds, so the lost cache write is not retried.
                  if (!TextUtils.isEmpty(tag) && appContext != null) {
                     try {
                        CachedPage cachedPage = new CachedPage();
                        cachedPage.setUrl(tag);
                        cachedPage.setTimestamp(reportTime);
                        // Each row stores the tag as its URL, flag 0, POST and the current
                        // analyticsHost, keeping payload, method and target host together.
                        cachedPage.setFlag(0);
                        cachedPage.setMethod("POST");
                        cachedPage.setHost(HostConfig.getInstance().analyticsHost);
                        PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(appContext)).insertPage(cachedPage);
                     } catch (Exception ex) {
                        if (MBridgeConstans.DEBUG) {
                           String message = decrypt_string.decrypt(new int[]{25138, 81, 64, 87, 83, 70, 87, 96, 87, 66, 93, 64, 70, 118, 83, 70, 83, 102, 90, 64, 87, 83, 86, 18, 87, 64, 64, 93, 64, 8, 18}) + ex.getMessage();
                           Logger2.d(decrypt_string.decrypt(new int[]{36154, 121, 85, 87, 87, 85, 84, 104, 95, 74, 85, 72, 78}), message);
                        }
                     }
                  }

               }
            });
         }

      }
   }
}
