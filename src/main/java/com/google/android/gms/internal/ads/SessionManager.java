/*
 * Counts open sessions for one manager and starts teardown once the manager is marked started and
 * the count has reached zero. createSession builds a SessionHandle, registers an attach and a stop
 * callback for it through the inherited zzi, and raises the count. releaseSession lowers the
 * count, and markStarted sets the started flag. Both end in tryStart, which checks the conditions
 * and hands an ExecutorConsumer to zzi the first time they all hold. The count and flags are read
 * and written under one private lock, which tryStart takes again while its callers already hold
 * it.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zzbd;
import com.google.android.gms.a00ds.internal.util.zze;
import com.google.android.gms.common.internal.Preconditions;

public final class SessionManager extends zzccm {
  private final zzbd config;
  /**
   * Monitor for sessionCount, started and tornDown. Each method here that reads or writes them
   * after construction holds it.
   */
  private final Object lock;
  /**
   * Handles created minus sessions released. The checkState calls reject a negative value, and
   * releaseSession requires it to be above zero before decrementing.
   */
  private int sessionCount;
  /**
   * Set by markStarted. Nothing in this class sets it back to false.
   */
  private boolean started;
  /**
   * Set once teardown has been handed on, so later checks do not tear the controller down again.
   */
  private boolean tornDown;

  /**
   * A new manager starts unstarted with no sessions. The explicit writes repeat the Java defaults.
   */
  public SessionManager(zzbd config) {
    this.lock = new Object();
    this.config = config;
    this.started = false;
    this.sessionCount = 0;
  }

  /**
   * Creates a handle tied to this manager, registers its callbacks and counts it as open. Example:
   * on a fresh manager, two calls leave sessionCount at 2. Even after markStarted, teardown then
   * waits until both sessions are released.
   */
  public final SessionHandle createSession() {
    SessionHandle session = new SessionHandle(this);
    String logMsg = decrypt_string.decrypt(new int[]{
                                       41632,      195,      210,      197,      193,      212,      197,      238,      197,      215, 
                                         242,      197,      198,      197,      210,      197,      206,      195,      197,      154, 
                                         128,      244,      210,      217,      201,      206,      199,      128,      212,      207, 
                                         128,      193,      195,      209,      213,      201,      210,      197,      128,      204, 
                                         207,      195,      203
                                    }
                               );
    zze.zza(logMsg);
    synchronized (lock) {
      zze.zza(decrypt_string.decrypt(new int[]{
                                                     11102,       61,       44,       59,       63,       42,       59,       16,       59,       41, 
                                                        12,       59,       56,       59,       44,       59,       48,       61,       59,      100, 
                                                       126,       18,       49,       61,       53,      126,       63,       61,       47,       43, 
                                                        55,       44,       59,       58
                                                    })
                           );
      // AttachConsumer and StopAction go in one zzi call. AttachConsumer takes the tracker from
      // the zzbnb it receives and gives it to the new handle through zzg. StopAction calls the
      // handle's zzh.
      zzi(new AttachConsumer(this, session), new StopAction(this, session));
      // checkState throws IllegalStateException if the count is negative, before the increment can
      // run.
      Preconditions.checkState(this.sessionCount >= 0);
      // The increment is made under the lock, so concurrent createSession and releaseSession calls
      // each see the other's change.
      this.sessionCount++;
    }
    logMsg = decrypt_string.decrypt(new int[]{
                                        16131,       96,      113,      102,       98,      119,      102,       77,      102,      116, 
                                           81,      102,      101,      102,      113,      102,      109,       96,      102,       57, 
                                           35,       79,      108,       96,      104,       35,      113,      102,      111,      102, 
                                           98,      112,      102,      103
                                       }
                                  );
    zze.zza(logMsg);
    return session;
  }

  /**
   * Marks the manager as started and then checks whether teardown can begin. If no session is open
   * at that moment, teardown starts at once; otherwise it waits for the last releaseSession.
   * Calling it again keeps the flag set and starts nothing new once tornDown is set.
   */
  public final void markStarted() {
    zze.zza(decrypt_string.decrypt(new int[]{
                                                  57580,      129,      141,      158,      135,      173,      159,      168,      137,      159, 
                                                    152,      158,      131,      149,      141,      142,      128,      137,      214,      204, 
                                                    184,      158,      149,      133,      130,      139,      204,      152,      131,      204, 
                                                    141,      143,      157,      153,      133,      158,      137,      204,      128,      131, 
                                                    143,      135
                                                })
                        );
    synchronized (lock) {
      zze.zza(decrypt_string.decrypt(new int[]{
                                                     38948,       73,       69,       86,       79,      101,       87,       96,       65,       87, 
                                                        80,       86,       75,       93,       69,       70,       72,       65,       30,        4, 
                                                       104,       75,       71,       79,        4,       69,       71,       85,       81,       77, 
                                                        86,       65,       64
                                                    })
                           );
      // Throws IllegalStateException if the count was ever driven negative.
      Preconditions.checkState(this.sessionCount >= 0);
      String logMsg = decrypt_string.decrypt(new int[]{
                                         55140,       54,        1,        8,        1,        5,       23,       13,       10,        3, 
                                            68,       22,       11,       11,       16,       68,       22,        1,        2,        1, 
                                            22,        1,       10,        7,        1,       74,       68,       46,       55,       68, 
                                            33,       10,        3,       13,       10,        1,       68,       19,       13,        8, 
                                             8,       68,        6,        1,       68,        0,        1,       23,       16,       22, 
                                            11,       29,        1,        0,       68,       11,       10,        7,        1,       68, 
                                            11,       16,       12,        1,       22,       68,       22,        1,        2,        1, 
                                            22,        1,       10,        7,        1,       23,       68,        5,       22,        1, 
                                            68,       22,        1,        8,        1,        5,       23,        1,        0,       74
                                        }
                                   );
      zze.zza(logMsg);
      // started is set before tryStart, so the check inside already sees it.
      started = true;
      // tryStart takes the same lock again. Java monitors are reentrant, so this thread does not
      // block on itself.
      tryStart();
    }
    String logMsg = decrypt_string.decrypt(new int[]{
                                        26414,       67,       79,       92,       69,      111,       93,      106,       75,       93, 
                                           90,       92,       65,       87,       79,       76,       66,       75,       20,       14, 
                                           98,       65,       77,       69,       14,       92,       75,       66,       75,       79, 
                                           93,       75,       74
                                       }
                                  );
    zze.zza(logMsg);
  }

  /**
   * Begins teardown only when started and no session is open, once: later calls that find both
   * true add nothing. Example: create two sessions, then markStarted, and the count
   * is 2, so nothing happens. After the first release the count is 1. After the second it is 0,
   * and teardown starts.
   */
  protected final void tryStart() {
    zze.zza(decrypt_string.decrypt(new int[]{
                                              2506,      167,      171,      179,      168,      175,      142,      175,      185,      190, 
                                               184,      165,      179,      240,      234,      158,      184,      179,      163,      164, 
                                               173,      234,      190,      165,      234,      171,      169,      187,      191,      163, 
                                               184,      175,      234,      166,      165,      169,      161
                                           })
                   );
    // When called from markStarted or releaseSession, this thread already holds the lock, and
    // taking it again succeeds at once.
    synchronized (lock) {
      zze.zza(decrypt_string.decrypt(new int[]{
                                                35375,       66,       78,       86,       77,       74,      107,       74,       92,       91, 
                                                   93,       64,       86,       21,       15,       99,       64,       76,       68,       15, 
                                                   78,       76,       94,       90,       70,       93,       74,       75
                                               })
                      );
      // Example: started true and a count of 0 with tornDown false takes the teardown branch. A
      // count of 1, or started false, takes the else branch.
      Preconditions.checkState(this.sessionCount >= 0);
      // Once started and no session is open any more, the controller gets released.
      if (started && this.sessionCount == 0 && !tornDown) {
        // The flag is set before zzi is called, so any later tryStart skips this branch, whatever
        // zzi does.
        tornDown = true;
        String logMsg = decrypt_string.decrypt(new int[]{
                                           13245,      243,      210,      157,      207,      216,      219,      216,      207,      216, 
                                             211,      222,      216,      157,      212,      206,      157,      209,      216,      219, 
                                             201,      157,      149,      212,      211,      222,      209,      200,      217,      212, 
                                             211,      218,      157,      207,      210,      210,      201,      148,      147,      157, 
                                             254,      209,      216,      220,      211,      212,      211,      218,      157,      200, 
                                             205,      157,      216,      211,      218,      212,      211,      216,      147
                                         }
                                     );
        zze.zza(logMsg);
        // When ExecutorConsumer receives a zzbnb, it schedules a RegisterRunnable that calls zzr
        // and then zzc on it. zzbnn.zza goes as the second argument, as in SessionHandle.start.
        zzi(new ExecutorConsumer(this), zzbnn.zza);
      } else {
        // Reached when the manager is not started, a session is still open, or teardown has
        // already begun. Only zze.zza is called.
        String logMsg = decrypt_string.decrypt(new int[]{
                                           64444,      232,      212,      217,      206,      217,      156,      221,      206,      217, 
                                             156,      207,      200,      213,      208,      208,      156,      206,      217,      218, 
                                             217,      206,      217,      210,      223,      217,      207,      156,      200,      211, 
                                             156,      200,      212,      217,      156,      217,      210,      219,      213,      210, 
                                             217,      146,      156,      242,      211,      200,      156,      216,      217,      207, 
                                             200,      206,      211,      197,      213,      210,      219,      146
                                         }
                                     );
        zze.zza(logMsg);
      }
    }
    String logMsg = decrypt_string.decrypt(new int[]{
                                        49302,      251,      247,      239,      244,      243,      210,      243,      229,      226, 
                                           228,      249,      239,      172,      182,      218,      249,      245,      253,      182, 
                                           228,      243,      250,      243,      247,      229,      243,      242
                                       }
                                  );
    zze.zza(logMsg);
  }

  /**
   * Closes one session: it requires at least one open session, lowers the count and rechecks
   * teardown. Example: with the count at 1 and started set, the count drops to 0 and tryStart
   * hands ExecutorConsumer to zzi. With started unset, the count also drops to 0, and teardown
   * waits for markStarted.
   */
  protected final void releaseSession() {
    zze.zza(decrypt_string.decrypt(new int[]{
                                                  1647,       29,       10,        3,       10,       14,       28,       10,       32,        1, 
                                                    10,       61,       10,        9,       10,       29,       10,        1,       12,       10, 
                                                    85,       79,       59,       29,       22,        6,        1,        8,       79,       27, 
                                                     0,       79,       14,       12,       30,       26,        6,       29,       10,       79, 
                                                     3,        0,       12,        4
                                                })
                        );
    synchronized (lock) {
      zze.zza(decrypt_string.decrypt(new int[]{
                                                     49353,      187,      172,      165,      172,      168,      186,      172,      134,      167, 
                                                       172,      155,      172,      175,      172,      187,      172,      167,      170,      172, 
                                                       243,      233,      133,      166,      170,      162,      233,      168,      170,      184, 
                                                       188,      160,      187,      172,      173
                                                    })
                           );
      // A release with no open session throws IllegalStateException before the count changes, so
      // this method never drives the count below zero.
      Preconditions.checkState(sessionCount > 0);
      String logMsg = decrypt_string.decrypt(new int[]{
                                         14867,       65,      118,      127,      118,      114,       96,      122,      125,      116, 
                                            51,       34,       51,       97,      118,      117,      118,       97,      118,      125, 
                                           112,      118,       51,      117,      124,       97,       51,       89,       64,       51, 
                                            86,      125,      116,      122,      125,      118
                                        }
                                   );
      zze.zza(logMsg);
      // Each ReleaseConsumer or ReleaseTask run lowers the count by one through this line.
      sessionCount--;
      // Called while the lock is still held, so the check sees exactly the decremented count and
      // no concurrent change slips in between.
      tryStart();
    }
    // Runs after the lock is released, on every successful release, whether or not teardown
    // started.
    String logMsg = decrypt_string.decrypt(new int[]{
                                        48345,      171,      188,      181,      188,      184,      170,      188,      150,      183, 
                                           188,      139,      188,      191,      188,      171,      188,      183,      186,      188, 
                                           227,      249,      149,      182,      186,      178,      249,      171,      188,      181, 
                                           188,      184,      170,      188,      189
                                       }
                                  );
    zze.zza(logMsg);
  }
}
