/*
 * Handler bound to the given looper that wraps message dispatch in error handling. An exception
 * thrown in handleMessage is reported and swallowed, so the looper keeps processing later
 * messages. A throwable escaping zza is first passed to zzt.zzL along with the context from
 * zzo().zzd(), and is then rethrown.
 */
package com.google.android.gms.a00ds.internal.util;

import android.os.Looper;
import android.os.Message;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzfqv;

public final class zzf extends zzfqv
{
	public zzf(Looper looper)
	{
		super(looper);
	}

	@Override
	public final void handleMessage(Message message)
	{
		try
		{
			super.handleMessage(message);
		}
		catch (Exception throwable)
		{
			// The failure is reported with a label through zzo().zzw, and the message that caused
			// it is dropped.
			com.google.android.gms.a00ds.internal.zzt.zzo().zzw(throwable, decrypt_string.decrypt(new int [] {33808, 81, 116, 93, 127, 114, 88, 113, 126, 116, 124, 117, 98, 62, 120, 113, 126, 116, 124, 117, 93, 117, 99, 99, 113, 119, 117}));
		}
	}

	@Override
	protected final void zza(Message message)
	{
		try
		{
			super.zza(message);
		}
		catch (Throwable throwable)
		{
			com.google.android.gms.a00ds.internal.zzt.zzp();
			zzt.zzL(com.google.android.gms.a00ds.internal.zzt.zzo().zzd(), throwable);
			// Rethrowing keeps the failure visible to the caller after it has been recorded.
			throw throwable;
		}
	}
}
