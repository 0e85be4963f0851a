// Stand-in for the game engine's player host (the engine is not rebuilt): the type that the camera
// controller keeps to signal the engine. The code calls no member of it.
package com.unity3d.player.permission;

public interface UnityPlayerHost {
}
