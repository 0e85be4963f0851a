package com.unity3d.player.a;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.unity3d.player.IPermissionRequestCallbacks;
import com.unity3d.player.UnityPermissions;

/**
 * Headless fragment that requests the permissions named in its arguments as soon as it is created,
 * then removes itself once the result arrives.
 */
public class d_2 extends Fragment
{
	final IPermissionRequestCallbacks a;
	private final Activity b;
	private final Looper c;

	public d_2(Activity activity, IPermissionRequestCallbacks permissionRequestCallbacks)
	{
		this.a = permissionRequestCallbacks;
		this.b = activity;
		// Captures the creating thread's looper. If that thread has none, this is null and the
		// result handler delivers no callbacks.
		this.c = Looper.myLooper();
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

		String [] permissions = this.getArguments().getStringArray(decrypt_string.decrypt(new int[]{
			38780, 0x2c, 0x19, 0x0e, 0x11, 0x15, 0x0f, 0x0f, 0x15, 0x13, 0x12, 0x32, 0x1d, 0x11, 0x19, 0x0f
		}));
		// Must match the code checked when results arrive. A result with any other code is ignored
		// and leaves the fragment attached.
		this.requestPermissions(permissions, 96489);
	}

	// results of the request started in onCreate(); the fragment removes itself afterwards
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode != 96489)
			return;

		// An empty result array means the request was interrupted, so every permission originally
		// requested is reported as denied.
		if (permissions.length == 0)
		{
			if (this.a != null && this.b != null && this.c != null)
			{
				String[] permissions_requested = this.getArguments().getStringArray(decrypt_string.decrypt(new int[]{
					2726, 0xf6, 0xc3, 0xd4, 0xcb, 0xcf, 0xd5, 0xd5, 0xcf, 0xc9, 0xc8, 0xe8, 0xc7, 0xcb, 0xc3, 0xd5
				}));

				// Modal callers get results directly on the current thread; all others get them
				// posted to looper c.
				if (this.a instanceof UnityPermissions.ModalWaitForPermissionResponse)
				{
					for (String permission : permissions_requested)
						this.a.onPermissionDenied(permission);
				}

				else new Handler(this.c).post(new b_2(this, permissions_requested));
			}
		}

		else for (int i = 0; i < permissions.length && i < grantResults.length; ++i)
		{
			int grantResult = grantResults[i];
			if (this.a != null && this.b != null && this.c != null)
			{
				if (this.a instanceof UnityPermissions.ModalWaitForPermissionResponse)
					this.a.onPermissionGranted(permissions[i]);
				else
				{
					String permission = permissions[i];
					if (permissions[i] == null) permission = decrypt_string.decrypt(new int[]{
						65126, 0x5a, 0x08, 0x13, 0x0a, 0x0a, 0x58
					});
					boolean shouldShowRationale = this.b.shouldShowRequestPermissionRationale(permission);
					new Handler(this.c).post(new c_2(this, this.a, permission, grantResults[i], shouldShowRationale));
				}
			}
		}

		FragmentTransaction trans = this.getActivity().getFragmentManager().beginTransaction();
		trans.remove(this);
		trans.commit();
	}
}
