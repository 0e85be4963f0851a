/*
 * Runs enqueued JSON tasks one at a time, in insertion order, on a single-thread executor. enqueue
 * makes the queue the task's listener and starts the head task when nothing is running. Each
 * finish callback clears current and starts the next pending task.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements JsonAsyncTask.TaskListener {
   private final ArrayDeque<JsonAsyncTask> pending = new ArrayDeque<>();
   private JsonAsyncTask current = null;
   private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
   private final ThreadPoolExecutor executor;

   public TaskQueue() {
      // Core and maximum pool size are both one, so tasks submitted to this executor run one by
      // one.
      this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.queue);
   }

   private void runNext() {
      this.current = this.pending.poll();
      if (this.current != null) {
         this.current.execute(this.executor);
      }

   }

   @Override
   public void onTaskFinished(JsonAsyncTask task) {
      this.current = null;
      this.runNext();
   }

   public void enqueue(JsonAsyncTask task) {
      task.setListener(this);
      this.pending.add(task);
      // If a task is already running, the new one waits until onTaskFinished polls it.
      if (this.current == null) {
         this.runNext();
      }

   }
}
