package com.google.android.gms.internal.ads;

/**
 * Hands teardown of the controller to the background executor, so it runs off the calling thread.
 */
final class ExecutorConsumer implements Consumer {
  final SessionManager manager;

  ExecutorConsumer(SessionManager session) {
    this.manager = session;
  }

  @Override
  public final void accept(Object obj) {
    WebViewController connection = (WebViewController) obj;
    BackgroundExecutor.executor.execute(new RegisterRunnable(this, connection));
  }
}
