/*
 * Implements zzcbf.zza by passing the stored context, the stored tag and the given message to
 * zzt.zzK. It then returns true no matter what zzK did.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbf;
import com.google.android.gms.internal.ads.zzfqv;

public final class zzl implements zzcbf
{
	public final Context zza;
	public final String zzb;

	public zzl(Context context, String tag)
	{
		this.zza = context;
		this.zzb = tag;
	}

	@Override
	public final boolean zza(String message)
	{
		zzfqv handler = zzt.zza;
		com.google.android.gms.a00ds.internal.zzt.zzp();
		zzt.zzK(this.zza, this.zzb, message);
		// The result is always true, so callers cannot tell from it whether zzK succeeded.
		return true;
	}
}
