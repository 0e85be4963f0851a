/*
 * Builds and sends one multipart HTTP request and returns the server's reply. The constructor
 * opens the connection, sets the method, headers and timeouts, then opens the body stream and a
 * PrintWriter over it. addFormField, addFilePart and addHeader then append text and file bytes to
 * that body in the order they are called. readResponse writes the closing text, closes the writer
 * and reads the status code. On a 2xx status it returns the body lines, otherwise it throws. All
 * parts must be added before readResponse, because it closes the stream they write to.
 */
package com.safedk.android.network;

import android.os.Build;

import com.common.decrypt_string;
import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This utility class provides an abstraction layer for sending multipart HTTP
 * requests to a web server.
 */
public class MultipartUtility {
    private static final String CRLF = "\r\n";
    private static final String TAG = "MultipartUtility";
    /**
     * Fixed for the life of the object; every part and the closing text written by readResponse
     * embed this same value, and the Content-Type header carries it as well.
     */
    private final String boundary;
    /**
     * Stays 0 until readResponse stores the server's status, so getResponseCode reports 0 before
     * that call.
     */
    private int responseCode = 0;
    private HttpConnection connection;
    private String charset;
    private OutputStream outputStream;
    /**
     * PrintWriter auto-flush only fires on println, printf and format, not on append, which is why
     * the methods below call flush() themselves.
     */
    private PrintWriter writer;

    /**
     * This constructor initializes a new HTTP request with a multipart content type
     * @param method - The HTTP method to use (e.g. "GET", "POST").
     * @param requestURL      - in String type.
     * @param charset -   in String type.
     * @param timeOutInMilis - used as both connect and read timeout.
     * @param customHeaders - custom headers to place in the http request
     * @throws IOException if the URL is invalid or the connection cannot be opened.
     */
    public MultipartUtility(String method, String requestURL, String charset, int timeOutInMilis, Map<String, String> customHeaders) throws IOException {
        String logMessage = decrypt_string.decrypt(new int[]{45905, 50, 37, 62, 35, 113, 34, 37, 48, 35, 37, 52, 53, 125, 113,
                35, 52, 32, 36, 52, 34, 37, 4, 3, 29, 113, 108, 113}) + requestURL;
        Logger.d(decrypt_string.decrypt(new int[]{51882, 231, 223, 198, 222, 195, 218, 203, 216, 222, 255, 222, 195,
                198, 195, 222, 211}), logMessage);

        this.charset = charset;
        // The boundary joins a decoded prefix, the current time in milliseconds and a decoded
        // suffix, so requests built in different milliseconds get different boundaries.
        boundary = decrypt_string.decrypt(new int[]{62222, 76, 65, 91, 64, 74, 79, 92, 87, 35, 76, 65, 91, 64, 74, 79, 92, 87})
                + System.currentTimeMillis()
                + decrypt_string.decrypt(new int[]{46476, 206, 195, 217, 194, 200, 205, 222, 213});

        // The cast in HttpConnection throws ClassCastException when the URL does not open an
        // HttpURLConnection.
        this.connection = new HttpConnection(new URL(requestURL).openConnection());
        this.connection.setRequestMethod(method);
        this.connection.setUseCaches(false);
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);

        // The content type ends with the boundary so the server can split the body at the same
        // text the add methods write.
        String contentType = decrypt_string.decrypt(new int[]{13428, 25, 1, 24, 0, 29, 4, 21, 6, 0, 91, 18, 27, 6, 25, 89, 16,
                21, 0, 21, 79, 84, 22, 27, 1, 26, 16, 21, 6, 13, 73}) + boundary;
        this.connection.setRequestProperty(decrypt_string.decrypt(new int[]{12740, 135, 171, 170, 176, 161, 170, 176, 233, 144, 189, 180, 161}),
                contentType);

