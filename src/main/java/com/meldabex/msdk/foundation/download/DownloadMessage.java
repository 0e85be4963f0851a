package com.meldabex.msdk.foundation.download;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One download: its url, the file name to save under, its kind, and what the download found out
 * (the saved file's path, the answer's headers as extras).
 */
public class DownloadMessage<T> {
    private final T tag;
    private final String downloadUrl;
    private final String fileName;
    private final int readyRate;
    private final DownloadResourceType resourceType;
    private final Map<String, Object> extras = new ConcurrentHashMap<>();
    private String saveFilePath;
    private boolean useCronetDownload;

    public DownloadMessage(T tag, String downloadUrl, String fileName, int readyRate, DownloadResourceType resourceType) {
        this.tag = tag;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
        this.readyRate = readyRate;
        this.resourceType = resourceType;
    }

    public T getTag() {
        return tag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    /** The share of the file (percent) that counts as ready. */
    public int getReadyRate() {
        return readyRate;
    }

    public DownloadResourceType getResourceType() {
        return resourceType;
    }

    public Object getExtra(String key) {
        return key == null ? null : extras.get(key);
    }

    public void putExtra(String key, Object value) {
        if (key != null && value != null) {
            extras.put(key, value);
        }
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    void setSaveFilePath(String directory) {
        this.saveFilePath = directory + File.separator + fileName;
    }

    public void setUseCronetDownload(boolean useCronetDownload) {
        this.useCronetDownload = useCronetDownload;
    }

    public boolean isUseCronetDownload() {
        return useCronetDownload;
    }
}
