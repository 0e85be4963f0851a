package com.meldabex.msdk.reward.adapter;

import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RewardCampaignLoader {

  private final String cacheKey = com.common.decrypt_string.decrypt(new int[] {15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
  private final String suffixKey = com.common.decrypt_string.decrypt(new int[] {62012, 84, 15, 95});

  /**
   * Receives the outcome of a campaign page load.
   */
  public interface LoadListener {
    /**
     * Called at most once from each of onResultCode and onPageFinished, and also from the fallback
     * runnables when nothing cancels them.
     */
    void onSuccess(String key, String placementId, String campaignId, String requestId,
        String postbackUrl, com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webHolder);

    void onError(String key, String placementId, String campaignId, String requestId,
        String postbackUrl, com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webHolder,
        com.meldabex.msdk.foundation.entity.LoadError error);
  }

  /**
   * Follows a campaign page while it loads and reports the result to the listener.
   */
  private static final class RewardWebViewClient2 extends
      com.meldabex.msdk.mbsignalcommon.listener.DefaultWebViewListener {

    private CopyOnWriteArrayList<CampaignEx> campaigns;
    private final String sessionKey;
    private final String baseKey;
    private boolean errorHandled;
    private final CampaignEx campaign;
    private final LoadListener listener;
    private Handler handler;
    private boolean pageLoaded;
    private final String adUnit;
    private final com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webHolder;
    private Runnable timeoutTask;
    private final Runnable retryTask;
    private final Runnable timeoutTask2;
    private long startTime;
    private final boolean isSecondary;
    private final boolean isReverse;
    private String requestId;
    private final WindVaneWebView webView;

    public RewardWebViewClient2(Handler handler, Runnable timeoutTask, boolean isSecondary, boolean isReverse,
        String fullRequestId, LoadListener listener, WindVaneWebView webView,
        String sessionKey, String adUnit, String baseKey,
        com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webHolder, CampaignEx campaign,
        CopyOnWriteArrayList<CampaignEx> campaignsList, long startTime) {
      this.handler = handler;
      this.timeoutTask = timeoutTask;
      this.isSecondary = isSecondary;
      this.isReverse = isReverse;
      this.requestId = fullRequestId;
      this.listener = listener;
      this.webView = webView;
      this.sessionKey = sessionKey;
      this.baseKey = baseKey;
      this.adUnit = adUnit;
      this.webHolder = webHolder;
      this.campaign = campaign;
      this.campaigns = campaignsList;
      this.startTime = startTime;

      // Treats the page as loaded when no result arrived in time.
      timeoutTask2 = new Runnable() {
        @Override
        public final void run() {
          if (listener != null && webHolder != null) {
            webHolder.setReady(true);
            // The state key joins baseKey, requestId and sessionKey with the separator, as in
            // baseKey+sep+requestId+sep+sessionKey. The listener key leaves out requestId:
            // baseKey+sep+sessionKey.
            com.meldabex.msdk.videocommon.download.LoadStateManager.getInstance()
                .setLoadState(baseKey + com.common.decrypt_string.decrypt(new int[] {11574, 105}) + fullRequestId + com.common.decrypt_string.decrypt(new int[] {11574, 105}) + sessionKey, true);
            // Reporting failures are swallowed so that an exception there never blocks the
            // listener call below.
            try {
              com.meldabex.msdk.reward.report.RewardReportHelper.reportVideoEvent(campaign,
                  com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), com.common.decrypt_string.decrypt(new int[] {14410, 29, 47, 40, 28, 35, 47, 61, 106, 37, 36, 26, 43, 45, 47, 12, 35, 36, 35, 57, 34, 106, 62, 35, 39, 47, 37, 63, 62, 106, 47, 50, 41, 47, 58, 62, 35, 37, 36, 106, 43, 44, 62, 47, 56, 106, 127, 57}),
                  baseKey, isReverse, fullRequestId, campaign.getRequestIdNotice(),
                  System.currentTimeMillis() - startTime);
            } catch (Exception e) {
            }
            // Argument order maps to the listener as key, placementId=adUnit, campaignId=baseKey,
            // requestId, postbackUrl=sessionKey.
            listener.onSuccess(baseKey + com.common.decrypt_string.decrypt(new int[] {11574, 105}) + sessionKey, adUnit, baseKey,
                fullRequestId, sessionKey, webHolder);
          }
          // The holder's web view is released after onSuccess returns, and also when the listener
          // call was skipped because listener or webHolder was null.
          if (webHolder != null) {
            WindVaneWebView holderView = webHolder.getWebView();
            if (holderView != null) {
              try {
                holderView.release();
              } catch (Exception e) {
              }
            }
          }
        }
      };

      // Posted after a finished page that still waits for its own result.
      retryTask = new Runnable() {
        @Override
        public final void run() {
          if (listener != null && webHolder != null) {
            webHolder.setReady(true);
            com.meldabex.msdk.videocommon.download.LoadStateManager.getInstance()
                .setLoadState(baseKey + com.common.decrypt_string.decrypt(new int[] {3404, 19}) + fullRequestId + com.common.decrypt_string.decrypt(new int[] {3404, 19}) + sessionKey, true);
            try {
              com.meldabex.msdk.reward.report.RewardReportHelper.reportVideoEvent(campaign,
                  com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), com.common.decrypt_string.decrypt(new int[] {19344, 199, 245, 242, 198, 249, 245, 231, 176, 226, 245, 241, 244, 233, 195, 228, 241, 228, 245, 176, 228, 249, 253, 245, 255, 229, 228, 176, 245, 232, 243, 245, 224, 228, 249, 255, 254, 176, 241, 246, 228, 245, 226, 176, 165, 227}), baseKey,
                  isReverse, fullRequestId, campaign.getRequestIdNotice(),
                  System.currentTimeMillis() - startTime);
            } catch (Exception e) {
            }
            listener.onSuccess(baseKey + com.common.decrypt_string.decrypt(new int[] {3404, 19}) + sessionKey, adUnit, baseKey,
                fullRequestId, sessionKey, webHolder);
          }
          if (webHolder != null) {
            WindVaneWebView holderView = webHolder.getWebView();
            if (holderView != null) {
              try {
                holderView.release();
              } catch (Exception e) {
              }
            }
          }
        }
      };

      if (handler != null) {
        // Fallback: unless onResultCode, onPageFinished or an error callback removes timeoutTask2
        // within 5000 ms, the load is reported as a success anyway.
        handler.postDelayed(timeoutTask2, 5000L);
      }
    }

    @Override
    public final void onResultCode(WebView webView, int code) {
      super.onResultCode(webView, code);
      // Removing both pending runnables first keeps a late timeoutTask2 or retryTask from calling
      // onSuccess a second time after this result.
      if (this.handler != null && this.retryTask != null) {
        handler.removeCallbacks(this.retryTask);
      }
      if (this.handler != null && this.timeoutTask2 != null) {
        handler.removeCallbacks(this.timeoutTask2);
      }

      try {
        HashMap<String, String> session = new HashMap<>();
        session.put(com.common.decrypt_string.decrypt(new int[] {33686, 228, 243, 229, 227, 250, 226}), code + com.common.decrypt_string.decrypt(new int[] {59975}));
        session.put(com.common.decrypt_string.decrypt(new int[] {11631, 27, 22, 31, 10}), com.common.decrypt_string.decrypt(new int[] {48391, 53}));
        com.meldabex.msdk.foundation.same.report.ReportManager2.getInstance().report(
            com.common.decrypt_string.decrypt(new int[] {10425, 139, 137, 137, 137, 136, 140, 140}), campaign, session);
      } catch (Throwable t) {
        com.meldabex.msdk.foundation.tools.Logger2.d(com.common.decrypt_string.decrypt(new int[] {6105, 142, 176, 183, 189, 143, 184, 183, 188, 142, 188, 187, 143, 176, 188, 174}), t.getMessage());
      }

      // Only the first result code is acted on. onReceivedError and onReceivedSslError don't check
      // this flag, so they can still call onError after a result.
      if (!this.errorHandled) {
        try {
          com.meldabex.msdk.reward.report.RewardReportHelper.reportVideoEvent(campaign,
              com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), new StringBuilder().append(com.common.decrypt_string.decrypt(new int[] {35546, 170, 168, 191, 182, 181, 187, 190, 250, 174, 191, 183, 170, 250, 168, 191, 187, 190, 137, 174, 187, 174, 191, 224, 250})).append(code).toString(),
              baseKey, isReverse, requestId, campaign.getRequestIdNotice(),
              System.currentTimeMillis() - startTime);
        } catch (Exception e) {
        }

        // The listener key has no requestId, unlike the LoadStateManager key set below.
        String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {34653, 2}) + sessionKey;
        // Only code 1 counts as success. Any other code becomes a LoadError with code 9 and the
        // numeric code appended to its message.
        if (code == 1) {
          // The caller's timeoutTask is cancelled only on success. The error paths leave it
          // pending.
          if (this.timeoutTask != null && this.handler != null) {
            handler.removeCallbacks(this.timeoutTask);
          }

          // The load state is marked true before the listener runs, so a listener that queries
          // LoadStateManager sees the page as loaded.
          com.meldabex.msdk.videocommon.download.LoadStateManager.getInstance()
              .setLoadState(baseKey + com.common.decrypt_string.decrypt(new int[] {34653, 2}) + requestId + com.common.decrypt_string.decrypt(new int[] {34653, 2}) + sessionKey, true);

          if (webHolder != null) {
            webHolder.setReady(true);
          }

          if (isSecondary) {
            if (!isReverse) {
              com.meldabex.msdk.videocommon.WebViewCache.cacheWebView(287, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.cacheBidWebView(287, campaign.getRequestIdNotice(), webHolder);
            }
          } else {
            if (!isReverse) {
              com.meldabex.msdk.videocommon.WebViewCache.cacheWebView(94, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.cacheBidWebView(94, campaign.getRequestIdNotice(), webHolder);
            }
          }
          if (listener != null) {
            listener.onSuccess(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder);
          }
        } else {
          if (listener != null) {
            com.meldabex.msdk.foundation.entity.LoadError e =
                new com.meldabex.msdk.foundation.entity.LoadError(9, com.common.decrypt_string.decrypt(new int[] {8198, 117, 114, 103, 114, 99, 38}) + code);
            listener.onError(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder, e);
          }
        }
        this.errorHandled = true;
      }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description,
        String failingUrl) {
      super.onReceivedError(webView, errorCode, description, failingUrl);

      // Marked not loaded before reporting, and the holder is also set not ready below.
      com.meldabex.msdk.videocommon.download.LoadStateManager.getInstance()
          .setLoadState(baseKey + com.common.decrypt_string.decrypt(new int[] {63392, 255}) + requestId + com.common.decrypt_string.decrypt(new int[] {63392, 255}) + sessionKey, false);

      try {
        com.meldabex.msdk.reward.report.RewardReportHelper.reportVideoEvent(campaign,
            com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), new StringBuilder().append(com.common.decrypt_string.decrypt(new int[] {13210, 205, 255, 248, 204, 243, 255, 237, 186, 245, 244, 200, 255, 249, 255, 243, 236, 255, 254, 223, 232, 232, 245, 232, 186, 255, 226, 249, 255, 234, 238, 243, 245, 244, 160, 186})).append(description).toString(),
            baseKey, isReverse, requestId, campaign.getRequestIdNotice(),
            System.currentTimeMillis() - startTime);
      } catch (Exception e) {
      }
      if (this.handler != null) {
        if (this.retryTask != null) {
          // Both fallbacks are removed so that neither can report success after this error.
          handler.removeCallbacks(this.timeoutTask2);
        }
        if (this.retryTask != null) {
          handler.removeCallbacks(this.retryTask);
        }
      }
      try {
        String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {63392, 255}) + sessionKey;
        if (webHolder != null) {
          webHolder.setReady(false);
        }
        if (listener != null) {
          com.meldabex.msdk.foundation.entity.LoadError e =
              new com.meldabex.msdk.foundation.entity.LoadError(8, description);
          // On this path failingUrl is passed in the postbackUrl slot, where the other callbacks
          // pass sessionKey.
          listener.onError(eventKey, adUnit, baseKey, requestId, failingUrl, webHolder, e);
        }
      } catch (Exception e) {
        if (com.meldabex.msdk.MBridgeConstans.DEBUG) {
          com.meldabex.msdk.foundation.tools.Logger2.d(com.common.decrypt_string.decrypt(new int[] {18080, 247, 201, 206, 196, 246, 193, 206, 197, 247, 197, 194, 246, 201, 197, 215}), e.getLocalizedMessage());
        }
      }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
        SslError sslError) {
      super.onReceivedSslError(webView, sslErrorHandler, sslError);

      com.meldabex.msdk.videocommon.download.LoadStateManager.getInstance()
          .setLoadState(baseKey + com.common.decrypt_string.decrypt(new int[] {19448, 167}) + requestId + com.common.decrypt_string.decrypt(new int[] {19448, 167}) + sessionKey, false);

      try {
        // The event text carries the primary SSL error number, or a fixed fallback when sslError
        // is null.
        com.meldabex.msdk.reward.report.RewardReportHelper.reportVideoEvent(campaign,
            com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), new StringBuilder().append(com.common.decrypt_string.decrypt(new int[] {52210, 165, 151, 144, 164, 155, 151, 133, 210, 157, 156, 160, 151, 145, 151, 155, 132, 151, 150, 161, 129, 158, 183, 128, 128, 157, 128, 210, 151, 138, 145, 151, 130, 134, 155, 157, 156, 200, 210})).append(sslError != null ? Integer.toString(sslError.getPrimaryError()) : com.common.decrypt_string.decrypt(new int[] {48223, 12, 12, 19, 26, 45, 45, 48, 45})).toString(),
            baseKey, isReverse, requestId, campaign.getRequestIdNotice(),
            System.currentTimeMillis() - startTime);
      } catch (Exception e) {
      }
      if (this.handler != null) {
        if (this.retryTask != null) {
          handler.removeCallbacks(this.timeoutTask2);
        }
        if (this.retryTask != null) {
          handler.removeCallbacks(this.retryTask);
        }
      }
      try {
        String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {19448, 167}) + sessionKey;
        if (webHolder != null) {
          webHolder.setReady(false);
        }
        // With no listener, the method returns after the load state, report and holder updates,
        // and no LoadError is built.
        if (listener == null) {
          return;
        }
        com.meldabex.msdk.foundation.entity.LoadError e =
            new com.meldabex.msdk.foundation.entity.LoadError(8, sslError != null ? Integer.toString(sslError.getPrimaryError()) : com.common.decrypt_string.decrypt(new int[] {35111}));
        listener.onError(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder, e);
      } catch (Exception e) {
        if (com.meldabex.msdk.MBridgeConstans.DEBUG) {
          com.meldabex.msdk.foundation.tools.Logger2.d(com.common.decrypt_string.decrypt(new int[] {383, 40, 22, 17, 27, 41, 30, 17, 26, 40, 26, 29, 41, 22, 26, 8}), e.getLocalizedMessage());
        }
      }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
      // Any finish cancels the 5000 ms fallback. Marker URLs then depend on retryTask or
      // onResultCode.
      if (this.handler != null && this.timeoutTask2 != null) {
        handler.removeCallbacks(this.timeoutTask2);
      }

      // onPageFinished can fire more than once for one load, so pageLoaded limits the report,
      // caching and listener call to the first finish.
      if (!this.pageLoaded) {
        try {
          com.meldabex.msdk.reward.report.RewardReportHelper.reportVideoEvent(campaign,
              com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), com.common.decrypt_string.decrypt(new int[] {41364, 228, 230, 241, 248, 251, 245, 240, 180, 224, 241, 249, 228, 180, 251, 250, 196, 245, 243, 241, 210, 253, 250, 253, 231, 252}), baseKey, isReverse,
              requestId, campaign.getRequestIdNotice(), System.currentTimeMillis() - startTime);
        } catch (Exception ignored) {
        }

        // URLs containing this marker don't succeed here; retryTask is posted instead to wait 5000
        // ms for onResultCode, which removes it and reports the real result.
        if (!url.contains(com.common.decrypt_string.decrypt(new int[] {37882, 141, 156, 136, 199, 203}))) {
          String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {51910, 153}) + sessionKey;
          com.meldabex.msdk.videocommon.download.LoadStateManager.getInstance()
              .setLoadState(baseKey + com.common.decrypt_string.decrypt(new int[] {51910, 153}) + requestId + com.common.decrypt_string.decrypt(new int[] {51910, 153}) + sessionKey, true);

          if (timeoutTask != null && this.handler != null) {
            handler.removeCallbacks(this.timeoutTask);
          }

          if (webHolder != null) {
            webHolder.setReady(true);
          }

          // Here the bid cache is chosen by campaign.isBidCampaign(), while onResultCode chooses
          // it by isReverse.
          if (isSecondary) {
            if (!campaign.isBidCampaign()) {
              com.meldabex.msdk.videocommon.WebViewCache.cacheWebView(287, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.cacheBidWebView(287, campaign.getRequestIdNotice(), webHolder);
            }
          } else {
            if (!campaign.isBidCampaign()) {
              com.meldabex.msdk.videocommon.WebViewCache.cacheWebView(94, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.cacheBidWebView(94, campaign.getRequestIdNotice(), webHolder);
            }
          }
          if (listener != null) {
            listener.onSuccess(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder);
          }
        } else if (handler != null && retryTask != null) {
          handler.postDelayed(retryTask, 5000L);
        }
        // Page finish is dispatched once, on the first finish, for both marker and non-marker
        // URLs.
        com.meldabex.msdk.mbsignalcommon.windvane.WindVaneEventDispatcher.getInstance().notifyPageFinished(webView);
        this.pageLoaded = true;
      }
    }
  }
}
