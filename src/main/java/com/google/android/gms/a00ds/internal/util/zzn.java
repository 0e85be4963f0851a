/*
 * Callable that calls zzt.zzp() and then returns the result of zzt.zzO for the Uri given at
 * construction.
 */
package com.google.android.gms.a00ds.internal.util;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzfqv;

import java.util.concurrent.Callable;

public final class zzn implements Callable
{
	public final Uri zza;

	public zzn(Uri uri)
	{
		this.zza = uri;
	}

	@Override
	public final Object call()
	{
		zzfqv handler = zzt.zza;
		com.google.android.gms.a00ds.internal.zzt.zzp();
		return zzt.zzO(this.zza);
	}
}
