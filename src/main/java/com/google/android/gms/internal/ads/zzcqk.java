/*
 * Mutable snapshot that zzcql updates from lifecycle and layout callbacks and that zzcqh reads
 * when building the signals JSON.
 */
package com.google.android.gms.internal.ads;

/**
 * State of Signals.
 */
public final class zzcqk {
  
	public String zze;
  
	public boolean zza = false;
  
	public boolean zzb = false;
  
	public final boolean zzc;
  
	public long zzd;
  
	public zzavp zzf;
  
  protected zzcqk() { this.zzc = false; this.zzd = 0L; this.zzf = null; }
}
