/*
 * Runs as a no-argument callback that moves a client session into state 1 and tells the session
 * manager it has started. Inside the lock from zzbog.getLock, it sets the state and calls
 * SessionManager.markStarted, in that order. Then, if the flag read from zzbeo.zzc is true and the
 * session has an event uploader, it fills in the shared zzfjw object and passes what its zzl
 * returns to that uploader. Calls to zze.zza come before and after the locked section.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

final class ClientStartAction implements zzcch {
  /**
   * The session, manager and callback object are kept for the life of the action, and each call to
   * zza uses all three.
   */
  final zzbog session;
  final SessionManager sessionManager;
  final zzfjw sessionCallbacks;

  ClientStartAction(zzbog clientSession, SessionManager sessionManager, zzfjw sessionCallbacks) {
    this.session = clientSession;
    this.sessionManager = sessionManager;
    this.sessionCallbacks = sessionCallbacks;
  }

  @Override
  public final void zza() {
    zze.zza(  decrypt_string.decrypt(new int[]{
                                                   5859,      143,      140,      130,      135,        173,      134,      148,      169,      130, 
                                                    149,      130,      144,      128,      145,      138,      147,      151,      166,      141, 
                                                    132,      138,      141,      134,      195,      203,      133,      130,      138,      143, 
                                                    150,      145,      134,      202,      217,      195,      183,      145,      154,      138, 
                                                    141,      132,      195,      151,      140,      195,      130,      128,      146,      150, 
                                                    138,      145,      134,      195,      143,      140,      128,      136
                                                  })
                     );
    // Every step up to the closing log runs under the lock from zzbog.getLock, so other
    // holders of that lock never see the state change without the manager being marked started.
    synchronized (zzbog.getLock(session)) {
      zze.zza(  decrypt_string.decrypt(new int[]{
                                                     55246,      162,      161,      175,      170,      128,      171,      185,      132,      175, 
                                                       184,      175,      189,      173,      188,      167,      190,      186,      139,      160, 
                                                       169,      167,      160,      171,      238,      230,      168,      175,      167,      162, 
                                                       187,      188,      171,      231,      244,      238,      130,      161,      173,      165, 
                                                       238,      175,      173,      191,      187,      167,      188,      171,      170
                                                    })
                       );
      // The state is written before markStarted. markStarted may begin the manager's teardown when
      // no session is open, so that teardown always comes after this state change.
      zzbog.setState(session, 1);
      zze.zza(  decrypt_string.decrypt(new int[]{
                                                     32555,      109,       74,       66,       71,       78,       79,       11,       71,       68, 
                                                        74,       79,       66,       69,       76,       11,       69,       78,       92,       11, 
                                                        78,       69,       76,       66,       69,       78,        5,       11,      102,       74, 
                                                        89,       64,       66,       69,       76,       11,       69,       78,       92,       11, 
                                                        78,       69,       76,       66,       69,       78,       11,       79,       78,       88, 
                                                        95,       89,       68,       82,       74,       73,       71,       78,        5
                                                    })
                       );
      // markStarted takes the manager's own lock while the zzbog lock is held, so here the two
      // locks nest in this order. Any other code that takes both should nest them the same way.
      sessionManager.markStarted();
      // The uploader branch runs only when zzbeo.zzc.zze() yields true. A non-Boolean result
      // throws ClassCastException, and a null result throws NullPointerException on unboxing.
      if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
        zzbog clientSession = session;
        // With no uploader, the zzfjw object is left untouched and the action only finishes its
        // logging.
        if (zzbog.getEventUploader(clientSession) != null) {
          zzfkk eventUploader = zzbog.getEventUploader(clientSession);
          // This is the instance passed to the constructor, so each run of the action changes that
          // same shared object.
          zzfjw createEvent = sessionCallbacks;
          createEvent.zzc(decrypt_string.decrypt(new int[]{
                                                      40239,       105,       78,       70,       67,       74,       75,       15,       67,       64, 
                                                       78,       75,       70,       65,       72,       15,       65,       74,       88,       15, 
                                                       74,       65,       72,       70,       65,       74
                                                   })
                                  );
          // zzc and zzf(false) are applied before zzl is read, so the object handed to the
          // uploader reflects both calls.
          createEvent.zzf(false);
          eventUploader.zzb(createEvent.zzl());
        }
      }
    }
    // This runs after the lock is released, whether or not the uploader branch ran.
    zze.zza(  decrypt_string.decrypt(new int[]{
                                                   13414,       10,        9,        7,        2,       40,        3,       17,       44,        7, 
                                                      16,        7,       21,        5,       20,       15,       22,       18,       35,        8, 
                                                       1,       15,        8,        3,       70,       78,        0,        7,       15,       10, 
                                                      19,       20,        3,       79,       92,       70,       42,        9,        5,       13, 
                                                      70,       20,        3,       10,        3,        7,       21,        3,        2
                                                  })
                       );
  }
}
