/*
 * Runs a producer synchronously on the calling thread and hands its result or Exception to an
 * optional callback.
 */
package com.ads.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AsyncTaskInvoker extends Lambda implements Function0 {

  public final Producer<Object> producer;

  public final ResultCallback<Object> callback;

  public AsyncTaskInvoker(Producer<Object> producer, ResultCallback<Object> callback) {
    super(0);
    this.producer = producer;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    // An Exception thrown by onSuccess is also caught here and passed to onError. A null callback
    // drops the result silently. Errors that are not Exceptions propagate.
    try {
      Object result = this.producer.produce();
      ResultCallback<Object> callback = this.callback;
      if (callback != null) {
        callback.onSuccess(result);
      }
    } catch (Exception e) {
      ResultCallback<Object> callback = this.callback;
      if (callback != null) {
        callback.onError(e);
      }
    }
    return Unit.INSTANCE;
  }
}
