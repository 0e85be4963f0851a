/*
 * Streams a URL's body into a file on the caller's thread, using one OkHttp client, and turns the
 * outcome into COMPLETED, CANCELED or FAILED. A cancel flag set from any thread through x() stops
 * the copy loop at the next chunk, and the file is then removed.
 */
package com.hihonor.gamesdk.okdownload;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.IntConsumer;

/**
 * One download of an address into a file; x() cancels it between two reads.
 */
public final class DownloadTask {
    public static final int COMPLETED = 1;
    public static final int CANCELED = 2;
    public static final int FAILED = 3;
    /**
     * One client serves every task, so all downloads share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    @NotNull
    private final String url;
    @NotNull
    private final File file;
    private volatile boolean canceled;

    public DownloadTask(@NotNull String url, @NotNull File file) {
        this.url = url;
        this.file = file;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    /** Cancels the download; a partly written file is deleted. */
    public final void x() {
        canceled = true;
    }

    /** Downloads on the calling thread, reporting each new percent, and returns how it ended. */
    public final int execute(@NotNull IntConsumer progress) {
        File dir = file.getParentFile();
        // When the folder cannot be made, the request is never sent.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return FAILED;
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // An HTTP error status or a missing body returns before the file is opened, so any
            // older file at that path stays as it was.
            if (!response.isSuccessful() || body == null) {
                return FAILED;
            }
            long total = body.contentLength();
            long done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The check comes after the read, so the chunk just read is dropped instead of
                    // written.
                    if (canceled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // With a total of 20000, the first 8192 bytes give 40 and the next 8192 give
                    // 81. An unknown length (-1) gives 0, which is reported only once.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        progress.accept(percent);
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            file.delete();
            return canceled ? CANCELED : FAILED;
        }
        if (canceled) {
            file.delete();
            return CANCELED;
        }
        return COMPLETED;
    }
}
