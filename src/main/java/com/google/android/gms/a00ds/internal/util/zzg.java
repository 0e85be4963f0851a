/*
 * Declares a contract of setters that take strings, booleans, ints and longs, and getters that
 * return booleans, ints, longs, strings, a JSONObject, zzawp and zzcaq values. The shown code has
 * no implementation, so what each value means is set by its implementers. Beyond plain values, the
 * contract includes a lookup by string key, a setter taking a key and a value, one taking two
 * strings and a flag, a method taking a Context and one taking a Runnable.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzcaq;

import org.json.JSONObject;

public abstract interface zzg
{
	public abstract void zzA(String value);

	public abstract void zzB(boolean enabled);

	public abstract void zzC(String value);

	public abstract void zzD(long value);

	public abstract void zzE(int value);

	/**
	 * Takes a key and a value, unlike the single-value setters around it.
	 */
	public abstract void zzF(String key, String value);

	public abstract void zzG(String value);

	public abstract void zzH(boolean enabled);

	public abstract void zzI(boolean enabled);

	public abstract void zzJ(String first, String second, boolean enabled);

	public abstract void zzK(int value);

	public abstract void zzL(int value);

	public abstract void zzM(long value);

	public abstract boolean zzN();

	public abstract boolean zzO();

	public abstract boolean zzP();

	public abstract boolean zzQ();

	public abstract boolean zzR();

	public abstract int zza();

	public abstract int zzb();

	public abstract int zzc();

	public abstract long zzd();

	public abstract long zze();

	public abstract long zzf();

	public abstract zzawp zzg();

	public abstract zzcaq zzh();

	public abstract zzcaq zzi();

	public abstract String zzj();

	public abstract String zzk();

	public abstract String zzl();

	public abstract String zzm();

	/**
	 * The only getter that takes an argument, a string key.
	 */
	public abstract String zzn(String key);

	public abstract String zzo();

	public abstract JSONObject zzp();

	/**
	 * Accepts a Runnable, so implementers decide when and where it runs.
	 */
	public abstract void zzq(Runnable action);

	public abstract void zzr(Context context);

	public abstract void zzs();

	public abstract void zzt(long value);

	public abstract void zzu(String value);

	public abstract void zzv(int value);

	public abstract void zzw(String value);

	public abstract void zzx(boolean enabled);

	public abstract void zzy(String value);

	public abstract void zzz(boolean enabled);
}
