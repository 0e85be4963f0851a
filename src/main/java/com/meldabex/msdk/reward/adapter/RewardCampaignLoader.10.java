package com.meldabex.msdk.reward.adapter;

import android.util.Base64;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.mbsignalcommon.base.BridgeWebViewClient;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneBridge;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.videocommon.WebViewCache;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;
import java.util.HashMap;

import org.json.JSONObject;

public final class RewardCampaignLoader {
  private final String label = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});

  /**
   * WebView client for one reward campaign page. It tells the page how loading or downloading
   * went, records a config status per unit and registers the listener in WebViewCache once the
   * page is ready.
   */
  private static final class RewardWebClient extends
  BridgeWebViewClient {
    private final boolean isBid;
    private final WindVaneWebView webView;
    private final String unitId;
    private final String downloadDir;
    private final WebViewCache.WebViewHolder listener;
    private final CampaignEx campaign;
    private String url;
    private boolean isNotify;
    private String hashCodeFileName;
    private boolean reported;

    public RewardWebClient(String url, boolean isBid, WindVaneWebView webView, String unitId,
                           String downloadDir,
                           WebViewCache.WebViewHolder listener,
                           CampaignEx campaign, boolean isNotify, String hashCodeFileName) {
      this.isBid = isBid;
      this.webView = webView;
      this.unitId = unitId;
      this.downloadDir = downloadDir;
      this.listener = listener;
      this.campaign = campaign;
      this.url = url;
      this.isNotify = isNotify;
      this.hashCodeFileName = hashCodeFileName;
    }

    @Override
    public final void onDownloadResult(WebView view, int type) {
      String s = decrypt_string.decrypt(new int[]{45018, 168, 191, 169, 175, 182, 174})
          , s2 = decrypt_string.decrypt(new int[]{48373});
      String TAG = decrypt_string.decrypt(new int[]{5502, 41, 23, 16, 26, 40, 31, 16, 27, 41, 27, 28, 40, 23, 27,
          9});
      // The report runs on every call, before the reported guard. Any throwable it raises is only
      // logged, so it cannot stop the status update below.
      try {
        HashMap<String, String> reason = new HashMap<>();
        reason.put(s, type + s2);

        reason.put(decrypt_string.decrypt(new int[]{7553, 245, 248, 241, 228})
            , decrypt_string.decrypt(new int[]{38039, 165}));

        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{57028, 246, 244, 244, 244, 245, 241, 241}), campaign, reason);
      } catch (Throwable e) {
        Logger2.d(TAG, e.getMessage());
      }

      if (!reported) {
        if (webView != null) {
          JSONObject jsonObject = new JSONObject();
          try {
            String u2 = decrypt_string.decrypt(new int[]{25015, 222, 211});
            jsonObject.put(u2, url);

            JSONObject js = new JSONObject();
            js.put(s, type);

            js.put(decrypt_string.decrypt(new int[]{61485, 72, 95, 95, 66, 95}), s2);
            jsonObject.put(decrypt_string.decrypt(new int[]{785, 117, 112, 101, 112}), js);

            WindVaneBridge.getInstance().fireEvent(webView, decrypt_string.decrypt(new int[]{56207, 224, 225, 220, 250, 237, 223, 227, 238, 246, 219, 234, 226, 255, 227, 238, 251, 234, 217, 230, 234, 248, 195, 224, 238, 235}),
                Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP));
          } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
              Logger2.d(TAG, e.getLocalizedMessage());
            }
          }
        }
        // This key joins downloadDir, the campaign id, the request id and unitId. The config
        // status key uses hashCodeFileName in place of the campaign and request ids.
        String key = downloadDir + decrypt_string.decrypt(new int[]{1415, 216}) + campaign.getId() + decrypt_string.decrypt(new int[]{1415, 216}) + campaign.getRequestId()
            + decrypt_string.decrypt(new int[]{1415, 216}) + unitId;
        // Only type 1 counts as success. It marks the status true, readies the listener and stores
        // it under the campaign key. Any other type marks the status false and stores nothing.
        if (type == 1) {
          DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{1415, 216}) + hashCodeFileName + decrypt_string.decrypt(new int[]{1415, 216}) + unitId, true);
          if (listener != null) {
            listener.setReady(true);
          }
          boolean bid =  isBid;
          boolean bidCampaign = campaign.isBidCampaign();
          WebViewCache.putByFlags(key, listener, false, isNotify);
        } else {
          DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{1415, 216}) + hashCodeFileName + decrypt_string.decrypt(new int[]{1415, 216}) + unitId, false);
          if (listener != null) {
            listener.setReady(false);
          }
        }
        // This flag is set only inside the guarded block. A later download result for this client
        // is still reported above, but it fires no event and leaves the cache and the ready state
        // unchanged.
        reported = true;
      }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // This has no once-only guard. Every error writes false under the status key and unreadies
      // the listener, even after an earlier success.
      DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{37656, 71}) + hashCodeFileName + decrypt_string.decrypt(new int[]{37656, 71}) + unitId, false);
      if (listener != null) {
        listener.setReady(false);
      }

      if (webView != null) {
        JSONObject jsonObject = new JSONObject();
        try {
          String u3 = decrypt_string.decrypt(new int[]{39481, 80, 93});
          jsonObject.put(u3, url);

          JSONObject js = new JSONObject();
          // Errors send code 2 to the page, while a finished page in onPageFinished sends 1.
          js.put(decrypt_string.decrypt(new int[]{64979, 161, 182, 160, 166, 191, 167}), 2);
          js.put(decrypt_string.decrypt(new int[]{61905, 180, 163, 163, 190, 163}), description);
          jsonObject.put(decrypt_string.decrypt(new int[]{29315, 231, 226, 247, 226}), js);

          WindVaneBridge.getInstance().fireEvent(webView, decrypt_string.decrypt(new int[]{31691, 164, 165, 152, 190, 169, 155, 167, 170, 178, 159, 174, 166, 187, 167, 170, 191, 174, 157, 162, 174, 188, 135, 164, 170, 175}),
              Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
          if (MBridgeConstans.DEBUG) {
            Logger2.d(decrypt_string.decrypt(new int[]{23632, 7, 57, 62, 52, 6, 49, 62, 53, 7, 53, 50, 6, 57, 53, 39}), e.getLocalizedMessage());
          }
        }
      }
    }

    private boolean pageLoaded;
    @Override
    public final void onPageFinished(WebView view, String url) {
      // only the first finished page load is handled
      if (pageLoaded) {
        return;
      }
      String js = url;
      // A URL containing this marker skips the event, the status and the cache steps. It still
      // notifies the bridge below and sets pageLoaded.
      if (!js.contains(decrypt_string.decrypt(new int[]{57827, 148, 133, 145, 222, 210}))) {
        if (webView != null) {
          JSONObject jsonObject = new JSONObject();
          try {
            String u3 = decrypt_string.decrypt(new int[]{3399, 46, 35});
            jsonObject.put(u3, this.url);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put(decrypt_string.decrypt(new int[]{55204, 214, 193, 215, 209, 200, 208}), 1);
            jsonObject1.put(decrypt_string.decrypt(new int[]{5816, 221, 202, 202, 215, 202}), decrypt_string.decrypt(new int[]{60448}));
            jsonObject.put(decrypt_string.decrypt(new int[]{33957, 193, 196, 209, 196}), jsonObject1);
            // The JSON payload is Base64 encoded with NO_WRAP, so the page receives a single line
            // with no line breaks.
            WindVaneBridge.getInstance().fireEvent(webView,
                decrypt_string.decrypt(new int[]{1314, 65, 77, 79, 82, 77, 76, 71, 76, 86, 112, 71, 67, 65, 86}),
                Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP));
          } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
              Logger2.d(decrypt_string.decrypt(new int[]{10658, 245, 203, 204, 198, 244, 195, 204, 199, 245, 199, 192, 244, 203, 199, 213}),
                  e.getLocalizedMessage());
            }
          }
        }
        DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{63710, 129}) + hashCodeFileName + decrypt_string.decrypt(new int[]{63710, 129}) + unitId, true);
        if (listener != null) {
          listener.setReady(true);
        }
        String key = downloadDir + decrypt_string.decrypt(new int[]{63710, 129}) + campaign.getId() + decrypt_string.decrypt(new int[]{63710, 129}) + campaign.getRequestId() + decrypt_string.decrypt(new int[]{63710, 129}) + unitId;
        // A campaign that is not a bid campaign goes into the keyed cache in both branches. A bid
        // campaign is held as pending under its request notice id, with 287 passed when this
        // client is bid and 94 otherwise.
        if (isBid) {
          if (!campaign.isBidCampaign()) {
            WebViewCache.putByFlags(key, listener, false, isNotify);
          } else {
            WebViewCache.putPending(287, campaign.getRequestIdNotice(),
                listener);
          }
        } else {
          if (!campaign.isBidCampaign()) {
            WebViewCache.putByFlags(key, listener, false, isNotify);
          } else {
            WebViewCache.putPending(94, campaign.getRequestIdNotice(), listener);
          }
        }
      }
      // This runs whether or not the marker matched, so the bridge always hears about the first
      // finished page.
      WindVaneBridge.getInstance().notifyPageFinished(view);

      pageLoaded = true;
    }

  }

  // 设计成单例
  static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder only on first access, so the instance is created lazily
     * and exactly once without explicit locking.
     */
    static final RewardCampaignLoader instance = new RewardCampaignLoader();
  }

}
