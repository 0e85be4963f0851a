/*
 * Sends one image file and a set of form fields as a multipart POST to an upload URL supplied by a
 * ReportCache.Listener. The listener also provides the key prefix and the field values. On
 * success, upload() builds an UploadResult whose URL is the upload URL followed by the same key
 * string that was sent in the key field. The retries field is shared state: each IOException
 * lowers it by one and calls upload() again, so the work repeats with no delay until it reaches
 * zero.
 */
package com.safedk.android.network;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.ReportCache;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Uploads the file at imagePath as one multipart POST to the listener's upload URL, with form
 * fields taken from the listener. After an IOException it tries again, at most retries times.
 */
public class ImageUploader {
    private static final String logTag = "AwsS3UploadImage";
    private static final int TIMEOUT_MS = 30000;
    /**
     * Decremented in place by upload, so a later call on the same instance gets only the retries
     * that are left.
     */
    private int retries;
    private String imagePath;
    private String objectKey;
    ReportCache.Listener listener;

    public ImageUploader(String imagePath, String objectKey, int retries, ReportCache.Listener listener) {
        this.retries = retries;
        this.imagePath = imagePath;
        this.objectKey = objectKey;
        this.listener = listener;
        Logger.d(decrypt_string.decrypt(new int[]{15808, 129, 183, 179, 147, 243, 149, 176, 172, 175, 161, 164, 137, 173, 161, 167, 165}), decrypt_string.decrypt(new int[]{36881, 80, 102, 98, 66, 34, 68, 97, 125, 126, 112, 117, 88, 124, 112, 118, 116, 49, 126, 115, 123, 116, 114, 101, 49, 114, 99, 116, 112, 101, 116, 117, 61, 49, 88, 124, 112, 118, 116, 49, 97, 112, 101, 121, 44}) + imagePath + decrypt_string.decrypt(new int[]{37190, 106, 102, 46, 39, 53, 46, 123}) + objectKey + decrypt_string.decrypt(new int[]{48761, 85, 89, 9, 24, 11, 24, 20, 10, 89, 68}) + listener.toString());
    }
    /**
     * Returns null when the file does not exist, when every attempt ends in IOException, or on any
     * other throwable. Otherwise it returns an UploadResult.
     */
    public UploadResult upload() {
        String LINE_FEED = decrypt_string.decrypt(new int[]{29768, 102, 34, 56, 47});
        String CRLF = decrypt_string.decrypt(new int[]{35276, 236, 246, 236});
        String separator = decrypt_string.decrypt(new int[]{58804, 155});
        String tag = decrypt_string.decrypt(new int[]{24262, 135, 177, 181, 149, 245, 147, 182, 170, 169, 167, 162, 143, 171, 167, 161, 163});
        String charset = decrypt_string.decrypt(new int[]{54783, 170, 171, 185, 210, 199});
        UploadResult result = null;
        String url = null;
        try {
            // The separator is appended here and again between the prefix and objectKey in the key
            // field and in the result URL.
            url = listener.getUploadUrl()+ separator;
            Logger.d(tag, decrypt_string.decrypt(new int[]{47414, 119, 84, 89, 67, 66, 22, 66, 89, 22, 67, 70, 90, 89, 87, 82, 22, 95, 91, 87, 81, 83, 22, 66, 89, 22}) + url +decrypt_string.decrypt(new int[]{56045, 193, 205, 157, 159, 136, 139, 132, 149, 208}) + listener.getKeyPrefix() + decrypt_string.decrypt(new int[]{44032, 44, 73, 109, 97, 103, 101, 32, 112, 97, 116, 104, 58, 32}) + imagePath);
            // The timeout constant and an empty header map are passed straight to
            // MultipartUtility.
            final MultipartUtility multipart = new MultipartUtility("POST", url, charset, TIMEOUT_MS, new HashMap<String,String>());
            // adds a file to the request
            File uploadFile1 = new File(imagePath);
            // A missing file sends no request and is not retried, leaving result null.
            if (uploadFile1.exists()) {
                multipart.addFormField(decrypt_string.decrypt(new int[]{16737, 10, 4, 24}) , listener.getKeyPrefix() + separator + objectKey+ LINE_FEED);
                multipart.addFormField(decrypt_string.decrypt(new int[]{51701, 180, 162, 166, 180, 150, 150, 144, 134, 134, 190, 144, 140, 188, 145}) ,  listener.getAccessKeyId());
                multipart.addFormField(decrypt_string.decrypt(new int[]{2864, 81, 83, 92}) ,  listener.getAcl());
                // Unlike the other fields, this name and value are fixed rather than taken from
                // the listener.
                multipart.addFormField(decrypt_string.decrypt(new int[]{802, 97, 77, 76, 86, 71, 76, 86, 15, 118, 91, 82, 71}) ,  decrypt_string.decrypt(new int[]{59033, 240, 244, 248, 254, 252, 182, 243, 233, 252, 254}));
                multipart.addFormField(decrypt_string.decrypt(new int[]{12347, 75, 84, 87, 82, 88, 66}) ,  listener.getPolicy());
                multipart.addFormField(decrypt_string.decrypt(new int[]{35783, 180, 174, 160, 169, 166, 179, 178, 181, 162}) ,  listener.getSignature());
                multipart.addFormField(decrypt_string.decrypt(new int[]{25673, 49, 100, 40, 36, 51, 100, 58, 44, 59, 63, 44, 59, 100, 58, 32, 45, 44, 100, 44, 39, 42, 59, 48, 57, 61, 32, 38, 39}) ,  listener.getEncryption());
                multipart.addFormField(decrypt_string.decrypt(new int[]{1856, 24, 109, 1, 45, 58, 109, 3, 50, 37, 36, 37, 46, 52, 41, 33, 44}) ,  listener.getPrimaryMetadata());
                multipart.addFormField(decrypt_string.decrypt(new int[]{18440, 80, 37, 73, 101, 114, 37, 73, 100, 111, 103, 122, 97, 124, 96, 101}) ,  listener.getSecondaryMetadata());
                multipart.addFormField(decrypt_string.decrypt(new int[]{56250, 226, 151, 251, 215, 192, 151, 254, 219, 206, 223}) ,  listener.getExtraMetadata());
                // The file part is added only after every form field. readResponse() is called once
                // all parts are in.
                multipart.addFilePart(decrypt_string.decrypt(new int[]{52785, 87, 88, 93, 84}) ,  uploadFile1);
                multipart.readResponse();
                String res = listener.getUploadUrl() + separator + listener.getKeyPrefix() + separator + objectKey + LINE_FEED;
                Logger.d(tag, decrypt_string.decrypt(new int[]{1238, 159, 187, 183, 177, 179, 246, 163, 166, 186, 185, 183, 178, 179, 178, 246, 165, 163, 181, 181, 179, 165, 165, 176, 163, 186, 186, 175}));
                // The status code is read after readResponse. The key stored is the bare
                // objectKey, without the prefix.
                result = new UploadResult(res, multipart.getResponseCode(),  objectKey);
            }
            else {
                Logger.d(tag, decrypt_string.decrypt(new int[]{50835, 218, 254, 242, 244, 246, 179, 245, 250, 255, 246, 179, 231, 252, 179, 230, 227, 255, 252, 242, 247, 179, 253, 252, 231, 179, 245, 252, 230, 253, 247, 179}) + imagePath );
            }

        } catch (IOException ex) {
            // An IOException is logged at debug level and tried again while retries are left, any
            // other throwable at error level. Both leave result null.
            Logger.d(tag,  decrypt_string.decrypt(new int[]{18263, 30, 24, 18, 47, 52, 50, 39, 35, 62, 56, 57, 119, 32, 63, 50, 57, 119, 34, 39, 59, 56, 54, 51, 62, 57, 48, 119, 62, 58, 54, 48, 50, 119, 49, 62, 59, 50, 119}) + imagePath + CRLF + ex.getMessage(), ex);
            // Post-decrement means retries = 2 gives three calls in total. The first failure sees
            // 2 > 0, the second sees 1 > 0, and the third sees 0 > 0 and falls through to return
            // null.
            if (retries-- > 0) {
                return upload();
            }
        } catch (Throwable ex) {
            Logger.e(tag,  decrypt_string.decrypt(new int[]{29023, 25, 62, 54, 51, 58, 59, 127, 43, 48, 127, 42, 47, 51, 48, 62, 59, 127, 54, 50, 62, 56, 58, 127, 57, 54, 51, 58, 127}) + imagePath + CRLF + ex.getMessage(), ex);
        }

        return result;
    }

    /**
     * An inner (non-static) class, so instances are tied to an ImageUploader. It only carries the
     * values set by upload().
     */
    public class UploadResult {
        private String url;
        private int statusCode;
        private String key;
        UploadResult(String url, int statusCode, String key) {
            this.url = url;
            this.statusCode = statusCode;
            this.key = key;
        }

        public String getUrl () {
            return url;
        }
        public int getStatusCode() {
            return statusCode;
        }
        public String getKey() {
            return key;
        }
    }
}
