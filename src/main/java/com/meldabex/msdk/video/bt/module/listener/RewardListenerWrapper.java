/*
 * Forwards each InterVideoOutListener event to the wrapped listener, or drops it when that
 * listener is null. onResult is the entry the reward controller uses: success becomes
 * onVideoLoadSuccess, and failure becomes onVideoLoadFail with the message taken from the extras,
 * both for the ids set through setIds.
 */
package com.meldabex.msdk.video.bt.module.listener;

import com.meldabex.msdk.out.MBridgeIds;
import com.meldabex.msdk.out.RewardInfo;
import com.meldabex.msdk.videocommon.listener.InterVideoOutListener;

import java.util.Map;

/**
 * Hands a reward unit's events to the app's listener, which may be null, and turns a load result
 * into the listener's ready or failed call for the unit's ids.
 */
public class RewardListenerWrapper implements InterVideoOutListener {
    /** The extras' key of a load result's message. */
    public static final String KEY_MESSAGE = "message";
    /**
     * Fixed at construction; it may be null, in which case every event is dropped.
     */
    private final InterVideoOutListener listener;
    /**
     * Null until setIds is called; onResult passes whatever ids are set at that moment.
     */
    private MBridgeIds ids;

    public RewardListenerWrapper(InterVideoOutListener listener) {
        this.listener = listener;
    }

    public final void setIds(MBridgeIds ids) {
        this.ids = ids;
    }

    public final void onResult(boolean success, Map extras) {
        if (success) {
            onVideoLoadSuccess(ids);
        } else {
            // A missing extras map or key gives a null message; any other value is turned into
            // text, e.g. an Integer 3 becomes "3".
            Object message = extras != null ? extras.get(KEY_MESSAGE) : null;
            onVideoLoadFail(ids, message != null ? String.valueOf(message) : null);
        }
    }

    /**
     * This and the remaining overrides pass their arguments through unchanged.
     */
    @Override
    public void onLoadSuccess(String placementId, MBridgeIds unitId) {
        if (listener != null) listener.onLoadSuccess(placementId, unitId);
    }

    @Override
    public void onVideoLoadFail(MBridgeIds unitId, String message) {
        if (listener != null) listener.onVideoLoadFail(unitId, message);
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds unitId) {
        if (listener != null) listener.onVideoLoadSuccess(unitId);
    }

    @Override
    public void onShowFail(String placementId, MBridgeIds unitId, String message) {
        if (listener != null) listener.onShowFail(placementId, unitId, message);
    }

    @Override
    public void onAdShow(String placementId, MBridgeIds unitId) {
        if (listener != null) listener.onAdShow(placementId, unitId);
    }

    @Override
    public void onVideoAdClicked(boolean isComplete, MBridgeIds unitId) {
        if (listener != null) listener.onVideoAdClicked(isComplete, unitId);
    }

    @Override
    public void onVideoComplete(MBridgeIds unitId) {
        if (listener != null) listener.onVideoComplete(unitId);
    }

    @Override
    public void onEndcardShow(MBridgeIds unitId) {
        if (listener != null) listener.onEndcardShow(unitId);
    }

    @Override
    public void onAdCloseWithIVReward(MBridgeIds unitId, RewardInfo reward) {
        if (listener != null) listener.onAdCloseWithIVReward(unitId, reward);
    }

    @Override
    public void onAdClose(String placementId, MBridgeIds unitId, RewardInfo reward) {
        if (listener != null) listener.onAdClose(placementId, unitId, reward);
    }
}
