/*
 * Single callback that receives a segment as a string.
 */
package com.valnezo.mediationsdk.sdk;

public interface SegmentListener {
    void onSegmentReceived(String segment);
}
