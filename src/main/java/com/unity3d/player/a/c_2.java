package com.unity3d.player.a;

import android.content.pm.PackageManager;

import com.unity3d.player.IPermissionRequestCallbacks;

/**
 * Tells the request's callbacks, on the requesting thread, one permission's answer: granted,
 * denied, or denied with no rationale to show (the user chose not to be asked again).
 */
final class c_2 implements Runnable
{
	private final IPermissionRequestCallbacks callbacks;
	private final String permission;
	private final int result;
	private final boolean showRationale;

	c_2(d_2 fragment, IPermissionRequestCallbacks callbacks, String permission, int result, boolean showRationale)
	{
		this.callbacks = callbacks;
		this.permission = permission;
		this.result = result;
		this.showRationale = showRationale;
	}

	@Override
	public void run()
	{
		if (result == PackageManager.PERMISSION_GRANTED)
			callbacks.onPermissionGranted(permission);
		else if (showRationale)
			callbacks.onPermissionDenied(permission);
		else
			callbacks.onPermissionDeniedAndDontAskAgain(permission);
	}
}
