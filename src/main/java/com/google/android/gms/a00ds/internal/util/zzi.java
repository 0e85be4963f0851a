/*
 * Runnable that, when run, calls zzS on the stored zzj with the stored context and a fixed string.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.common.decrypt_string;

public final class zzi implements Runnable
{
	public final zzj zza;
	public final Context zzb;
	public final String zzc;

	public zzi(zzj owner, Context context, String key)
	{
		this.zza = owner;
		this.zzb = context;
		// The key argument is not stored. zzc is always set from this fixed decoded string.
		this.zzc = decrypt_string.decrypt(new int [] {50878, 223, 218, 211, 209, 220});
	}

	@Override
	public final void run()
	{
		this.zza.zzS(this.zzb, this.zzc);
	}
}
