package com.syraria;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The reporter's background thread.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager instance = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
