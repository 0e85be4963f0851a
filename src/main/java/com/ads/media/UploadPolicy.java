/*
 * Holds two sets of upload batching settings, one named wifi and one named others. Each is read
 * through a getter that throws instead of returning null.
 */
package com.ads.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

@ConfigModel
public final class UploadPolicy {
  public PolicySettings others;

  public PolicySettings wifi;

  public final PolicySettings getOthers() {
    PolicySettings policySettings = this.others;
    if (policySettings != null) {
      return policySettings;
    }
    // Always throws UninitializedPropertyAccessException when others was never assigned, so the
    // return below it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException(
        decrypt_string.decrypt(new int[]{1433, 246, 237, 241, 252, 235, 234}));
    return null;
  }

  public final PolicySettings getWifi() {
    PolicySettings policySettings = this.wifi;
    if (policySettings != null) {
      return policySettings;
    }
    // Same check as getOthers, for wifi.
    Intrinsics.throwUninitializedPropertyAccessException(
        decrypt_string.decrypt(new int[]{28699, 108, 114, 125, 114}));
    return null;
  }

  @ConfigModel
  public static final class PolicySettings {

    private int maxBatchSize;

    private int minBatchSize;

    private long retryInterval;

    public final int getMaxBatchSize() {
      return this.maxBatchSize;
    }

    public final void setRetryInterval(long retryInterval) {
      this.retryInterval = retryInterval;
    }

    public final int getMinBatchSize() {
      return this.minBatchSize;
    }

    public final void setMaxBatchSize(int maxBatchSize) {
      this.maxBatchSize = maxBatchSize;
    }

    public final long getRetryInterval() {
      return this.retryInterval;
    }

    public final void setMinBatchSize(int minBatchSize) {
      this.minBatchSize = minBatchSize;
    }

    // Valid when all values are positive, min <= max and max does not exceed the given limit.
    public final boolean isValid(int i) {
      // Example: limit 100 with max 50, min 10 and retry 1000 is valid; min 60 fails because it
      // exceeds max, max 120 fails because it exceeds the limit, and a zero or negative value for
      // any of them fails.
      int maxBatchSize = this.maxBatchSize;
      if ((maxBatchSize <= i) && 0L < this.retryInterval && maxBatchSize > 0) {
        int minBatchSize = this.minBatchSize;
        if ((minBatchSize > 0) && (minBatchSize <= maxBatchSize)) {
          return true;
        }
      }
      return false;
    }
  }
}
