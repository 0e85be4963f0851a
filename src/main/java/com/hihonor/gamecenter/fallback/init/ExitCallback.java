package com.hihonor.gamecenter.fallback.init;

/**
 * The game's exit callback, given in the init parameters; the exit dialog calls it.
 */
public interface ExitCallback extends com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback {
}
