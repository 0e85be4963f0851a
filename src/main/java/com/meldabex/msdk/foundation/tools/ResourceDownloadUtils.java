/*
 * Locates and fetches remote resource files in the SDK's resource cache directory.
 * downloadResource either hands a file already on disk to its DownloadCallback at once, or starts
 * an asynchronous download whose listener unzips the result and calls back. Either way it reports
 * when a campaign is given. downloadIfMissing downloads with no callback and returns only an
 * existing path, while resolveCachedFile only computes a path. File names come from the last
 * segment of a URL path via extractFileName or sanitizeFileName.
 */
package com.meldabex.msdk.foundation.tools;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.download.DownloadError;
import com.meldabex.msdk.foundation.download.DownloadMessage;
import com.meldabex.msdk.foundation.download.DownloadPriority;
import com.meldabex.msdk.foundation.download.DownloadResourceType;
import com.meldabex.msdk.foundation.download.MBDownloadManager;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResourceDownloadUtils {
    /**
     * Names that sanitizeFileName never returns; the list is filled once in the static block
     * below.
     */
    final static List<String> reservedNames = new ArrayList<>(4);

    static {
        reservedNames.add(decrypt_string.decrypt(new int[]{24921,52,59,43,48,61,62,60,6,42,41,53,56,42,49,6,55,56,45,48,47,60,6,45,60,52,41,53,56,45,60,6,47,6,47,104,119,33,52,53}));
        reservedNames.add(decrypt_string.decrypt(new int[]{15720,5,10,26,1,12,15,13,55,27,24,4,9,27,0,55,6,9,28,1,30,13,55,28,13,5,24,4,9,28,13,55,0,55,30,89,70,16,5,4}));
    }

    // ----------------------------------------------------------------
    // private static helpers
    // ----------------------------------------------------------------

    private static String extractFileName(final int type, final String url, final String fileName) {
        // Only fileName is read, as a URL, and type and url are ignored. The text after the last
        // '/' (char code 47) is taken, so the path /a/b/c.zip gives c.zip, and one decoded
        // substring in it is replaced by the fallback. A malformed URL or an empty segment gives
        // the fallback.
        String fallback = decrypt_string.decrypt(new int[]{7827});
        if (TextUtils.isEmpty(fileName)) return fallback;
        try {
            URL parsedUrl = new URL(fileName);
            String file = parsedUrl.getPath();
            int slash = file.lastIndexOf(47);
            String substring = file.substring(slash + 1);
            return (TextUtils.isEmpty(substring)) ? fallback
                    : substring.replace(decrypt_string.decrypt(new int[]{46828,194,150,133,156}), fallback);
        } catch (Exception ignored) {
            return fallback;
        }
    }

    /**
     * Extracts the last path segment of url the same way as extractFileName. A result found in
     * reservedNames is also replaced by the fallback.
     */
    private static String sanitizeFileName(final String url) {
        String result = decrypt_string.decrypt(new int[]{41007});
        if (TextUtils.isEmpty(url)) return result;
        try {
            URL parsedUrl = new URL(url);
            String file = parsedUrl.getPath();
            int slash = file.lastIndexOf(47);
            String substring = file.substring(slash + 1);
            if (TextUtils.isEmpty(substring)) return result;
            substring = substring.replace(decrypt_string.decrypt(new int[]{9453,195,151,132,157}), result);
            return (reservedNames != null && !reservedNames.contains(substring)) ? substring : result;
        } catch (Exception ignored) {
            return result;
        }
    }


    /**
     * Results of downloadResource. notifySuccess receives isCache true for a file already on disk
     * and false after a download.
     */
    public interface DownloadCallback {
        void notifySuccess(String url, String path, String fileName, String extraInfo, boolean isCache);
        void notifyError(String url, DownloadError error);
    }

    /**
     * Looks first for resourceDir/name, then for a subdirectory named after name with a substring
     * replaced, containing name. Only the first candidate is checked for existence, and the nested
     * candidate's path is returned without a check. An empty fileName returns the fallback.
     */
    public static String resolveCachedFile(final int type, final String url, final String fileName) {
        String fallback=decrypt_string.decrypt(new int[]{53027});
        if (!TextUtils.isEmpty(fileName))
        {
            String name = extractFileName(type, url,fileName);

            String resourceDirectoryPath =
                    DirectoryManager.getDirectoryPath(CacheDirs.resourceDir) + File.separator;
            File resourceDirectoryFile = getFile(resourceDirectoryPath, name);

            if (resourceDirectoryFile == null || !resourceDirectoryFile.exists()) {
                String file_route = name.replace(decrypt_string.decrypt(new int[]{14422,120,46,59,58}),fallback);
                resourceDirectoryFile = new File(resourceDirectoryPath + File.separator + file_route, name);
            }

            return resourceDirectoryFile != null ? resourceDirectoryFile.getPath() : fallback;
        }

        return fallback;
    }

    /**
     * Returns null for an empty name, so callers treat it like a missing file.
     */
    private static File getFile(String directory, String name) {
        try {
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            return new File(directory, name);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns the cached path only when the file already exists. Otherwise it starts a background
     * download and returns the default value at once, so the path is available only from a later
     * call once the download and unzip have finished.
     */
    public static String downloadIfMissing(final String url) {
        String localPath = decrypt_string.decrypt(new int[]{26081});
        if (TextUtils.isEmpty(url)) {
            return localPath;
        }
        try {
            Uri uri = Uri.parse(url);
            // If this query parameter is present with any value other than the decoded expected
            // one, both lookup and download are skipped. A parse failure is ignored and processing
            // continues.
            String code = uri.getQueryParameter(decrypt_string.decrypt(new int[]{12822,120,119,98,123,102}));
            if (!TextUtils.isEmpty(code) && !code.equals(decrypt_string.decrypt(new int[]{4859,202}))) {
                return localPath;
            }
        } catch (Throwable ignored) {
        }
        final String name = sanitizeFileName(url);
        if (TextUtils.isEmpty(name)) {
            return localPath;
        }
        try {
            final String dir = DirectoryManager.getDirectoryPath(CacheDirs.resourceDir) + File.separator;
            final File file = new File(dir, name);
            if (file.isFile() && file.exists()) {
                return file.getPath();
            }
            final URL u = new URL(url);
            // The download is saved under the raw last path segment, which the listener then
            // unzips into the same directory.
            final String fName = u.getPath().substring(u.getPath().lastIndexOf(47) + 1);
            DownloadMessage msg = new DownloadMessage<>(
                    new Object(), url, fName, 100,
                    DownloadResourceType.DOWNLOAD_RESOURCE_TYPE_OTHER);
            // Read timeout 30 s, connect timeout 20 s and one HTTP retry. start returns before the
            // download ends, and failures while setting it up are swallowed.
            MBDownloadManager.getInstance()
                    .download(msg)
                    .withReadTimeout(30000L)
                    .withConnectTimeout(20000L)
                    .withDownloadPriority(DownloadPriority.MEDIUM)
                    .withHttpRetryCounter(1)
                    .withDirectoryPathInternal(dir)
                    .withDownloadStateListener(new ResourceDownloadUtils$2(dir, fName))
                    .build()
                    .start();
        } catch (Exception ignored) {
        }
        return localPath;
    }

    /**
     * fileName is treated as the resource URL throughout, both for the cache lookup and as the
     * download address passed to the listener.
     */
    public static void downloadResource(final int type, final String url,
                                        final String fileName, final DownloadCallback callback, CampaignEx campaignEx) {

        String fallback = decrypt_string.decrypt(new int[]{44075});
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        String resName = extractFileName(type, url,fileName);

        String resDirPath = DirectoryManager.getDirectoryPath(CacheDirs.resourceDir) + File.separator;
        File resFile = getFile(resDirPath, resName);

        // Same two-step lookup as resolveCachedFile, except that resPath becomes the fallback when
        // neither candidate exists.
        if (resFile == null || !resFile.exists()) {
            String file_route = resName.replace(decrypt_string.decrypt(new int[]{58360,214,128,149,148}), fallback);
            resFile = new File(resDirPath + File.separator + file_route, resName);
        }

        String resPath;
        try {
            resPath = (resFile != null && resFile.exists()) ? resFile.getPath() : fallback;
        } catch (Exception ignored) {
            resPath = fallback;
        }

        Map<String, String> reportParams = new HashMap<>();
        String full = decrypt_string.decrypt(new int[]{4023,133});
        String part = decrypt_string.decrypt(new int[]{31573,100});
        String typeKey = decrypt_string.decrypt(new int[]{17246,42,39,46,59});
        // The type key's value depends on type. 0 and 1 map to the two values also used as
        // results, 2 maps to its own decoded value, and any other type leaves the key unset.
        switch (type){
            case 0:
                try {
                    reportParams.put(typeKey, part);
                }catch (Exception ignored){

                }
                break;
            case 1:
                try {
                    reportParams.put(typeKey, full);
                }catch (Exception ignored){

                }
                break;
            case 2:
                String typeTwoValue = decrypt_string.decrypt(new int[]{33960,155});
                try {
                    reportParams.put(typeKey, typeTwoValue);
                }catch (Exception ignored){

                }
                break;
            default:
                break;
        }

        // file already on disk?
        if (!TextUtils.isEmpty(resPath) && !TextUtils.isEmpty(resName)) {
            if (callback != null) {
                try {
                    callback.notifySuccess(fileName, resPath, resName, null, true);
                } catch (Exception e) {
                    Logger2.logError(decrypt_string.decrypt(new int[]{24000,132,185,174,161,173,169,163,150,169,165,183,146,165,179,175,181,178,163,165,141,161,174,161,167,165,178}), e.getMessage());
                }
                // Reporting sits inside the callback check, so nothing is reported without a
                // callback. Type 0 is sent with reportNow and other types with report.
                try {
                    String resultKey = decrypt_string.decrypt(new int[]{14064,147,145,147,152,149});
                    String reportKey = decrypt_string.decrypt(new int[]{43083,121,123,123,123,122,126,120});
                    reportParams.put(resultKey, part);
                    if (campaignEx != null) {
                        if (type == 0) {
                            ReportManager2.getInstance().reportNow(reportKey, campaignEx.getCurrentLRid(), reportParams);
                        } else {
                            ReportManager2.getInstance().report(reportKey, campaignEx.getCurrentLRid(), reportParams);
                        }
                    }
                }catch (Exception ignored){
                }
            }
            // Returning here skips both the download and the second report.
            return;
        }

        // start download
        try {
            // Parses fileName twice to take its last path segment. A malformed URL throws, the
            // error is logged below, and no download starts.
            String urlFileName = new URL(fileName).getPath()
                    .substring(new URL(fileName).getPath().lastIndexOf(47) + 1);
            String targetName = urlFileName.replace(
                    decrypt_string.decrypt(new int[]{30576,94,10,25,0}), fallback);
            Logger2.logInfo(decrypt_string.decrypt(new int[]{31037,73,88,78,73,98,71,84,77,98,89,82,74,83,81,82,92,89,29}),
                    decrypt_string.decrypt(new int[]{2226,193,198,211,192,198,146,214,221,197,220,222,221,211,214,146,194,211,198,218,128936,146})
                            + resDirPath + urlFileName);

            String finalUrl = fileName;
            DownloadMessage msg = new DownloadMessage<>(new Object(), finalUrl, urlFileName, 100,
                    DownloadResourceType.DOWNLOAD_RESOURCE_TYPE_OTHER);

            // The listener gets the target name, with a substring replaced, as its path. When the
            // download completes, it unzips urlFileName inside resDirPath.
            MBDownloadManager.getInstance()
                    .download(msg)
                    .withReadTimeout(30000L)
                    .withConnectTimeout(20000L)
                    .withDownloadPriority(DownloadPriority.MEDIUM)
                    .withHttpRetryCounter(1)
                    .withDirectoryPathInternal(resDirPath)
                    .withDownloadStateListener(new ResourceDownloadUtils$1(resDirPath, urlFileName, callback, finalUrl, targetName))
                    .build().start();

        } catch (Exception e1) {
            Logger2.logError(decrypt_string.decrypt(new int[]{24000,132,185,174,161,173,169,163,150,169,165,183,146,165,179,175,181,178,163,165,141,161,174,161,167,165,178}), e1.getMessage());
        }

        // Runs as soon as the download has been started, and also when starting it failed, so this
        // report records the attempt and not its outcome. It is sent only for a non-null
        // campaignEx.
        try {
            String resultKey = decrypt_string.decrypt(new int[]{14064,147,145,147,152,149});
            String reportKey = decrypt_string.decrypt(new int[]{43083,121,123,123,123,122,126,120});
            reportParams.put(resultKey, full);
            if (campaignEx != null) {
                ReportManager2.getInstance().report(reportKey, campaignEx.getCurrentLRid(), reportParams);
            }
        }catch (Exception ignored){}
    }
}
