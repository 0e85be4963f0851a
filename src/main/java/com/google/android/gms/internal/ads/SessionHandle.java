/*
 * Represents one session of a SessionManager and is built by SessionManager.createSession. start
 * acts once. Under the handle's lock it sets started and registers two callback pairs through the
 * inherited zzi: one pair flushes the subscription tracker, and the other releases the session
 * back to the manager. A later call finds started already set and returns early, so these pairs
 * are registered at most once per handle.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

public final class SessionHandle extends zzccm {
  private final SessionManager manager;
  private final Object lock;
  /**
   * Guarded by lock, and false until the first start call. Nothing in this class clears it.
   */
  private boolean started;

  public SessionHandle(SessionManager manager) {
    this.lock = new Object();
    this.manager = manager;
  }

  /**
   * Static accessor that ReleaseConsumer and ReleaseTask use to reach the owning manager.
   */
  static SessionManager getManager(SessionHandle handle) {
    return handle.manager;
  }

  public final void start() {
    zze.zza(decrypt_string.decrypt(new int[]{
                                                  15543,      197,      210,      219,      210,      214,      196,      210,      141,      151, 
                                                    227,      197,      206,      222,      217,      208,      151,      195,      216,      151, 
                                                    214,      212,      198,      194,      222,      197,      210,      151,      219,      216, 
                                                    212,      220
                                                })
                        );
    synchronized (lock) {
      zze.zza(decrypt_string.decrypt(new int[]{
                                                     50996,       70,       81,       88,       81,       85,       71,       81,       14,       20, 
                                                       120,       91,       87,       95,       20,       85,       87,       69,       65,       93, 
                                                        70,       81,       80
                                                    })
                           );
      // The check and the set happen under the same lock, so two threads calling start at once
      // cannot both register the callbacks.
      if (started) {
        zze.zza(decrypt_string.decrypt(new int[]{
                                                       37435,       73,       94,       87,       94,       90,       72,       94,        1,       27, 
                                                         119,       84,       88,       80,       27,       90,       87,       73,       94,       90, 
                                                          95,       66,       27,       73,       94,       87,       94,       90,       72,       94, 
                                                          95
                                                      })
                             );
        return;
      }
      started = true;
      // FlushAction is paired with zzbnn.zza, and this pair is registered before the release pair.
      zzi(new FlushAction(this), zzbnn.zza);
      // ReleaseConsumer and ReleaseTask both end in releaseSession, whichever one of the pair zzi
      // invokes.
      zzi(new ReleaseConsumer(this), new ReleaseTask(this));
    }
    zze.zza(decrypt_string.decrypt(new int[]{
                                                   63130,      232,      255,      246,      255,      251,      233,      255,      160,      186, 
                                                     214,      245,      249,      241,      186,      232,      255,      246,      255,      251, 
                                                     233,      255,      254
                                                  })
                         );
  }
}
