/*
 * Wraps a Runnable so that a Throwable from the task is logged with a desensitized message and
 * swallowed instead of reaching the running thread. A null task only logs a warning.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;

public class SafeRunnable implements Runnable {
  private final Runnable task;

  public SafeRunnable(Runnable task) {
    this.task = task;
  }

  @Override
  public void run() {
    String tag = decrypt_string.decrypt(new int[]{41519,123,78,92,68,123,71,93,74,78,75});
    if (task == null) {
      Logger2.warn(tag, decrypt_string.decrypt(new int[]{43805,84,115,115,120,111,73,124,110,118,83,120,106,61,111,120,124,113,73,124,110,118,61,115,104,113,113}));
    } else {
      try {
        task.run();
      } catch (Throwable e) {
        Logger2.error(tag, decrypt_string.decrypt(new int[]{25451,34,5,5,14,25,63,10,24,0,37,14,28,75,14,25,25,4,25,75,3,10,24,75,3,10,27,27,14,5,14,15,71,14,25,25,4,25,86,78,24}), SystemUtils.getDesensitizedException(e));
      }
    }
  }
}
