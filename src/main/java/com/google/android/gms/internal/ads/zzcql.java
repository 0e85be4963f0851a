/*
 * Tracks one view-signals session. Lifecycle callbacks update a shared zzcqk, and each update
 * calls zzg, which timestamps the state, serializes it through zzcqh, and sends the JSON to every
 * registered listener on the executor and through the event-bus handle zzd. Nothing is sent until
 * zzq has run once. After zzk runs through zzbo, zzj or a collected tracked object, zzi blocks all
 * further sends. Most mutations happen inside synchronized(this), so the listener set, the state
 * and the flags change under one lock.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class zzcql
	implements zzavq, zzczc, com.google.android.gms.a00ds.internal.overlay.zzo, zzczb {
	
	/**
	 * Listeners registered through zzh; as a HashSet, a listener added twice is held once, and
	 * each gets its own zzcqj per update.
	 */
	private final Set<zzcgv> zzc;
	
	/**
	 * Becomes true once, in zzq; until then zzg returns without sending anything.
	 */
	private final AtomicBoolean zzg;
	
	private final zzbpg zzd;
	
	private final Executor zze_2;
	
	private final zzcqh zzb;
	
	private final zzcqk zzh;
	
	private final zzcqg zza;
	private final Clock zzf;
	/**
	 * Once true, zzg never sends again; nothing in this class resets it to false.
	 */
	private boolean zzi;
	/**
	 * Starts as a weak reference to this object; zzi swaps in another object, and once that
	 * referent is collected zzg shuts the session down.
	 */
	private WeakReference<Object> zzj;

	public zzcql(zzbpd eventBus, zzcqh jsonSerializer, Executor executor,
			zzcqg collector, Clock clock) {
		this.zzc = new HashSet<>();
		this.zzg = new AtomicBoolean(false);
		this.zzh = new zzcqk();
		this.zzi = false;
		this.zzj = new WeakReference<>(this);
		this.zza = collector;
		zzboo type = zzbor.zza;
		// Registers with the event bus under a fixed name and keeps the returned handle, through
		// which zzg publishes each JSON.
		this.zzd = eventBus.zza(decrypt_string.decrypt(new int[] { 42292, 83, 91, 91, 83, 88, 81, 26, 85, 82, 89, 85, 26, 85, 87, 64, 93, 66, 81, 98, 93, 81, 67, 26, 92, 85, 90, 80, 88, 81, 97, 68, 80, 85, 64, 81 }), type, type);

		this.zzb = jsonSerializer;
		this.zze_2 = executor;
		this.zzf = clock;
	}

	/**
	 * Unregisters every listener from the collector, then calls its zze; callers set zzi right
	 * after so no later update is sent.
	 */
	private final void zzk() {
        for (zzcgv listener : zzc)
          zza.zzf(listener);
        zza.zze();
	}

	@Override
	public final void zzbz(int flags) {
	}

	@Override
	public final void zzbM() {
		synchronized (this) {
			zzh.zzb = false;
			zzg();

			return;
		}
	}

	@Override
	public final void zzbo(Context context) {
		synchronized (this) {
			// Setting zze to a non-empty value makes the final snapshot carry the extra key zzcqh
			// adds. zzg runs before zzk and zzi, so this last update still goes out.
			zzh.zze = decrypt_string.decrypt(new int[] { 8577, 244 });
			zzg();
			zzk();
			zzi = true;

			return;
		}
	}
  
	@Override
    public final void zzbv() {
	}

	@Override
	public final void zzbp() {
		synchronized (this) {
			zzh.zzb = true;
			zzg();
		}
	}

	@Override
	public final void zzbw() {
	}

	@Override
	public final void zzby() {
	}

	@Override
	public final void zzbq(Context context) {
    synchronized (this) {
      this.zzh.zzb = true;
      zzg();
    }
	}

	@Override
	public final void zzbr(Context context) {
    synchronized (this) {
      this.zzh.zzb = false;
      zzg();
    }
	}

	@Override
	public final void zzbu(zzavp result) {
        synchronized (this) {
          // zza mirrors result.zzj, and the whole result becomes the layout that zzcqh serializes.
          this.zzh.zza = result.zzj;
          this.zzh.zzf = result;
          zzg();
        }
	}

	public final void zzg() {
		synchronized (this) {
			// The tracked object has been collected, so stop tracking.
			if (zzj.get() == null) {
				zzk();
				zzi = true;
				return;
			}
			// The collected-reference check runs first, so shutdown happens even when zzq has not
			// yet activated the session.
			if (zzi || !zzg.get()) {
				 return;
			}
			try {
				// Timestamp from the injected clock taken right before serializing, so each JSON
				// carries the time it was built.
				zzh.zzd = zzf.elapsedRealtime();
				
				JSONObject json = zzb.zza(zzh);
				// Every listener receives the same JSON instance, delivered asynchronously on the
				// executor.
				for (zzcgv listener : zzc)
					zze_2.execute(new zzcqj(listener, json));
				ListenableFuture future = zzd.zzb(json);
				zzccd.zzb(future, decrypt_string.decrypt(new int[] { 2003, 146, 176, 167, 186, 165, 182, 133, 186, 182, 164, 153, 186, 160, 167, 182, 189, 182, 161, 253, 176, 178, 191, 191, 146, 176, 167, 186, 165, 182, 133, 186, 182, 164, 153, 160 }));
			}
			catch (Exception e) {
				com.google.android.gms.a00ds.internal.util.zze.zzb(decrypt_string.decrypt(new int[] { 23803, 189, 154, 146, 151, 158, 159, 219, 143, 148, 219, 152, 154, 151, 151, 219, 186, 152, 143, 146, 141, 158, 173, 146, 158, 140, 177, 168 }), e);
			}
		}
	}

	public final void zzh(zzcgv listener) {
		synchronized (this) {
			// Registered with both the local set and the collector; zzk undoes both.
			zzc.add(listener);
			zza.zzd(listener);
		}
	}

	/**
	 * Only a weak reference is kept, so once newContext is collected the next zzg call ends the
	 * session.
	 */
	public final void zzi(Object newContext) {
		zzj = new WeakReference<>(newContext);
	}

	public final void zzj() {
		synchronized (this) {
          zzk();
          zzi = true;
		}
	}

	@Override
	public final void zzq() {
		synchronized (this) {
			// compareAndSet makes activation one-shot: a second call returns before registering
			// with the collector again.
			if (!zzg.compareAndSet(false, true))
				return;
			zza.zzc(this);
			zzg();
		}
	}
}
