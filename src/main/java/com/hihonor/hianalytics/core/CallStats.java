/*
 * Accumulates call, failure, byte and elapsed-time totals that callers feed through record, and
 * renders them with the derived average in toString.
 */
package com.hihonor.hianalytics.core;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

/**
 * 调用次数、失败次数、数据量与耗时统计.
 */
public class CallStats {
  private int count;
  private int failCount;
  private long totalBytes;
  private long totalTime;

  public CallStats() {
    count = 0;
    failCount = 0;
    totalBytes = 0;
    totalTime = 0;
  }

  /**
   * Integer division truncates: totalTime 10 over count 3 gives 3. With no calls it returns 0
   * rather than dividing by zero. Unlike record, this read is not synchronized.
   */
  public long getAverageTime() {
    return count > 0 ? (totalTime / count) : 0;
  }

  /**
   * Synchronized so that concurrent callers sharing one instance do not lose increments.
   */
  public synchronized void record(boolean success, int bytes, long time) {
    count += 1;
    if (!success) {
      failCount += 1;
    }
    totalBytes += bytes;
    totalTime += time;
  }

  @Override
  @NonNull
  public String toString() {
    return decrypt_string.decrypt(new int[]{1028,80,109,105,97,87,112,101,112,77,106,98,107,39})
        + hashCode()
        + decrypt_string.decrypt(new int[]{2339,88,87,76,87,66,79,96,76,86,77,87,30,4})
        + count
        + decrypt_string.decrypt(new int[]{25770,134,204,203,195,198,233,197,223,196,222,151})
        + failCount
        + decrypt_string.decrypt(new int[]{46167,123,50,47,50,52,34,35,50,19,54,35,54,27,50,57,106})
        + totalBytes
        + decrypt_string.decrypt(new int[]{24339,63,118,107,118,112,102,103,118,71,122,126,118,46})
        + totalTime
        + decrypt_string.decrypt(new int[]{56324,40,101,99,114,80,109,105,97,57})
        + getAverageTime()
        + "}";
  }
}
