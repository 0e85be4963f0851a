package com.ads.media;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;

import java.util.Map;

/**
 * What the full-screen controller needs of an ad unit's viewable ad: its view, and the views that
 * lie over it on purpose.
 */
public interface ViewableAd {
    View getView();

    void addFriendlyObstructions(Map<View, ? extends FriendlyObstructionPurpose> obstructions);
}
