/*
 * Downloads one image url into the file at the given path, on whatever thread runs the task, and
 * reports the outcome through a listener. runTask reuses an existing non-empty file unless
 * setFromNetwork(true) forces a fresh fetch, then calls onDownloadSuccess with the key and path.
 * Any exception deletes the file and calls onDownloadFailure with the key and message. The
 * listener must be set before the task runs in order to hear either call.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import com.meldabex.msdk.foundation.same.loader.LoaderTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an image url into a file: a file already there is used as it is unless the task must
 * go to the network; the listener gets the key and the file's path, or the key and the error.
 */
public class DownloadTask extends LoaderTask {
    private final String url;
    private final String key;
    private final String path;
    private final BitmapProcessor processor;
    /**
     * False by default, so an existing cached file skips the network.
     */
    private boolean fromNetwork;
    private DownloadListener downloadListener;

    public DownloadTask(String url, String key, String path) {
        this(url, key, path, null);
    }

    public DownloadTask(String url, String key, String path, BitmapProcessor processor) {
        this.url = url;
        this.key = key;
        this.path = path;
        this.processor = processor;
    }

    public void setFromNetwork(boolean fromNetwork) {
        this.fromNetwork = fromNetwork;
    }

    public void setListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    protected void runTask() {
        File file = new File(path);
        try {
            // A zero-length file counts as missing, so an empty file is fetched again.
            if (fromNetwork || !file.exists() || file.length() == 0) {
                download(file);
            }
            if (downloadListener != null) {
                downloadListener.onDownloadSuccess(key, path);
            }
        } catch (Exception e) {
            // Deleting on failure keeps a partly written file from passing the
            // exists-and-non-empty check on the next run.
            file.delete();
            if (downloadListener != null) {
                // String.valueOf turns a null message into "null", so the listener always receives
                // text.
                downloadListener.onDownloadFailure(key, String.valueOf(e.getMessage()));
            }
        }
    }

    private void download(File file) throws Exception {
        if (file.getParentFile() != null) {
            // Creates any missing parent directories before the file is opened for writing.
            file.getParentFile().mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Allows 15 seconds each for connecting and for reading; a timeout throws, and runTask
        // handles it as a failure.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            // Only 200 counts as success; any other code, 204 or 206 included, fails the task.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("http " + code);
            }
            // Opening the output stream truncates the file, so a forced fetch replaces the old
            // contents completely.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            // Disconnects on every path, including an error status and a failed copy.
            connection.disconnect();
        }
    }

    public interface DownloadListener {
        void onDownloadFailure(String key, String message);

        void onDownloadSuccess(String key, String path);
    }
}
