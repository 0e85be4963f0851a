/*
 * Decides whether a nullable status code equals any one of seven DownloadStatus values treated as
 * stopped.
 */
package com.hihonor.gamecenter.download;

import org.jetbrains.annotations.Nullable;

public final class DownloadStatusCheck {
  // 是否为未开始、暂停、待更新、取消、全部暂停、失败或安装失败中的一种状态
  public static final boolean isStopStatus(@Nullable Integer status) {
    int noneStatus = DownloadStatus.NONE.getStatus();
    // Each level compares against one DownloadStatus value in turn, and the first equal value
    // jumps to return true. A value equal to PAUSED fails the first test and matches the second.
    // Null satisfies every condition and reaches return false.
    if (status == null || status.intValue() != noneStatus) {
      int pausedStatus = DownloadStatus.PAUSED.getStatus();
      if (status == null || status.intValue() != pausedStatus) {
        int updateStatus = DownloadStatus.UPDATE.getStatus();
        if (status == null || status.intValue() != updateStatus) {
          int canceledStatus = DownloadStatus.CANCELED.getStatus();
          if (status == null || status.intValue() != canceledStatus) {
            int pauseAllStatus = DownloadStatus.PAUSE_ALL.getStatus();
            if (status == null || status.intValue() != pauseAllStatus) {
              int failedStatus = DownloadStatus.FAILED.getStatus();
              if (status == null || status.intValue() != failedStatus) {
                int installFailedStatus = DownloadStatus.INSTALL_FAILED.getStatus();
                if (status == null || status.intValue() != installFailedStatus) {
                  return false;
                }
              }
            }
          }
        }
      }
    }
    return true;
  }
}
