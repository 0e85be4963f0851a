/*
 * Picks the upload address for each kind of report from the config in InsightCore, picks how a
 * stored report is written (gzipped, or plain for the launch kind), and sends POST requests over
 * HttpURLConnection. The upload methods turn every failure into a Response with code -1, so
 * callers only check isSuccess. post throws instead and returns the answer's bytes. Every request
 * goes through open for its method, timeouts and content type, and each connection is disconnected
 * once its status has been read.
 */
package com.ralnevan.insight.k;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.l.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * The insight SDK's uploads: where each kind of report goes, how it is stored until sent, and the
 * HTTP posts themselves.
 */
class EntryFields {
    /**
     * Used as both the connect and the read timeout, so one request can wait about 15 seconds to
     * connect and 15 more for each read.
     */
    private static final int TIMEOUT_MS = 15000;

    static String getReportUrl() {
        return InsightCore.getConfig().getReportUrl();
    }

    static String getCrashUrl() {
        return InsightCore.getConfig().getCrashUrl();
    }

    static String getNativeUrl() {
        return InsightCore.getConfig().getNativeUrl();
    }

    /**
     * Stored reports are written through FileHelper's gzip stream.
     */
    static int getStorageMode() {
        return FileHelper.GZIP;
    }

    /**
     * Launch reports are written as plain JSON text, unlike the other stored reports.
     */
    static int getLaunchStorageMode() {
        return FileHelper.PLAIN;
    }

    /**
     * Sends straight away through uploadNow; both give the same Response.
     */
    static Response upload(String url, String body) {
        return uploadNow(url, body);
    }

    /**
     * Any exception, whether a bad URL, no network or a timeout, becomes code -1, and isSuccess
     * then gives false because -1 / 100 is 0.
     */
    static Response uploadNow(String url, String body) {
        try {
            HttpURLConnection connection = open(url, "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return finish(connection);
        } catch (Exception e) {
            return new Response(-1);
        }
    }

    /**
     * Sends the body and each file that exists as parts of one multipart request.
     */
    static Response uploadWithFiles(String url, String body, File... files) {
        // A random UUID as the boundary, so the JSON or a file's bytes are unlikely to hold the
        // same text and end a part early.
        String boundary = UUID.randomUUID().toString();
        try {
            HttpURLConnection connection = open(url, "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                // The JSON is always the first part; files follow in the order given, and a null
                // entry or a path that is not a regular file is skipped.
                part(out, boundary, "json", null);
                out.write(body.getBytes(StandardCharsets.UTF_8));
                for (File file : files) {
                    if (file != null && file.isFile()) {
                        part(out, boundary, "file", file.getName());
                        try (InputStream in = new FileInputStream(file)) {
                            copy(in, out);
                        }
                    }
                }
                // The closing boundary, with its two trailing dashes, ends the multipart body
                // after the last part.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            return finish(connection);
        } catch (Exception e) {
            return new Response(-1);
        }
    }

    /**
     * The answer's body, or null when the server did not answer with success.
     */
    static byte[] post(String url, Map<String, String> headers, byte[] data) throws IOException {
        HttpURLConnection connection = open(url, "application/json");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        try {
            // Integer division groups the status by its first digit: 200 and 204 give 2 and go on,
            // while 304 or 500 gives null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                copy(in, answer);
            }
            return answer.toByteArray();
        } finally {
            // Runs whether reading the answer succeeds or throws, so the connection is let go in
            // both cases.
            connection.disconnect();
        }
    }

    /**
     * Opens a POST with output on and the given content type; nothing goes over the network until
     * the caller writes the body or asks for the status.
     */
    private static HttpURLConnection open(String url, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        return connection;
    }

    /**
     * Reading the status waits for the server's answer; the connection is then disconnected even
     * if that read throws.
     */
    private static Response finish(HttpURLConnection connection) throws IOException {
        try {
            return new Response(connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Each part header starts with CRLF, which ends the part before it; a file part also names the
     * file, as in name="file"; filename="a.txt".
     */
    private static void part(OutputStream out, String boundary, String name, String fileName) throws IOException {
        String header = "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"") + "\r\n\r\n";
        out.write(header.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1, so a whole file never has to sit in memory.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * The HTTP status of an upload; -1 when it could not be sent.
     */
    static final class Response {
        final int code;

        Response(int code) {
            this.code = code;
        }

        /**
         * True for any 2xx status, such as 200 or 201; -1 and 4xx or 5xx codes give false.
         */
        boolean isSuccess() {
            return code / 100 == 2;
        }
    }
}
