/*
 * Mutable record of one download, built up through setters. AppLauncher.of reads only packageName
 * from it, so autoLaunch, type and code reach the launch intent only if a caller copies them onto
 * the launcher's own setters.
 */
package com.hihonor.adsdk.base.download;

/**
 * One app download: its task id and hash, the app, its status code, and how the app is launched once installed.
 */
public class DownloadTask {
    private String taskId;
    private String hash;
    /**
     * The package the launcher resolves; a null value makes AppLauncher.start return false.
     */
    private String packageName;
    private int statusCode;
    private boolean autoLaunch;
    private int type;
    /**
     * The int fields start at 0, which is also what AppLauncher's applyDefaults sets for type and
     * code.
     */
    private int code;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isAutoLaunch() {
        return autoLaunch;
    }

    public void setAutoLaunch(boolean autoLaunch) {
        this.autoLaunch = autoLaunch;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
