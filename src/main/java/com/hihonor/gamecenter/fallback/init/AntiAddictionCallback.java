package com.hihonor.gamecenter.fallback.init;

/**
 * The game's anti-addiction callback, given in the init parameters; nothing in the SDK calls it
 * yet.
 */
public interface AntiAddictionCallback {
}
