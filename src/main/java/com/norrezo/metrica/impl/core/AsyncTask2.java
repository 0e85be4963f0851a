/*
 * Runs the subclass's compute() as a Callable and turns any Throwable it throws, including errors,
 * into a null result.
 */
package com.norrezo.metrica.impl.core;

import java.util.concurrent.Callable;

public abstract class AsyncTask2<T> implements Callable<T> {
    public abstract T compute() throws Exception;

    @Override
    public T call() {
        try {
            return compute();
        } catch (Throwable th) {
            return null;
        }
    }
}
