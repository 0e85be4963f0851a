/*
 * Verbose logging helpers that write only when zzc() reports that both a level check and a flag
 * pass. Messages over 4000 characters are split by zzcbn.zza.zzd and written one chunk per call.
 */
package com.google.android.gms.a00ds.internal.util;

import android.util.Log;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbey;
import com.google.android.gms.internal.ads.zzcbn;

public final class zze extends zzcbn
{
	public static void zza(String message)
	{
		if (zzc())
		{
			String classTag = decrypt_string.decrypt(new int [] {53217, 160, 133, 146});
			// A null message, or one of up to 4000 characters, is written in a single call. A
			// message of 4001 characters or more is split.
			if ((message == null) || (message.length() <= 4000))
			{
				Log.v(classTag, message);
			}
			else
			{
				// Long messages are logged in chunks; only the first uses the main tag
				boolean showTag = true;
				for (String line : (Iterable<String>) zzcbn.zza.zzd(message))
				{
					if (showTag)
					{
						Log.v(classTag, line);
					}
					else
					{
						// Every chunk after the first is written under a second tag.
						Log.v(decrypt_string.decrypt(new int [] {47732, 53, 16, 7, 89, 23, 27, 26, 0}), line);
					}

					showTag = false;
				}
			}
		}
	}

	public static void zzb(String message, Throwable throwable)
	{
		if (zzc())
		{
			Log.v(decrypt_string.decrypt(new int [] {3980, 205, 232, 255}), message, throwable);
		}
	}

	/**
	 * True only when zzcbn.zzm(2) passes and the zzbey.zza flag is true. The 2 matches the value
	 * of Log.VERBOSE, the level these helpers write at.
	 */
	public static boolean zzc()
	{
		return (zzcbn.zzm(2)) && ((Boolean)zzbey.zza.zze()).booleanValue();
	}
}
