/*
 * Attaches a global layout listener to an activity's window and to a given view, and detaches it,
 * according to two caller-set flags. The listener is attached only once both flags are true. It is
 * removed from the activity window as soon as either flag is cleared. A third flag records whether
 * the listener is attached, so repeated calls do not add it twice. The activity can be swapped
 * later, and the scroll listener passed to the constructor is not kept.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.gms.internal.ads.zzccn;

public final class zzco
{
	private final View zza;
	private final ViewTreeObserver.OnGlobalLayoutListener zzf;
	private Activity zzb;
	private boolean zzc;
	private boolean zze;
	private boolean zzd;

	public zzco(Activity mActivity, View rootView, ViewTreeObserver.OnGlobalLayoutListener layoutListener, ViewTreeObserver.OnScrollChangedListener scrollListener)
	{
		this.zzb = mActivity;
		this.zza = rootView;
		this.zzf = layoutListener;
	}

	/**
	 * Returns the decor view's observer, or null when the activity has no window or no decor view.
	 */
	private static ViewTreeObserver zzf(Activity windowHolder)
	{
		Window window = windowHolder.getWindow();

		if (window == null) return null;

		View rootView = window.getDecorView();
		if (rootView == null) return null;

		return rootView.getViewTreeObserver();
	}

	/**
	 * Adds the listener to the activity window when an activity is set, and always to the view
	 * through zzccn.zza. Does nothing if it is already attached.
	 */
	private final void zzg()
	{
		if (this.zzc) return;

		if (this.zzb != null)
		{
			ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.zzf;

			ViewTreeObserver viewTreeObserver = zzf(this.zzb);
			if (viewTreeObserver != null)
			{
				viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
			}
		}

		View targetView = this.zza;
		ViewTreeObserver.OnGlobalLayoutListener curLayoutListener = this.zzf;

		com.google.android.gms.a00ds.internal.zzt.zzx();
		zzccn.zza(targetView, curLayoutListener);

		this.zzc = true;
	}

	/**
	 * Removes the listener from the activity window only. With no activity set, nothing changes
	 * and the attached flag keeps its value.
	 */
	private final void zzh()
	{
		if ((this.zzb != null) && (this.zzc))
		{
			ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.zzf;

			ViewTreeObserver viewTreeObserver = zzf(this.zzb);
			if (viewTreeObserver != null)
			{
				viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
			}

			this.zzc = false;
		}
	}

	public final void zza()
	{
		this.zze = false;
		zzh();
	}

	/**
	 * zzb and zzc each set one flag and attach only when the other flag is already set, so the
	 * order of the two calls does not matter.
	 */
	public final void zzb()
	{
		this.zze = true;
		if (this.zzd) zzg();
	}

	public final void zzc()
	{
		this.zzd = true;
		if (this.zze) zzg();
	}

	public final void zzd()
	{
		this.zzd = false;
		zzh();
	}

	/**
	 * Swapping the activity does not move a listener that is already attached. A later removal
	 * looks up the new activity's window.
	 */
	public final void zze(Activity activity)
	{
		this.zzb = activity;
	}
}
