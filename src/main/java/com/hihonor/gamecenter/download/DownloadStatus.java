package com.hihonor.gamecenter.download;

/**
 * The states a download passes through, each with the number that is stored and sent.
 */
public enum DownloadStatus {
    NONE(0),
    PAUSED(3),
    FAILED(5),
    UPDATE(6),
    CANCELED(7),
    PAUSE_ALL(8),
    INSTALL_FAILED(10);

    private final int status;

    DownloadStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }
}
