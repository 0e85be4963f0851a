package com.unity3d.player;

import android.util.Log;

/**
 * The player's log; the level is android.util.Log's (5 warning, 6 error).
 */
final class Logger2
{
	static void Log(int level, String message)
	{
		Log.println(level, "Unity", message);
	}
}