        String userAgent = decrypt_string.decrypt(new int[]{54374, 39, 22, 22, 42, 9, 16, 15, 8, 55, 19, 7, 10, 15, 18, 31, 53,
                3, 20, 16, 15, 5, 3, 73, 83, 72, 86, 72, 81, 70, 78, 39, 8, 2, 20, 9, 15, 2, 70})
                + Build.VERSION.RELEASE + decrypt_string.decrypt(new int[]{22430, 183});
        this.connection.setRequestProperty(decrypt_string.decrypt(new int[]{40987, 78, 104, 126, 105, 54, 90, 124, 126, 117, 111}), userAgent);
        this.connection.setRequestProperty(decrypt_string.decrypt(new int[]{35725, 204, 238, 238, 232, 253, 249, 160, 200, 227, 238, 226, 233,
                228, 227, 234}), decrypt_string.decrypt(new int[]{32873, 14, 19, 0, 25, 69, 13, 12, 15, 5, 8, 29, 12}));

        // custom headers are applied after the default ones
        for (Map.Entry<String, String> aHeader : customHeaders.entrySet()) {
            // customHeaders must not be null, since entrySet on null throws NullPointerException.
            // setRequestProperty replaces an existing value, so a custom header with the same key
            // as a default overrides it.
            this.connection.setRequestProperty(aHeader.getKey(), aHeader.getValue());
        }

