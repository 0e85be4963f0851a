package com.torvotro.miterix.sdk.player.ui;

import android.view.View;

import com.torvotro.miterix.sdk.config.global.features.SkipFeature;
import com.torvotro.miterix.sdk.ignite.IgniteState;
import com.torvotro.miterix.sdk.model.vast.AdType;

/**
 * How a player view's end card or companion is to look.
 */
public class UiState {
    public boolean visible;
    public View companionView;
    public AdType companionType;
    public boolean allCaps;
    public SkipFeature.ButtonMode buttonMode = SkipFeature.DEFAULT_MODE;
    public int buttonDelayMs;
    /** Seconds before the end card may be closed; -1 for no countdown. */
    public int countdownSeconds = -1;
    public String ctaText;
    public boolean ctaEnabled;
    public boolean endCardOption;
    public float scale = 1f;
    public String appInfoText;
    public IgniteState igniteState = IgniteState.NONE;
}
