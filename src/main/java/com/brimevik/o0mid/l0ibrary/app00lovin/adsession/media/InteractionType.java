package com.brimevik.o0mid.l0ibrary.app00lovin.adsession.media;

/**
 * What the user did on a media ad.
 */
public enum InteractionType {
    CLICK
}
