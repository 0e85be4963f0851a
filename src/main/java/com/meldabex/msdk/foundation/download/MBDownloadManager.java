/*
 * Runs file downloads on a pool of three threads whose queue orders waiting downloads by priority,
 * then by build order. A caller wraps a DownloadMessage in a Builder through download and sets
 * timeouts, retries, directory, headers and listener. It then builds a Download and calls start.
 * When the Download runs, it sets the message's save path and fetches the url over
 * HttpURLConnection up to retries plus one times. It copies the response headers into the
 * message's extras and tells the listener of start, cancel, error or completion.
 */
package com.meldabex.msdk.foundation.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads files into directories on a small pool, higher priorities first, with the timeouts
 * and retries each download is built with; the listener hears how it went.
 */
public class MBDownloadManager {
    private static volatile MBDownloadManager instance;
    /**
     * Counts Downloads as they are built; the count breaks ties between equal priorities, so those
     * run in build order.
     */
    private final AtomicLong sequence = new AtomicLong();
    /**
     * The priority queue orders only waiting tasks: while fewer than three threads exist, a new
     * task gets a thread at once, whatever its priority. Idle threads, core ones included, end
     * after 30 seconds.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());

    private MBDownloadManager() {
        executor.allowCoreThreadTimeOut(true);
    }

    public static MBDownloadManager getInstance() {
        if (instance == null) {
            synchronized (MBDownloadManager.class) {
                // Checked again under the lock so that two racing threads build one instance;
                // volatile makes the built object visible to readers outside the lock.
                if (instance == null) {
                    instance = new MBDownloadManager();
                }
            }
        }
        return instance;
    }

    public <T> Builder<T> download(DownloadMessage<T> message) {
        return new Builder<>(this, message);
    }

    public static final class Builder<T> {
        private final MBDownloadManager manager;
        private final DownloadMessage<T> message;
        /**
         * Defaults are a 30 s read timeout, a 20 s connect timeout, medium priority and no
         * retries, which means a single attempt.
         */
        private long readTimeout = 30000;
        private long connectTimeout = 20000;
        private DownloadPriority priority = DownloadPriority.MEDIUM;
        private int retries;
        /**
         * Has no default: run joins it with the file name to make the save path, so it should be
         * set before start.
         */
        private String directory;
        private OnDownloadStateListener listener;
        /**
         * Keeps insertion order; a repeated key replaces its earlier value.
         */
        private final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

        Builder(MBDownloadManager manager, DownloadMessage<T> message) {
            this.manager = manager;
            this.message = message;
        }

        public Builder<T> withReadTimeout(long ms) {
            readTimeout = ms;
            return this;
        }

        public Builder<T> withConnectTimeout(long ms) {
            connectTimeout = ms;
            return this;
        }

        public Builder<T> withDownloadPriority(DownloadPriority priority) {
            this.priority = priority;
            return this;
        }

        public Builder<T> withHttpRetryCounter(int retries) {
            this.retries = retries;
            return this;
        }

        public Builder<T> withDirectoryPathInternal(String directory) {
            this.directory = directory;
            return this;
        }

        /** A request header sent with the download. */
        public Builder<T> with(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder<T> withDownloadStateListener(OnDownloadStateListener listener) {
            this.listener = listener;
            return this;
        }

        public Download build() {
            return new Download(manager, this);
        }
    }

    /** A built download: start queues it, cancel stops it before it runs. */
    public static final class Download implements Runnable, Comparable<Download> {
        private final MBDownloadManager manager;
        private final Builder<?> spec;
        private final long order;
        private volatile boolean cancelled;

        Download(MBDownloadManager manager, Builder<?> spec) {
            this.manager = manager;
            this.spec = spec;
            this.order = manager.sequence.incrementAndGet();
        }

        public void start() {
            // execute hands this Download itself to the queue. submit would wrap it in a
            // FutureTask, which is not Comparable, and the priority queue could not order it.
            manager.executor.execute(this);
        }

        public void cancel() {
            // Only sets a flag. A queued Download still runs, then reports the cancel without
            // fetching. A running one stops after its next chunk, and that ends as an error, not a
            // cancel.
            cancelled = true;
        }

        @Override
        public int compareTo(Download other) {
            // A higher ordinal sorts first: this HIGH (2) against another LOW (0) gives 0 - 2 =
            // -2, so this one leaves the queue first.
            int byPriority = other.spec.priority.ordinal() - spec.priority.ordinal();
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            DownloadMessage<?> message = spec.message;
            OnDownloadStateListener listener = spec.listener;
            if (cancelled) {
                if (listener != null) {
                    listener.onCancelDownload(message);
                }
                return;
            }
            if (listener != null) {
                listener.onDownloadStart(message);
            }
            // Set before the first attempt, so fetch and the cleanup below use the same path.
            message.setSaveFilePath(spec.directory);
            Exception failure = null;
            // retries counts extra attempts: 2 retries allow up to three fetches. The first
            // success ends the loop, and failure keeps the last attempt's exception.
            for (int attempt = 0; attempt <= spec.retries; attempt++) {
                try {
                    fetch(message);
                    failure = null;
                    break;
                } catch (Exception e) {
                    failure = e;
                }
            }
            if (listener == null) {
                return;
            }
            if (failure != null) {
                // The partly written file is removed before the error is reported.
                new File(message.getSaveFilePath()).delete();
                listener.onDownloadError(message, new DownloadError(failure));
            } else {
                listener.onDownloadComplete(message);
            }
        }

        private void fetch(DownloadMessage<?> message) throws IOException {
            File file = new File(message.getSaveFilePath());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(message.getDownloadUrl()).openConnection();
            connection.setConnectTimeout((int) spec.connectTimeout);
            // HttpURLConnection takes its timeouts as int milliseconds, so the long values are
            // narrowed.
            connection.setReadTimeout((int) spec.readTimeout);
            for (java.util.Map.Entry<String, String> header : spec.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try {
                int code = connection.getResponseCode();
                // Only 200 counts as success; any other code, 206 included, fails the attempt and
                // may lead to a retry.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("http " + code);
                }
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // HttpURLConnection lists the status line under a null key, which is skipped
                    // here; for a repeated header only its first value is kept.
                    if (header.getKey() != null && !header.getValue().isEmpty()) {
                        message.putExtra(header.getKey(), header.getValue().get(0));
                    }
                }
                // FileOutputStream truncates the file, so each retry writes it again from the
                // start.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Checked after each read, so a cancel takes effect within one chunk of at
                        // most 8192 bytes.
                        if (cancelled) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                // Runs on success and on failure alike.
                connection.disconnect();
            }
        }
    }
}
