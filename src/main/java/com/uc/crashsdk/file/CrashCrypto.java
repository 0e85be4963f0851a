/*
 * Encrypts or decrypts byte arrays with a cipher whose algorithm and transformation names come
 * from decrypt_string.decrypt at run time, optionally putting a 16-byte length header in front of
 * the data before encrypting. It also sends data by HTTP POST. httpPost posts a byte array and
 * returns the response body. retryUpload reads a whole file, places it between a generated head
 * string and tail string, and posts it through tryUpload and postReport, trying twice. The network
 * helpers catch every Throwable and report failure as null or false rather than by throwing. The
 * only shared state is two static fields.
 */
package com.uc.crashsdk.file;

import com.common.decrypt_string;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is static, so there is no per-instance state and callers never create an instance.
 */
public class CrashCrypto {
    private static String text = "";
    /**
     * This flag is always true, so copyFourBytes never evaluates its length check and never throws
     * AssertionError.
     */
    private static final boolean assertionsOff = true;

    /**
     * Adds the length header before encrypting, so the cipher input is data.length + 16 bytes
     * before padding.
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return transform(data, key, true, false);
    }

    /**
     * Runs in raw mode, so encrypting adds no header. Decrypting returns the cipher output as it
     * is, so a header written by encrypt stays at the front of the plaintext for the caller to
     * read and strip.
     */
    public static byte[] transform(byte[] data, byte[] key, boolean encryptMode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return transform(data, key, encryptMode, true);
    }

    /**
     * Behaves like encrypt but adds no header, the same as calling transform(data, key, true).
     */
    public static byte[] encryptRaw(byte[] data, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return transform(data, key, true, true);
    }

