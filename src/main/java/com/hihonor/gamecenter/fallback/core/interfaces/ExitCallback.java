package com.hihonor.gamecenter.fallback.core.interfaces;

/**
 * Hears how the exit dialog ended: 0 the player stays, 1 the player quits, 2 the player left for
 * another page or app.
 */
public interface ExitCallback {
    void onExit(int code);
}
