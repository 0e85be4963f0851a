package com.google.android.gms.internal.ads;

/**
 * Paired with ReleaseConsumer in SessionHandle.start, so the count drops whichever handler runs.
 */
final class ReleaseTask implements Action {
  final SessionHandle manager;

  ReleaseTask(SessionHandle session) {
    this.manager = session;
  }

  @Override
  public final void run() {
    SessionHandle.getManager(manager).releaseSession();
  }
}
