package com.unity3d.player.a;

/**
 * Tells the request's callbacks, on the requesting thread, that each permission was denied: the
 * request ended without an answer.
 */
final class b_2 implements Runnable
{
	private final d_2 fragment;
	private final String[] permissions;

	b_2(d_2 fragment, String[] permissions)
	{
		this.fragment = fragment;
		this.permissions = permissions;
	}

	@Override
	public void run()
	{
		for (String permission : permissions)
			fragment.a.onPermissionDenied(permission);
	}
}
