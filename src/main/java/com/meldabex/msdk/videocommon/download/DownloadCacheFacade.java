/*
 * Static entry points that resolve a URL through VideoResourceDownloader or the HTML cache,
 * turning any exception into a null result.
 */
package com.meldabex.msdk.videocommon.download;

public final class DownloadCacheFacade {
    public static String loadResource(String url) {
        try {
            return VideoResourceDownloader.getInstance().resolveUrl(url);
        } catch (Exception e) {
            return null;
        }
    }

    public static String loadHtmlResource(String url) {
        try {
            return HtmlResourceCache.InstanceHolder.instance.readCachedContent(url);
        } catch (Exception e) {
            return null;
        }
    }
}
