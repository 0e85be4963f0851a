/*
 * Completed carries the returned value, Failed the exception, and Canceled nothing; each keeps its
 * callable, and readers tell them apart with instanceof. The constructors are package-private, so
 * only this package creates results.
 */
package com.valnezo.environment.workerthread;

import java.util.concurrent.Callable;

/**
 * The outcome of one callable that a {@link WorkerManager} ran.
 */
public abstract class WorkerResult<T> {
    public final Callable<T> callable;

    WorkerResult(Callable<T> callable) {
        this.callable = callable;
    }

    public static final class Completed<T> extends WorkerResult<T> {
        /**
         * Null when the callable returned null.
         */
        public final T data;

        Completed(Callable<T> callable, T data) {
            super(callable);
            this.data = data;
        }
    }

    /**
     * Still running when the time ran out.
     */
    public static final class Canceled<T> extends WorkerResult<T> {
        Canceled(Callable<T> callable) {
            super(callable);
        }
    }

    public static final class Failed<T> extends WorkerResult<T> {
        /**
         * As WorkerManager builds it, the callable's own exception, or the ExecutionException
         * itself when the cause was not an Exception.
         */
        public final Exception exception;

        Failed(Callable<T> callable, Exception exception) {
            super(callable);
            this.exception = exception;
        }
    }
}
