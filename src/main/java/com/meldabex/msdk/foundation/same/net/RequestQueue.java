/*
 * Runs requests on a thread pool built from ConfigStore settings. add records a request in the
 * current set, gives it the next sequence number and submits a task that builds a
 * NetworkDispatcher and calls dispatch on a pool thread. Each dispatcher gets the shared
 * ResponseDelivery, built on a Handler for the main Looper, plus the NetworkStack when one was
 * given. finish, reached through BaseRequest.finish, removes the request from the set; both set
 * updates lock on the queue itself.
 */
package com.meldabex.msdk.foundation.same.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.stack.NetworkStack;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.LogTool;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *请求队列，根据配置生成不同的线程池
 */
public class RequestQueue {
    private static final String TAG = "k";

    //http请求栈
    private NetworkStack network;
    //应用上下文
    private final Context context;
    //请求反馈队列
    private final ResponseDelivery delivery;
    //请求序号，自增
    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    //持有当前所有request
    private final Set<BaseRequest> currentRequests = new HashSet<>();

    /**
     * Set once by createExecutor from either constructor and used by add for every request.
     */
    private ExecutorService executor;

    /**
     * 实例化RequestQueue对象
     * @param context
     */
    public RequestQueue(Context context) {
        createExecutor();
        // Keeping the application context, not the caller's context, so the queue does not hold an
        // Activity.
        this.context = context.getApplicationContext();
        this.delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    }

    /**
     * 实例化RequestQueue对象
     * @param context
     */
    public RequestQueue(Context context,NetworkStack networkStack) {
        this.network = networkStack;
        createExecutor();
        this.context = context.getApplicationContext();
        this.delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    }

    /**
     * 创建线程池
     */
    private void createExecutor(){
        ConfigStore config = ConfigStore.getInstance();
        // The flag defaults to true, which selects the configured pool below.
        boolean check = config.getBoolean(decrypt_string.decrypt(new int[]{27536, 243, 207, 230, 207, 226, 207, 225, 207, 228}),true);
        if (check) {
            int coreNum;
            int maxNum;
            int aliveTime;
            try {
                coreNum = config.getInt(decrypt_string.decrypt(new int[]{36450, 20, 61, 16, 61, 19, 61, 1, 61, 17}), 10);
                maxNum = config.getInt(decrypt_string.decrypt(new int[]{9554, 36, 13, 32, 13, 35, 13, 63, 13, 33}), 25);
                aliveTime = config.getInt(decrypt_string.decrypt(new int[]{39856, 198, 239, 194, 239, 193, 239, 211, 239, 196}), 15);
                // With an unbounded LinkedBlockingDeque, ThreadPoolExecutor queues tasks once
                // coreNum threads are busy; for example, with the default of 10, an eleventh
                // concurrent request waits in the queue.
                executor = new ThreadPoolExecutor(coreNum, maxNum, aliveTime, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());
            } catch (Exception e) {
                // Fallback when reading the config throws: no core threads, a new thread for each
                // task when none is idle, and idle threads end after 60 seconds. With
                // DiscardPolicy, a rejected task is dropped silently, so its listener gets no
                // callback.
                executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                        60L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());
            }
        }else {
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());
        }
    }


    /**
     * 添加到请求队列里面
     * @param request 请求对象
     */
    public final void add(final BaseRequest request) {
        // The queue is attached before execution so that finish can reach back to this queue.
        request.setRequestQueue(this);
        synchronized (this) {
            currentRequests.add(request);
        }
        // 添加seq
        request.setSequence(sequenceGenerator.incrementAndGet());
        LogTool.i(TAG, decrypt_string.decrypt(new int[]{20889, 248, 253, 253, 180, 237, 246, 180, 232, 236, 252, 236, 252, 185, 235, 252, 232, 236, 252, 234, 237, 164}) + request.getUrl());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NetworkDispatcher sql;
                if (network == null) {
                     // A new dispatcher is built for each request; without a NetworkStack, the
                     // single-argument constructor is used.
                     sql = new NetworkDispatcher(delivery);
                } else {
                     sql = new NetworkDispatcher(delivery,network);
                }
                sql.dispatch(request);
            }
        });
    }


    /**
     * 完成请求队列
     * @param request 请求实例
     */
    final void finish(final BaseRequest request) {
        // Locks on the same monitor as add, because HashSet is not thread-safe.
        synchronized (this) {
            currentRequests.remove(request);
        }
    }

}
