package com.torvotro.miterix.sdk.player.ui;

/**
 * Applies a view state to the player view it is handed to.
 */
public class ViewStateCallback {
    public final ViewState state;

    public ViewStateCallback(ViewState state) {
        this.state = state;
    }

    public void apply(PlayerView view) {
        view.showControls(state.showControls);
    }
}
