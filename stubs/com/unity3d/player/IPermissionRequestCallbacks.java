// Stand-in for the game engine's permission callbacks (the engine is not rebuilt): the answers
// that a permission request gives the engine.
package com.unity3d.player;

public interface IPermissionRequestCallbacks {
    void onPermissionGranted(String permission);

    void onPermissionDenied(String permission);

    void onPermissionDeniedAndDontAskAgain(String permission);
}
