package com.unity3d.player;

/**
 * The state of the camera preview.
 */
enum FocusState
{
	CLOSED,
	RUNNING,
	PAUSED
}
