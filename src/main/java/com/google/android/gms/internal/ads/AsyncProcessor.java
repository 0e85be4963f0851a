/*
 * Declares a generic asynchronous step that turns an input of type T into a future holding a U.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AsyncProcessor<T, U> extends zzgai {
  ListenableFuture<U> process(T t);
}