        // Timeouts are set here, before getOutputStream below opens the connection.
        this.connection.setConnectTimeout(timeOutInMilis);
        this.connection.setReadTimeout(timeOutInMilis);
        // Getting the output stream connects if not yet connected, so request properties cannot be
        // changed after this point; HttpURLConnection throws IllegalStateException.
        outputStream = this.connection.getOutputStream();
        // Text is encoded with the caller's charset, while file bytes in addFilePart bypass this
        // writer and go to outputStream raw.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    /**
     * Finishes the request and reads the response from the server.
     * @return return the response as list of strings
     * @throws IOException if reading the response failed or the server returned a non-2xx status
     */
    public List<String> readResponse() throws IOException {
        String logTag = decrypt_string.decrypt(new int[]{12185, 212, 236, 245, 237, 240, 233, 248, 235, 237, 204, 237, 240,
                245, 240, 237, 224});
        Logger.d(logTag,
                decrypt_string.decrypt(new int[]{6824, 206, 193, 198, 193, 219, 192, 136, 219, 220, 201, 218, 220, 205,
                204}));
        List<String> response = new ArrayList<String>();

        String lineEnd = decrypt_string.decrypt(new int[]{36198, 107, 108});
        // The flush pushes any buffered part text out before the closing boundary is appended.
        writer.append(lineEnd).flush();
        String dashes = decrypt_string.decrypt(new int[]{48752, 93, 93});
        writer.append(dashes + boundary + dashes).append(lineEnd);
        // Closing the writer also closes outputStream, which ends the request body before
        // getResponseCode sends the request and waits for the status.
        writer.close();

        // checks server's status code first
        responseCode = connection.getResponseCode();
        Logger.d(logTag,
                decrypt_string.decrypt(new int[]{6657, 83, 100, 114, 113, 110, 111, 114, 100, 33, 98, 110, 101, 100, 33,
                60, 33}) + responseCode);
        // HTTP_OK is 200 and HTTP_MULT_CHOICE is 300, so 200 through 299 take this branch. For
        // example, 204 is read as success, while 404 falls to the error branch.
        if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            // readLine strips line terminators, so each list entry holds one line without its
            // ending.
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
            reader.close();
            connection.disconnect();
            return response;
        } else {
            // Error lines are joined with no separator, logged in one message, and then reported
            // as an IOException that carries the status code.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            Logger.e(logTag,
                    decrypt_string.decrypt(new int[]{53964, 137, 190, 190, 163, 190, 236, 161, 169, 191, 191, 173, 171, 169,
                    246, 236}) + sb);
            throw new IOException(decrypt_string.decrypt(new int[]{9658, 233, 223, 200, 204, 223, 200, 154, 200, 223, 206,
                    207, 200, 212, 223, 222, 154, 212, 213, 212, 151, 245, 241, 154, 201, 206, 219, 206, 207, 201, 128, 154})
                    + responseCode);
        }
    }

    /**
     * Writes one file part: boundary line, header lines, a blank line, the file's bytes, then a
     * line end. uploadFile.getName() supplies the file name written into the header.
     */
    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        PrintWriter partWriter = writer.append(decrypt_string.decrypt(new int[]{56706, 175, 175}) + boundary);
        String lineEnd = decrypt_string.decrypt(new int[]{22504, 229, 226});
        partWriter.append(lineEnd);
        writer.append(decrypt_string.decrypt(new int[]{8315, 56, 20, 21, 15, 30, 21, 15, 86, 63, 18, 8, 11, 20, 8, 18, 15,
                18, 20, 21, 65, 91, 29, 20, 9, 22, 86, 31, 26, 15, 26, 64, 91, 21, 26, 22, 30, 70, 89}) + fieldName
                + decrypt_string.decrypt(new int[]{17775, 77, 84, 79, 9, 6, 3, 10, 1, 14, 2, 10, 82, 77}) + fileName
                + decrypt_string.decrypt(new int[]{47321, 251})).append(lineEnd);
        writer.append(decrypt_string.decrypt(new int[]{14716, 63, 19, 18, 8, 25, 18, 8, 81, 40, 5, 12, 25, 70, 92, 29, 12,
                12, 16, 21, 31, 29, 8, 21, 19, 18, 83, 19, 31, 8, 25, 8, 81, 15, 8, 14, 25, 29, 17})).append(lineEnd);
        writer.append(lineEnd);
        // This flush has to happen before the raw writes below; otherwise buffered header text
        // could reach outputStream after the file bytes.
        writer.flush();

        FileInputStream inputStream = new FileInputStream(uploadFile);
        // Copies the file in 4096-byte chunks, writing only bytesRead bytes each time so the last
        // partial chunk adds no extra bytes.
        byte[] buffer = new byte[0x1000];
        int bytesRead = -1;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        inputStream.close();

        // Ends the file part so the next boundary, or the closing one from readResponse, starts on
        // its own line.
        writer.append(lineEnd);
        writer.flush();
    }

    /**
     * Writes name and value into the request body through the writer, not into the connection's
     * request properties, which are fixed once the constructor opens the stream.
     */
    public void addHeader(String name, String value) {
        writer.append(name + decrypt_string.decrypt(new int[]{53536, 26, 0}) + value)
                .append(decrypt_string.decrypt(new int[]{2085, 40, 47}));
        writer.flush();
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Writes one text part: boundary line, header lines naming the field, a charset line, a blank
     * line, then the value and a line end.
     */
    public void addFormField(String name, String value) {
        PrintWriter partWriter = writer.append(decrypt_string.decrypt(new int[]{45125, 104, 104}) + boundary);
        String lineEnd = decrypt_string.decrypt(new int[]{22866, 95, 88});
        partWriter.append(lineEnd);
        writer.append(decrypt_string.decrypt(new int[]{33024, 67, 111, 110, 116, 101, 110, 116, 45, 68, 105, 115, 112, 111,
                115, 105, 116, 105, 111, 110, 58, 32, 102, 111, 114, 109, 45, 100, 97, 116, 97, 59, 32, 110, 97, 109,
                101, 61, 34}) + name + decrypt_string.decrypt(new int[]{18716, 62})).append(lineEnd);
        // The charset given to the constructor is written into this part's header, matching the
        // encoding the writer uses for the value.
        writer.append(decrypt_string.decrypt(new int[]{15169, 2, 46, 47, 53, 36, 47, 53, 108, 21, 56, 49, 36, 123, 97, 53,
                36, 57, 53, 110, 49, 45, 32, 40, 47, 122, 97, 34, 41, 32, 51, 50, 36, 53, 124}) + charset).append(lineEnd);
        writer.append(lineEnd);
        writer.append(value).append(lineEnd);
        writer.flush();
    }
}
