package com.meldabex.msdk.foundation.tools;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.click.ClickIntents;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.out.BaseTrackingListener;
import com.meldabex.msdk.out.NativeListener;

import java.io.File;

/**
 * Where a click's url ends up: web urls open in the browser (or the SDK's landing activity for a
 * campaign), other schemes (store and app links) open as view intents; the tracking listener
 * hears the redirection finish. Also the image cache's file for a url.
 */
public class ClickUtils {
    /** The image cache file for the url (null before the SDK's directories exist). */
    public static String getCachePath(String url) {
        String dir = DirectoryManager.getDirectoryPath(CacheDirs.IMAGE_DIR);
        return dir == null || url == null ? null : dir + File.separator + SameMD5.getMD5(url);
    }

    public static void notifyRedirectFinished(NativeListener.NativeTrackingListener listener) {
        if (listener != null) {
            listener.onFinishRedirection((CampaignEx) null, (String) null);
        }
    }

    public static void openUrl(Context context, String url, BaseTrackingListener listener, String requestId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (SchemeUtils.isTerminalUrl(url)) {
            ClickIntents.openSchemeUrl(context, url);
        } else {
            ClickIntents.openUri(context, url);
        }
        if (listener != null) {
            listener.onFinishRedirection((CampaignEx) null, url);
        }
    }

    public static void openUrlWithCampaign(Context context, String url, CampaignEx campaign, NativeListener.NativeTrackingListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (SchemeUtils.isTerminalUrl(url)) {
            ClickIntents.openSchemeUrl(context, url);
        } else {
            ClickIntents.openTargetActivity(context, url);
        }
        if (listener != null) {
            listener.onFinishRedirection(campaign, url);
        }
    }

    public static void openUrlWithHandler(Context context, String url, CampaignEx campaign, CampaignClickHandler handler, BaseTrackingListener listener) {
        openUrl(context, url, listener, campaign == null ? null : campaign.getCurrentLRid());
    }

    public static class SchemeUtils {
        /** Opens a handled scheme's url; false for any other url or when it can't open. */
        public static boolean handle(Context context, String url, Object unused) {
            return isHandledScheme(url) && ClickIntents.openSchemeUrl(context, url);
        }

        /** A url with a scheme other than the web's (a store or app link). */
        public static boolean isHandledScheme(String url) {
            return isTerminalUrl(url);
        }

        /** Where a redirect chain ends: a url that is not a web url but has a scheme. */
        public static boolean isTerminalUrl(String url) {
            if (TextUtils.isEmpty(url) || URLUtil.isNetworkUrl(url)) {
                return false;
            }
            return !TextUtils.isEmpty(Uri.parse(url).getScheme());
        }

        public static boolean isValidUrl(String url) {
            return URLUtil.isNetworkUrl(url);
        }

        /** A link the landing activity can't show itself. */
        public static boolean needsWrapping(String url) {
            return isTerminalUrl(url);
        }

        public static boolean openScheme(Context context, String url, NativeListener.NativeTrackingListener listener) {
            if (!isTerminalUrl(url)) {
                return false;
            }
            boolean opened = ClickIntents.openSchemeUrl(context, url);
            if (opened && listener != null) {
                listener.onFinishRedirection((CampaignEx) null, url);
            }
            return opened;
        }
    }
}
