/*
 * Downloads one campaign's video into a file in the app cache on the shared IO pool, and tracks
 * its state, byte counts and readiness flags. startLoad moves the state from idle or failed to
 * downloading and hands the URL to download. download streams the body into getVideoFile, reports
 * progress, and on success sets the done state and videoReady before telling the message listener.
 * Any failure deletes the partial file, sets the failed state and passes the error text with the
 * URL. A failed unit can be started again, while a running or finished one cannot; the end card,
 * template and overall ready flags are only stored here for callers.
 */
package com.meldabex.msdk.videocommon.download;

import android.content.Context;
import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.videocommon.listener.MessageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The download of one campaign's video into the app's cache, with the readiness flags of the
 * campaign's video, end card and template. The message listener hears the video URL when the file
 * is complete, or the error and the URL when it fails.
 */
public final class CampaignUnit2 {
    /**
     * These four are the only values this class ever assigns to downloadState.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_FAILED = 4;
    public static final int STATE_DONE = 5;

    private final Context context;
    private final String unitId;
    private final int readyCount;
    private CampaignEx campaign;
    private int adType;
    private int readyRate;
    private long cacheTimeout;
    private int videoCtnType;
    private ProgressListener progressListener;
    private MessageListener messageListener;
    /**
     * Written by the IO thread during a download and read through the getters from other threads,
     * hence volatile.
     */
    private volatile int downloadState = STATE_IDLE;
    private volatile long downloadedSize;
    private volatile long fileSize;
    private volatile boolean videoReady;
    private boolean endcardReady;
    private boolean templateReady;
    private boolean ready;

    public CampaignUnit2(Context context, CampaignEx campaign, String unitId, int readyCount) {
        this.context = context;
        this.campaign = campaign;
        this.unitId = unitId;
        this.readyCount = readyCount;
    }

    public CampaignEx getCampaign() {
        return campaign;
    }

    public void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setReadyRate(int readyRate) {
        this.readyRate = readyRate;
    }

    public void setCacheTimeout(long cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
    }

    public void setVideoCtnType(int videoCtnType) {
        this.videoCtnType = videoCtnType;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Null when there is no campaign; startLoad treats a null URL and an empty one alike, as
     * having no video.
     */
    public String getVideoUrl() {
        return campaign == null ? null : campaign.getVideoUrlEncode();
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public boolean isVideoReady() {
        return videoReady;
    }

    public void setVideoReady(boolean videoReady) {
        this.videoReady = videoReady;
    }

    public boolean isEndcardReady() {
        return endcardReady;
    }

    public void setEndcardReady(boolean endcardReady) {
        this.endcardReady = endcardReady;
    }

    public boolean isTemplateReady() {
        return templateReady;
    }

    public void setTemplateReady(boolean templateReady) {
        this.templateReady = templateReady;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * The cache file of the video: named by the URL's hash, in the app's cache folder.
     */
    public File getVideoFile() {
        // getCacheDir is the app's internal cache, which the OS may clear when storage runs low.
        File dir = new File(context.getCacheDir(), "video");
        // String.valueOf turns a null URL into "null", so a name can still be made; the same URL
        // always hashes to the same name, so units with one URL share one file.
        return new File(dir, Integer.toHexString(String.valueOf(getVideoUrl()).hashCode()));
    }

    /**
     * Starts the download in the background, unless it runs or ended already. A campaign without
     * a video is done at once.
     */
    public void startLoad() {
        // STATE_IDLE and STATE_FAILED fall through, so a failed download is retried from the first
        // byte.
        if (downloadState == STATE_DOWNLOADING || downloadState == STATE_DONE) {
            return;
        }
        final String url = getVideoUrl();
        // Having no URL counts as success, and onMessage fires at once on the calling thread with
        // the null or empty URL.
        if (TextUtils.isEmpty(url)) {
            downloadState = STATE_DONE;
            videoReady = true;
            notifyDone(url);
            return;
        }
        // Set before the task is queued, so a second startLoad made before the task runs returns
        // early.
        downloadState = STATE_DOWNLOADING;
        ExecutorPools.getIoPool().execute(() -> download(url));
    }

    private void download(String url) {
        File file = null;
        HttpURLConnection connection = null;
        try {
            file = getVideoFile();
            // The result of mkdirs is not checked; if the folder can't be made, FileOutputStream
            // throws and the failure path runs.
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            // Any final status but 200, such as 206 or 404, is a failure; a 404 reaches the
            // listener as "HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length; progress is then not reported, and the
            // size is taken from the bytes read at the end.
            fileSize = connection.getContentLengthLong();
            downloadedSize = 0;
            byte[] buffer = new byte[8192];
            // try-with-resources closes both streams before the state turns to done, so the file
            // is complete by the time listeners hear of it.
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloadedSize += read;
                    if (progressListener != null && fileSize > 0) {
                        // The percent is worked out in long before the int cast: 3000 of 12000
                        // bytes gives 300000 / 12000 = 25.
                        progressListener.onProgress(downloadedSize, (int) (downloadedSize * 100 / fileSize));
                    }
                }
            }
            if (fileSize <= 0) {
                fileSize = downloadedSize;
            }
            downloadState = STATE_DONE;
            videoReady = true;
            notifyDone(url);
        } catch (Exception e) {
            // Every Exception, from a malformed URL to a write error, ends here as a failed
            // download.
            downloadState = STATE_FAILED;
            // file is null only if getVideoFile threw; otherwise the partial file is removed so
            // that a retry starts clean.
            if (file != null) {
                file.delete();
            }
            if (messageListener != null) {
                // A null exception message arrives as the text "null" rather than as null.
                messageListener.onMessageDetail(String.valueOf(e.getMessage()), url);
            }
        } finally {
            // Runs on success and failure alike, after the streams are already closed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Success is heard through onMessage, while errors go to onMessageDetail from download.
     */
    private void notifyDone(String url) {
        if (messageListener != null) {
            messageListener.onMessage(url);
        }
    }
}
