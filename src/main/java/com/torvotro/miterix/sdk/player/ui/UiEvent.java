package com.torvotro.miterix.sdk.player.ui;

/**
 * A change of a player view's end card or companion, with the state it is to take.
 */
public class UiEvent {
    public final UiState state;

    public UiEvent(UiState state) {
        this.state = state;
    }
}
