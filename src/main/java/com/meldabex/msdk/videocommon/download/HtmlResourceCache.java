/*
 * Stores downloaded HTML bodies as files in a dedicated cache directory, one file per URL, and
 * serves them back as text or as a path string. Each method builds the file name by decoding the
 * URL with PayloadDecoder and taking its MD5. As a result, a body written by saveToCache is found
 * by readCachedContent and getCacheFilePath for the same URL. Failures are swallowed and reported
 * as false or null.
 */
package com.meldabex.msdk.videocommon.download;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.ScriptInjector;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.tools.FileUtils3;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.html.HtmlProcessor;

import java.io.File;

public final class HtmlResourceCache {
    /**
     * Resolved once when the singleton is created; every file path below is built by appending to
     * this string.
     */
    String cacheDir = DirectoryManager.createDirectories(CacheDirs.HTML_DIR);

    static final class InstanceHolder {
        public static HtmlResourceCache instance = new HtmlResourceCache();
    }

    private HtmlResourceCache() {
    }

    public static HtmlResourceCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Null or empty data is rejected before any file is touched; otherwise the result is whatever
     * FileUtils3.writeBytes reports.
     */
    public final boolean saveToCache(String url, byte[] data) {
        try {
            if (data == null || data.length <= 0) return false;

            File cachedFile = new File(new StringBuilder().append(cacheDir).append(decrypt_string.decrypt(new int[]{33194, 133})).append(SameMD5.getMD5(PayloadDecoder.decode(url))).append(decrypt_string.decrypt(new int[]{21564, 18, 84, 72, 81, 80})).toString());
            return FileUtils3.writeBytes(data, cachedFile);
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public final String readCachedContent(String url) {
        try {
            // Naming the file by the hash of the decoded URL means two URLs that decode to the
            // same text share one cache file.
            String fileName = SameMD5.getMD5(PayloadDecoder.decode(url));
            File file = new File(new StringBuilder().append(cacheDir).append(decrypt_string.decrypt(new int[]{51439, 192})).append(fileName).append(decrypt_string.decrypt(new int[]{50050, 172, 234, 246, 239, 238})).toString());
            // A missing file means nothing was cached for this URL, and the method reports null
            // rather than throwing.
            if (file.exists()) {
                return FileUtils3.readFile(file);
            }
            return null;
        } catch (Throwable e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public final String getCacheFilePath(String url) {
        try {
            String md5 = SameMD5.getMD5(PayloadDecoder.decode(url));
            String cachePath = new StringBuilder().append(cacheDir).append(decrypt_string.decrypt(new int[]{17405, 210})).append(md5).append(decrypt_string.decrypt(new int[]{48188, 18, 84, 72, 81, 80})).toString();
            File cacheFile = new File(cachePath);

            if (!cacheFile.exists()) {
                return null;
            }
            // When the app's config carries an OMID JS service URL, the cached file is rewritten
            // in place with the script content injected and passed through HtmlProcessor. This
            // happens on every call that reaches this point.
            SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
            if (config != null && !TextUtils.isEmpty(config.getOmidJsServiceUrl())) {
                String html = FileUtils3.readFile(cacheFile);
                String newHtml = ScriptInjector.injectScriptContentIntoHtml(MBridgeConstans.OMID_JS_SERVICE_CONTENT, html);
                byte[] htmlBytes = HtmlProcessor.process(newHtml).getBytes();
                FileUtils3.writeBytes(htmlBytes, cacheFile);
            }
            // The returned string is a decoded prefix followed by the cache file path, not the
            // file content.
            return new StringBuilder().append(decrypt_string.decrypt(new int[]{15908, 66, 77, 72, 65, 30, 11, 11, 11, 11})).append(cachePath).toString();
        } catch (Throwable e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
