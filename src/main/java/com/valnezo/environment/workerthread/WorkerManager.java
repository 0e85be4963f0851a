package com.valnezo.environment.workerthread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs a batch of callables side by side on an executor and reports, once the batch is done or
 * its time is up, one result for each callable in the order they were added.
 */
public class WorkerManager<T> {
    private final ExecutorService executor;
    private final List<Callable<T>> callables = new ArrayList<>();

    public WorkerManager(ExecutorService executor) {
        this.executor = executor;
    }

    public void addCallable(Callable<T> callable) {
        callables.add(callable);
    }

    /**
     * Blocks the calling thread until every callable has ended or the timeout has passed; those
     * still running then are cancelled.
     */
    public void startWork(WorkEndedListener<T> listener, long timeout, TimeUnit unit) {
        long start = System.currentTimeMillis();
        List<Future<T>> futures;
        try {
            futures = executor.invokeAll(callables, timeout, unit);
        } catch (InterruptedException | RuntimeException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            listener.onWorkFailed(String.valueOf(e.getMessage()));
            return;
        }
        List<WorkerResult<T>> results = new ArrayList<>();
        for (int i = 0; i < futures.size(); i++) {
            Callable<T> callable = callables.get(i);
            try {
                results.add(new WorkerResult.Completed<>(callable, futures.get(i).get()));
            } catch (CancellationException e) {
                results.add(new WorkerResult.Canceled<>(callable));
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                results.add(new WorkerResult.Failed<>(callable, cause instanceof Exception ? (Exception) cause : e));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                results.add(new WorkerResult.Canceled<>(callable));
            }
        }
        listener.onWorkCompleted(results, System.currentTimeMillis() - start);
    }

    public interface WorkEndedListener<T> {
        void onWorkCompleted(List<WorkerResult<T>> results, long elapsedTime);

        void onWorkFailed(String message);
    }
}
