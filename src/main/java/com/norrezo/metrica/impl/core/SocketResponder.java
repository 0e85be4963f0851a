/*
 * Base for responders that write a reply directly onto a Socket and report the outcome. Subclasses
 * implement respond and call sendResponse. sendResponse writes the status line, one line per
 * header, a separating line and the body, then flushes. The timer is marked before writing and
 * after the flush. The listener then receives either onSuccess with the local port and timer, or
 * onError with the IOException.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.common.decrypt_string;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Map;

public abstract class SocketResponder {
    final Socket socket;
    final Uri uri;
    final ActiveTask listener;
    final ThrottleSettings handler;
    final ElapsedTimer tracker;

    SocketResponder(Socket socket, Uri uri, ActiveTask listener, ThrottleSettings handler, ElapsedTimer tracker) {
        this.socket = socket;
        this.uri = uri;
        this.listener = listener;
        this.handler = handler;
        this.tracker = tracker;
    }

    private void writeCrlf(OutputStream stream) throws IOException {
        stream.write(decrypt_string.decrypt(new int[]{3968, 141, 138}).getBytes());
    }

    private void writeHeader(OutputStream stream, String header, String value) throws IOException {
        // Each header is written as name, the separator string and value, then terminated by
        // writeCrlf.
        stream.write((header + decrypt_string.decrypt(new int[]{32591, 117, 111}) + value).getBytes());
        writeCrlf(stream);
    }

    abstract void respond();

    void sendResponse(String statusLine, Map<String, String> headers, byte[] body) {
        BufferedOutputStream output = null;
        try {
            // Marked before the output stream is obtained, so the span up to markThird covers all
            // writing and the flush.
            this.tracker.markSecond();
            output = new BufferedOutputStream(this.socket.getOutputStream());

            byte[] dataBytes = statusLine.getBytes();
            output.write(dataBytes);
            writeCrlf(output);

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                writeHeader(output, entry.getKey(), entry.getValue());
            }

            writeCrlf(output);
            output.write(body);
            output.flush();

            // Success is reported only after flush.
            this.tracker.markThird();
            listener.onSuccess(socket.getLocalPort(), tracker);
        } catch (IOException exception) {
            // On an IOException markThird is skipped and onSuccess is never called.
            listener.onError(decrypt_string.decrypt(new int[]{11828, 93, 91, 107, 81, 76, 87, 81, 68, 64, 93, 91, 90, 107, 80, 65, 70, 93, 90, 83, 107, 71, 77, 90, 87}), exception);
        } finally {
            // Closing the buffered stream also closes the socket's output stream and, per Socket's
            // contract, the socket itself.
            CommonUtils.closeQuietly(output);
        }
    }
}
