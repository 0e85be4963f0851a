/*
 * Contract for running a Runnable together with an argument of type T, plus a flush operation.
 */
package com.norrezo.metrica.impl.core;

interface TaskQueue<T> {
    void execute(Runnable runnable, T t);

    void flush();
}
