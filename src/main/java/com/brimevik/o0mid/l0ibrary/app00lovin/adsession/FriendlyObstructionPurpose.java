package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

/**
 * Why a view that lies over the ad is not counted against its visibility.
 */
public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
