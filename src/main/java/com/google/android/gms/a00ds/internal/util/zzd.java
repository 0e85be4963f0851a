/*
 * When the zzber.zza flag is on, reads an integer global setting and, if it is nonzero, builds a
 * zzc for the context, starts it through zzb, logs a line and passes the returned future with a
 * label to zzccd.zza. Any failure while reading the setting is logged and stops the method before
 * the task is built.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzber;
import com.google.android.gms.internal.ads.zzcbm;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzccd;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzd
{
	public static void zza(Context context)
	{
		int staticValue = zzcbm.zza;
		// Everything below runs only when this flag evaluates to true.
		if (((Boolean) zzber.zza.zze()).booleanValue())
		{
			boolean shouldDebugSettings;
			try
			{
				ContentResolver contentResolver = context.getContentResolver();

				// An absent setting yields the default 0, which counts as off. Any nonzero value
				// counts as on.
				shouldDebugSettings = Settings.Global.getInt(contentResolver, decrypt_string.decrypt(new int [] {44913, 21, 20, 7, 20, 29, 30, 1, 28, 20, 31, 5, 46, 2, 20, 5, 5, 24, 31, 22, 2, 46, 20, 31, 16, 19, 29, 20, 21}), 0) != 0;
			}
			catch (Exception exception)
			{
				zzcbn.zzk(decrypt_string.decrypt(new int [] {48777, 207, 232, 224, 229, 169, 253, 230, 169, 237, 236, 253, 236, 251, 228, 224, 231, 236, 169, 237, 236, 235, 252, 238, 169, 250, 236, 253, 253, 224, 231, 238, 167}), exception);
				return;
			}

			if (shouldDebugSettings)
			{
				// The task is started only when zzcbm.zzl() returns false.
				if (!zzcbm.zzl())
				{
					zzc debugTask = new zzc(context);

					ListenableFuture report = debugTask.zzb();

					zzcbn.zzi(decrypt_string.decrypt(new int [] {11601, 4, 33, 53, 48, 37, 56, 63, 54, 113, 48, 53, 113, 53, 52, 51, 36, 54, 113, 61, 62, 54, 54, 56, 63, 54, 113, 52, 63, 48, 51, 61, 52, 60, 52, 63, 37, 127}));
					zzccd.zza(report, decrypt_string.decrypt(new int [] {9812, 21, 48, 16, 49, 54, 33, 51, 24, 59, 51, 1, 36, 48, 53, 32, 49, 38, 122, 33, 36, 48, 53, 32, 49, 17, 58, 53, 54, 56, 49, 57, 49, 58, 32}));
				}
			}
		}
	}
}
