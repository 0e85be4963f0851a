/*
 * Manages downloaded zip resources. saveResource writes an archive into the resource cache
 * directory, unpacks it into a directory named by the MD5 of the decoded URL, and removes the
 * archive. getResourcePath later locates an HTML file inside that unpacked tree from the URL's
 * query parameters. Saves are serialized on the singleton's monitor; lookups are not. Errors
 * become null in getResourcePath and the exception message in saveResource.
 */
package com.meldabex.msdk.videocommon.download;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.ScriptInjector;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.tools.FileMd5;
import com.meldabex.msdk.foundation.tools.FileUtils3;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.html.HtmlProcessor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class ResourceManager {
    private static String logTag = "ResourceManager";
    String cacheDir = DirectoryManager.createDirectories(CacheDirs.RESOURCE_DIR);

    private static final class InstanceHolder {
        public static ResourceManager instance = new ResourceManager();
    }

    private ResourceManager() {
    }

    public static ResourceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Builds the expected file path from the URL hash plus the first value of a query parameter.
     * That value is used twice, once as a directory and once as a file name before a fixed suffix.
     * Returns null when the parameter is missing or empty, when the path leaves the unzip
     * directory, when the file does not exist, or on any exception.
     */
    public final String getResourcePath(String url) {
        String str = decrypt_string.decrypt(new int[]{44886, 105});
        String htmlPagePath = decrypt_string.decrypt(new int[]{24009});
        String path = decrypt_string.decrypt(new int[]{51797, 122});
        try {
            String fileName = SameMD5.getMD5(PayloadDecoder.decode(url));
            String unzipPath = new StringBuilder().append(this.cacheDir).append(path).append(fileName).toString();
            Uri uri = Uri.parse(url);
            String unzipPath2 = decrypt_string.decrypt(new int[]{65008, 150, 159, 156, 148, 149, 130, 158, 145, 157, 149});
            List<String> versionList = uri.getQueryParameters(unzipPath2);
            if (versionList != null && versionList.size() > 0) {
                String version = versionList.get(0);
                if (!TextUtils.isEmpty(version)) {
                    String versionPath = new StringBuilder().append(unzipPath).append(path).append(version).append(path).append(version).append(decrypt_string.decrypt(new int[]{54872, 118, 48, 44, 53, 52})).toString();
                    // Comparing canonical paths catches a parameter value, such as one with '..'
                    // segments, that would point outside the unzip directory; such a lookup
                    // returns null.
                    if (!isInsideDirectory(new File(unzipPath), new File(versionPath))) {
                        return null;
                    }
                    if (FileUtils3.fileExists(versionPath)) {
                        String html2;
                        try {
                            SdkConfig sdkConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
                            if (sdkConfig != null && !TextUtils.isEmpty(sdkConfig.getOmidJsServiceUrl())) {
                                File htmlFile = new File(versionPath);
                                String html = FileUtils3.readFile(htmlFile);
                                String newHtml = ScriptInjector.injectScriptContentIntoHtml(MBridgeConstans.OMID_JS_SERVICE_CONTENT, html);
                                byte[] htmlBytes = HtmlProcessor.process(newHtml).getBytes();
                                FileUtils3.writeBytes(htmlBytes, htmlFile);
                            }
                            // Everything after the first occurrence of the decoded marker in the
                            // url is carried into the returned path; if the marker is absent,
                            // indexOf gives -1 and the whole url is kept.
                            html2 = url.substring(url.indexOf(str) + 1);
                        } catch (Exception e) {
                            html2 = htmlPagePath;
                        }
                        if (!TextUtils.isEmpty(html2)) {
                            htmlPagePath = str + html2;
                        }
                        return new StringBuilder().append(decrypt_string.decrypt(new int[]{61907, 181, 186, 191, 182, 233, 252, 252})).append(versionPath).append(htmlPagePath).toString();
                    }
                    return null;
                }
            }
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                e2.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the extracted directory path on success. Otherwise it returns the decoded default
     * string, the value from deleting the archive after a failed unzip, or the exception's
     * message.
     */
    public final String saveResource(String url, byte[] data) {
        // Holding the singleton's lock keeps two saves from writing and unpacking archives at the
        // same time.
        synchronized (this) {
            String downloadPath = decrypt_string.decrypt(new int[]{9715, 134, 157, 152, 157, 156, 132, 211, 150, 139, 144, 150, 131, 135, 154, 156, 157, 211});
            if (data == null || data.length <= 0) {
                return downloadPath;
            }
            try {
                String zipPath = new StringBuilder().append(this.cacheDir).append(decrypt_string.decrypt(new int[]{28156, 211})).append(SameMD5.getMD5(PayloadDecoder.decode(url))).append(decrypt_string.decrypt(new int[]{42144, 142, 218, 201, 208})).toString();
                File outputDir = new File(zipPath);
                if (FileUtils3.writeBytes(data, outputDir)) {
                    Uri url2 = Uri.parse(url);
                    List<String> versionList = url2.getQueryParameters(decrypt_string.decrypt(new int[]{6821, 203, 198}));
                    if (versionList != null && versionList.size() != 0) {
                        downloadPath = readCachedOrFile(url, zipPath, outputDir);
                    } else {
                        // Without the first parameter, the archive is only unpacked when its MD5 matches the second one
                        List<String> md5List = url2.getQueryParameters(decrypt_string.decrypt(new int[]{2192, 253, 244, 165, 246, 249, 252, 245, 254, 241, 253, 245}));
                        if (md5List != null && md5List.size() > 0) {
                            String expectedMd5 = md5List.get(0);
                            // An empty expected value, or any mismatch, leaves downloadPath at its
                            // default, e.g. a file whose MD5 differs from the parameter stays
                            // packed.
                            if (!TextUtils.isEmpty(expectedMd5) && expectedMd5.equals(FileMd5.getFileMd5(outputDir))) {
                                downloadPath = readCachedOrFile(url, zipPath, outputDir);
                            }
                        }
                    }
                }
                // The archive is removed whenever downloadPath is non-empty; after a successful
                // unzip, this means only the extracted files remain.
                if (!TextUtils.isEmpty(downloadPath)) {
                    FileUtils3.deleteRecursively(outputDir);
                }
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    e.printStackTrace();
                }
                // The exception message replaces the path, so a failure reaches the caller as text
                // instead of being thrown.
                downloadPath = e.getMessage();
            }
            return downloadPath;
        }
    }

    /**
     * Appending the separator before startsWith makes a sibling fail, e.g. /cache/ab is not inside
     * /cache/a. The base itself also fails, since its path lacks the trailing separator.
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    /**
     * Unpacks into a directory under the cache directory named by the same MD5 of the decoded URL.
     * If unzip returns an empty result, the downloaded file is deleted and the method returns
     * whatever that deletion reports.
     */
    private String readCachedOrFile(String url, String zipPath, File downloadedFile) {
        String extractedPath = FileUtils3.unzip(zipPath, new StringBuilder().append(this.cacheDir).append(decrypt_string.decrypt(new int[]{42447, 224})).append(SameMD5.getMD5(PayloadDecoder.decode(url))).toString());
        if (TextUtils.isEmpty(extractedPath)) {
            return FileUtils3.deleteRecursively(downloadedFile);
        }
        return extractedPath;
    }
}