    // Mode 1 encrypts, 2 decrypts; when encrypting without raw, a 16-byte length header is prepended first.
    private static byte[] transform(byte[] data, byte[] key, boolean encryptMode, boolean raw) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Each call builds the same fixed 16-byte IV, so data encrypted here decrypts only with
        // this same IV.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        // The key bytes are used as given; if their length does not suit the algorithm,
        // Cipher.init throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, decrypt_string.decrypt(new int[]{50880, 129, 133, 147}));
        Cipher instance = Cipher.getInstance(decrypt_string.decrypt(new int[]{27811, 226, 230, 240, 140, 224, 225, 224, 140, 243, 232, 224, 240, 150, 243, 194, 199, 199, 202, 205, 196}));
        // The values 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
        instance.init(encryptMode ? 1 : 2, secretKeySpec, ivParameterSpec);
        // Only encrypting with raw false adds the header; decrypting ignores raw.
        return encryptMode ? instance.doFinal(!raw ? addLengthHeader(data) : data) : instance.doFinal(data);
    }

    /**
     * Builds a buffer 16 bytes longer than data and writes data.length into bytes 0 to 3,
     * least-significant byte first. Bytes 4 to 15 stay zero and data is copied from offset 16. For
     * a 300-byte input (0x12C), the first four bytes are 44, 1, 0, 0 and the result is 316 bytes
     * long.
     */
    private static byte[] addLengthHeader(byte[] data) {
        byte[] result = new byte[(data.length + 16)];
        int length = data.length;
        result[0] = (byte) ((length >> 0) & 255);
        result[1] = (byte) ((length >> 8) & 255);
        result[2] = (byte) ((length >> 16) & 255);
        result[3] = (byte) ((length >> 24) & 255);
        for (int i = 4; i < 16; i++) {
            result[i] = 0;
        }
        System.arraycopy(data, 0, result, 16, data.length);
        return result;
    }

    /**
     * Returns a new array on each call, so a caller may change it without affecting later calls.
     */
    public static byte[] getMagic() {
        return new byte[]{48, 25, 6, 55};
    }

    /**
     * Posts body to url with 5-second connect and read timeouts and returns the whole response
     * body, but only on HTTP 200. Any other status, or any Throwable such as a malformed URL,
     * gives null. Each path closes the output stream and disconnects the connection; the 200 path
     * also closes the input stream and buffer.
     */
    public static byte[] httpPost(String url, byte[] body) {
        HttpURLConnection httpURLConnection;
        OutputStream outputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            try {
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setReadTimeout(5000);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{9067, 40, 4, 5, 31, 14, 5, 31, 70, 63, 18, 27, 14}), decrypt_string.decrypt(new int[]{38921, 104, 121, 121, 101, 96, 106, 104, 125, 96, 102, 103, 38, 113, 36, 126, 126, 126, 36, 111, 102, 123, 100, 36, 124, 123, 101, 108, 103, 106, 102, 109, 108, 109}));
                // The header value is body.length as decimal text; a null body throws here, the
                // catch below handles it, and the method returns null.
                httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{42869, 54, 26, 27, 1, 16, 27, 1, 88, 57, 16, 27, 18, 1, 29}), String.valueOf(body.length));
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(body);
                // getResponseCode finishes the request, so it must come after the body has been
                // written.
                if (httpURLConnection.getResponseCode() == 200) {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    ByteArrayOutputStream byteArrayOutputStream = null;
                    try {
                        byte[] buffer = new byte[1024];
                        // available() only sizes the first buffer; the loop below reads until end
                        // of stream whatever that estimate was.
                        byteArrayOutputStream = new ByteArrayOutputStream(inputStream.available());
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (-1 == read) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        // Streams are closed before the collected bytes are returned, and a
                        // failing disconnect is ignored so the bytes are still returned.
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        SdkUtils.closeQuietly(outputStream);
                        SdkUtils.closeQuietly(inputStream);
                        SdkUtils.closeQuietly(byteArrayOutputStream);
                        if (httpURLConnection == null) {
                            return byteArray;
                        }
                        try {
                            httpURLConnection.disconnect();
                            return byteArray;
                        } catch (Throwable ignored) {
                            return byteArray;
                        }
                    } catch (Throwable e) {
                        SdkUtils.closeQuietly(outputStream);
                        SdkUtils.closeQuietly(inputStream);
                        SdkUtils.closeQuietly(byteArrayOutputStream);
                        if (httpURLConnection != null) {
                            try {
                                httpURLConnection.disconnect();
                            } catch (Throwable ignored) {
                            }
                        }
                        return null;
                    }
                } else {
                    SdkUtils.closeQuietly(outputStream);
                    SdkUtils.closeQuietly((Closeable) null);
                    SdkUtils.closeQuietly((Closeable) null);
                    if (httpURLConnection != null) {
                        try {
                            httpURLConnection.disconnect();
                        } catch (Throwable ignored) {
                        }
                    }
                    return null;
                }
            } catch (Throwable e) {
                SdkUtils.closeQuietly(outputStream);
                SdkUtils.closeQuietly((Closeable) null);
                SdkUtils.closeQuietly((Closeable) null);
                if (httpURLConnection != null) {
                    try {
                        httpURLConnection.disconnect();
                    } catch (Throwable ignored) {
                    }
                }
                return null;
            }
        } catch (Throwable e) {
            httpURLConnection = null;
            SdkUtils.closeQuietly(outputStream);
            SdkUtils.closeQuietly((Closeable) null);
            SdkUtils.closeQuietly((Closeable) null);
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Copies source[0..3] into target[offset..offset+3]. The target must hold at least offset + 4
     * elements and the source at least 4, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static void copyFourBytes(byte[] target, int offset, byte[] source) {
        if (assertionsOff || source.length == 4) {
            for (int i = 0; i < 4; i++) {
                target[i + offset] = source[i];
            }
            return;
        }
        throw new AssertionError();
    }

    // On a read error the partially filled buffer is returned.
    private static byte[] readFile(File file) {
        // A directory or a missing path gives null, which tryUpload treats as nothing to upload.
        if (!file.isFile()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        byte[] data = null;
        try {
            // The buffer is sized from the file length before reading; if the stream ends before
            // that many bytes, the remaining bytes stay zero.
            int length = (int) file.length();
            fileInputStream = new FileInputStream(file);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            data = new byte[length];
            int i = 0;
            while (i < length) {
                // read may return fewer bytes than requested, so the offset advances by the count
                // actually read until the buffer is full or the stream ends.
                int read = bufferedInputStream.read(data, i, length - i);
                if (-1 == read) {
                    break;
                }
                i += read;
            }
            return data;
        } catch (Exception e) {
            SdkUtils.logExceptionAlways(e);
            return data;
        } finally {
            SdkUtils.closeQuietly(bufferedInputStream);
            SdkUtils.closeQuietly(fileInputStream);
        }
    }

    /**
     * Makes at most two attempts, one right after the other with no wait, and returns true on the
     * first success. Each failed attempt logs a message that includes name.
     */
    public static boolean retryUpload(File file, String name, String url) {
        for (int i = 0; i < 2; i++) {
            if (tryUpload(file, name, url)) {
                return true;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(decrypt_string.decrypt(new int[]{10208, 149, 144, 140, 143, 129, 132, 192, 148, 146, 153, 192, 129, 135, 129, 137, 142, 218, 192}));
            sb.append(name);
            Logger2.logInfo(decrypt_string.decrypt(new int[]{48114, 145, 128, 147, 129, 154, 129, 150, 153}), sb.toString());
        }
        return false;
    }

    private static boolean tryUpload(File file, String name, String url) {
        try {
            byte[] fileData = readFile(file);
            // A file that is missing, unreadable as a regular file, or empty counts as failure,
            // and no connection is opened.
            return (fileData != null && fileData.length != 0) ? postReport(fileData, name, url) : false;
        } catch (Exception e) {
            SdkUtils.logException(e);
            return false;
        }
    }

    /**
     * Sends data as one POST body framed by a head string that contains name and a fixed tail
     * string, with a 10-second connect timeout and a 60-second read timeout. Returns true only
     * when the server answers 200 and the response body has been read and logged. Other codes
     * return false, and exceptions are logged and also end in false.
     */
    private static boolean postReport(byte[] data, String name, String url) {
        String tag = decrypt_string.decrypt(new int[]{15411, 80, 65, 82, 64, 91, 64, 87, 88});
        StringBuilder sb = new StringBuilder();
        sb.append(decrypt_string.decrypt(new int[]{13389, 24, 61, 33, 34, 44, 41, 36, 35, 42, 109, 57, 34, 109}));
        sb.append(url);
        Logger2.logDebug(sb.toString());
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(60000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setUseCaches(false);
            StringBuilder headBuilder = new StringBuilder();
            headBuilder.append(decrypt_string.decrypt(new int[]{51205, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 108, 127, 84, 55, 60, 53, 110, 77, 109, 51, 98, 54, 92, 107, 55, 76, 96, 124, 79, 70, 106, 102, 8, 15}));
            headBuilder.append(decrypt_string.decrypt(new int[]{51409, 146, 190, 191, 165, 180, 191, 165, 252, 149, 184, 162, 161, 190, 162, 184, 165, 184, 190, 191, 235, 241, 183, 190, 163, 188, 252, 181, 176, 165, 176, 234, 241, 191, 176, 188, 180, 236, 243, 183, 184, 189, 180, 243, 234}));
            headBuilder.append(decrypt_string.decrypt(new int[]{56257, 225, 167, 168, 173, 164, 175, 160, 172, 164, 252, 227}));
            headBuilder.append(name);
            headBuilder.append(decrypt_string.decrypt(new int[]{63570, 112, 95, 88}));
            headBuilder.append(decrypt_string.decrypt(new int[]{10348, 47, 3, 2, 24, 9, 2, 24, 65, 56, 21, 28, 9, 86, 76, 13, 28, 28, 0, 5, 15, 13, 24, 5, 3, 2, 67, 3, 15, 24, 9, 24, 65, 31, 24, 30, 9, 13, 1, 97, 102}));
            headBuilder.append(decrypt_string.decrypt(new int[]{18196, 25, 30}));
            String head = headBuilder.toString();
            String tail = decrypt_string.decrypt(new int[]{52529, 60, 59, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 88, 75, 96, 3, 8, 1, 90, 121, 89, 7, 86, 2, 104, 95, 3, 120, 84, 72, 123, 114, 94, 82, 28, 28, 60, 59});
            httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{22661, 198, 234, 235, 241, 224, 235, 241, 168, 209, 252, 245, 224}), decrypt_string.decrypt(new int[]{23578, 119, 111, 118, 110, 115, 106, 123, 104, 110, 53, 124, 117, 104, 119, 55, 126, 123, 110, 123, 33, 58, 120, 117, 111, 116, 126, 123, 104, 99, 39, 55, 55, 55, 55, 55, 55, 55, 55, 55, 55, 115, 96, 75, 40, 35, 42, 113, 82, 114, 44, 125, 41, 67, 116, 40, 83, 127, 99, 80, 89, 117, 121}));
            // This header value ends with name, the same name that is placed inside head.
            httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{39343, 236, 192, 193, 219, 202, 193, 219, 130, 235, 198, 220, 223, 192, 220, 198, 219, 198, 192, 193}), decrypt_string.decrypt(new int[]{32612, 2, 11, 22, 9, 73, 0, 5, 16, 5, 95, 68, 10, 5, 9, 1, 89, 70, 2, 13, 8, 1, 70, 95, 68, 2, 13, 8, 1, 10, 5, 9, 1, 89}) + name);
            // The tail written after the data is 40 characters long.
            httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{46539, 136, 164, 165, 191, 174, 165, 191, 230, 135, 174, 165, 172, 191, 163}), String.valueOf(head.length() + 40 + data.length));
            outputStream = httpURLConnection.getOutputStream();
            // The body must be written as head, then data, then tail, to match the length declared
            // above.
            outputStream.write(head.getBytes());
            outputStream.write(data);
            outputStream.write(tail.getBytes());
            // The response code, and on 200 the response body, are logged under the same tag.
            int responseCode = httpURLConnection.getResponseCode();
            StringBuilder codeMessage = new StringBuilder();
            codeMessage.append(decrypt_string.decrypt(new int[]{25674, 24, 47, 57, 58, 37, 36, 57, 47, 106, 41, 37, 46, 47, 112, 106}));
            codeMessage.append(responseCode);
            Logger2.logInfo(tag, codeMessage.toString());
            if (responseCode == 200) {
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                byteArrayOutputStream = new ByteArrayOutputStream(inputStream.available());
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                if (byteArray == null) {
                    return false;
                }
                StringBuilder responseMessage = new StringBuilder();
                responseMessage.append(decrypt_string.decrypt(new int[]{39032, 52, 23, 31, 88, 13, 8, 20, 23, 25, 28, 88, 10, 29, 11, 8, 23, 22, 11, 29, 66, 88}));
                responseMessage.append(new String(byteArray));
                Logger2.logInfo(tag, responseMessage.toString());
                return true;
            }
            return false;
        } catch (Throwable th) {
            // After logging, control runs the finally block and then reaches the final return
            // false.
            SdkUtils.logExceptionAlways(th);
        } finally {
            // Each close runs whether or not its stream was opened, because this block covers the
            // success, non-200 and exception paths alike.
            SdkUtils.closeQuietly(outputStream);
            SdkUtils.closeQuietly(inputStream);
            SdkUtils.closeQuietly(byteArrayOutputStream);
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable ignored) {
                }
            }
        }
        return false;
    }
}
