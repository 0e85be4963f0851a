package com.hihonor.adsdk.base.bean;

/**
 * Told once a track has been sent, with the track holding how it ended.
 */
public interface TrackResponseListener<T> {
    void onResult(T track);
}
