/*
 * Lazily builds and caches several ThreadPoolExecutors, each with its own size and queue limit,
 * plus a Handler bound to the main looper. Each getter creates its pool on the first call and
 * returns the same instance after that. Callers pick a pool by the bound they need: strictly
 * serial, small and bounded, sized to the CPU count, or able to grow. Every pool uses
 * DiscardPolicy, so a task offered when the queue is full and the thread maximum is reached is
 * dropped silently, with no exception for the caller.
 */
package com.meldabex.msdk.foundation.same.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.decrypt_string;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorPools {

    /**
     * Public, unlike the other pool fields, so code outside this class can read or replace it
     * directly without calling the getter.
     */
    public static ThreadPoolExecutor networkPool;
    /**
     * A ThreadPoolExecutor adds threads beyond its 5 core ones only when the 100-slot queue is
     * full. So 5 tasks run while 100 wait, then threads grow to 15, and the 116th concurrent task
     * is discarded. Threads above the core count end after 15 ms idle.
     */
    public static ThreadPoolExecutor getNetworkPool() {
        if (networkPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    // Built on the default factory, so threads keep its group, non-daemon status
                    // and normal priority, and only the name changes.
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{808, 107, 71, 69, 69, 71, 70, 124, 64, 90, 77, 73, 76, 120, 71, 71, 68}));
                    return thread;
                }
            };
            networkPool = new ThreadPoolExecutor(
                    5,                                  // 重要： 线程池保持的最小线程数
                    15,                             //重要：线程池允许创建的最大线程数
                    15,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(100),     // 重要：存放的队列 LinkedBlockingQueue
                    factory,                    // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());                 // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return networkPool;
    }

    private static ThreadPoolExecutor ioPool;
    /**
     * Same shape as the network pool, with its own thread name and a 5 ms keep-alive for threads
     * beyond the 5 core ones.
     */
    public static ThreadPoolExecutor getIoPool() {
        if (ioPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{7523, 49, 6, 19, 12, 17, 23, 55, 11, 17, 6, 2, 7, 51, 12, 12, 15}));
                    return thread;
                }
            };
            ioPool = new ThreadPoolExecutor(
                    5,                                           // 重要： 线程池保持的最小线程数
                    15,                                           // 重要：线程池允许创建的最大线程数
                    5,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(100),                           // 重要：存放的队列 LinkedBlockingQueue
                    factory,                           // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());     // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return ioPool;
    }

    private static ThreadPoolExecutor serialPool;
    /**
     * One worker plus one queue slot, so tasks run strictly in submission order. While one task
     * runs and one waits, any further task is discarded.
     */
    public static ThreadPoolExecutor getSerialPool() {  //串行线程池
        if (serialPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{34777, 151, 174, 173, 141, 177, 171, 188, 184, 189, 137, 182, 182, 181}));
                    return thread;
                }
            };
            serialPool = new ThreadPoolExecutor(
                    1,                                           // 重要： 线程池保持的最小线程数
                    1,                                           // 重要：线程池允许创建的最大线程数
                    0,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(1),                           // 重要：存放的队列 LinkedBlockingQueue
                    factory,                           // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());     // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return serialPool;
    }

    private static ThreadPoolExecutor boundedPool;
    /**
     * Two core threads and a 10-slot queue. Once 10 tasks wait, up to 3 more threads start (5 in
     * total), so at most 15 tasks are held and the rest are discarded.
     */
    public static ThreadPoolExecutor getBoundedPool() { //有限的线程池  最多10个待处理
        if (boundedPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{38874, 152, 179, 174, 183, 187, 170, 142, 178, 168, 191, 187, 190, 138, 181, 181, 182}));
                    return thread;
                }
            };
            boundedPool = new ThreadPoolExecutor(
                    2,                                           // 重要： 线程池保持的最小线程数
                    5,                                           // 重要：线程池允许创建的最大线程数
                    0,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(10),                           // 重要：存放的队列 LinkedBlockingQueue
                    factory,                           // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());     // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return boundedPool;
    }

    private static ThreadPoolExecutor computePool;
    public static ThreadPoolExecutor getComputePool() {
        if (computePool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{43712, 173, 162, 237, 169, 173, 161, 167, 165, 237, 164, 175, 183, 174, 172, 175, 161, 164, 237, 180, 178, 165, 161, 164}));
                    return thread;
                }
            };
            final int fws = Runtime.getRuntime().availableProcessors();
            // Fixed size of twice the processor count plus one, e.g. 8 processors give 17 threads.
            // With the 30-slot queue, the 48th task onward is discarded while all threads are
            // busy.
            int maxCore = fws * 2 + 1;
            computePool = new ThreadPoolExecutor(
                    maxCore,                                  // 重要： 线程池保持的最小线程数
                    maxCore,                                  // 重要：线程池允许创建的最大线程数
                    0,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(30),                          // 重要：存放的队列 LinkedBlockingQueue
                    factory,                           // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());     // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return computePool;
    }

    private static ThreadPoolExecutor computeSecondaryPool;
    /**
     * Configured exactly like the compute pool but a separate instance, so work placed here does
     * not compete for the compute pool's threads or queue slots.
     */
    public static ThreadPoolExecutor getComputeSecondaryPool() {
        if (computeSecondaryPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{42303, 82, 93, 18, 86, 82, 94, 88, 90, 18, 91, 80, 72, 81, 83, 80, 94, 91, 18, 75, 77, 90, 94, 91}));
                    return thread;
                }
            };
            final int fws = Runtime.getRuntime().availableProcessors();
            int maxCore = fws * 2 + 1;
            computeSecondaryPool = new ThreadPoolExecutor(
                    maxCore,                                  // 重要： 线程池保持的最小线程数
                    maxCore,                                  // 重要：线程池允许创建的最大线程数
                    0,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(30),                          // 重要：存放的队列 LinkedBlockingQueue
                    factory,                           // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());     // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return computeSecondaryPool;
    }

    private static ThreadPoolExecutor burstPool;
    public static ThreadPoolExecutor getBurstPool() {
        if (burstPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    // Unlike the other pools, this factory creates a plain Thread, which takes its
                    // daemon status and priority from the thread that calls the factory.
                    Thread thread = new Thread(r);
                    thread.setName(decrypt_string.decrypt(new int[]{17477, 55, 51, 104, 41, 42, 36, 33, 104, 49, 55, 32, 36, 33}));
                    return thread;
                }
            };
            final int fws = Runtime.getRuntime().availableProcessors();
            int minCore = fws * 2 + 1;
            // Core is twice the processor count plus one and the maximum is double that, e.g. 4
            // processors give 9 core and 18 maximum threads. Extra threads start only after 30
            // tasks are queued, and they end after 5 ms idle.
            int maxCore = minCore * 2;
            burstPool = new ThreadPoolExecutor(
                    minCore,                                  // 重要： 线程池保持的最小线程数
                    maxCore,                                  // 重要：线程池允许创建的最大线程数
                    5,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(30),                          // 重要：存放的队列 LinkedBlockingQueue
                    factory,                           // 重要：生产线程的工厂类
                    new ThreadPoolExecutor.DiscardPolicy());     // 重要：决绝策略 Abort关闭机制 Discard放弃 DiscardOldest放弃旧线程
        }
        return burstPool;
    }

    private static Handler mainHandler;
    /**
     * Created on the first call with the main looper, so posted work runs on the main thread
     * whichever thread posts it.
     */
    public static Handler getMainHandler() {
        if(mainHandler == null) {
            mainHandler = new MainHandler();
        }
        return mainHandler;
    }

    /**
     * Adds no behaviour to Handler: a message without a callback reaches the default
     * handleMessage, which does nothing.
     */
    private static final class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
