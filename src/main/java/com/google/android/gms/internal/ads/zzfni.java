/*
 * Keeps a FIFO of zzfnh tasks and runs at most one at a time on a one-thread executor. A finished
 * task calls back into zza, which starts the next one.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another on a single worker thread.
public final class zzfni {
  private final ArrayDeque zzc = new ArrayDeque();
  private final BlockingQueue zza;
  private final ThreadPoolExecutor zzb;
  /**
   * Not null while a task is running; null means the queue is idle.
   */
  private zzfnh zzd = null;

  public zzfni() {
    this.zza = new LinkedBlockingQueue();
    this.zzb = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, zza);
  }
  
  private final void zzc() {
    // An empty deque gives null, leaving zzd null so that the next zzb starts its task at once.
    zzfnh task = (zzfnh)this.zzc.poll();
    this.zzd = task;
    if (task != null)
      task.executeOnExecutor(this.zzb, new Object[0]);
  }
  
  public final void zza(zzfnh task) {
    // The argument is not used; any completion frees the slot and starts the next task.
    this.zzd = null;
    zzc();
  }
  
  public final void zzb(zzfnh task) {
    // Setting the listener before queuing makes sure the task reports back here when it finishes.
    task.zzb(this);
    this.zzc.add(task);
    // Starts a task only when idle; otherwise the new task waits behind the running one.
    if (this.zzd == null)
      zzc();
  }
}
