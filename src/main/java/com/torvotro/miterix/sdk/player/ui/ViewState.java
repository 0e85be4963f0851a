package com.torvotro.miterix.sdk.player.ui;

/**
 * How a player view's controls are to be while its video plays.
 */
public class ViewState {
    public boolean showControls = true;
}
