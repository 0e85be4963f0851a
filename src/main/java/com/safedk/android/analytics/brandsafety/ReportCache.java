package com.safedk.android.analytics.brandsafety;

/**
 * Holds the upload settings that an image upload reads.
 */
public class ReportCache {

    /**
     * The upload URL and the form fields of one multipart upload.
     */
    public interface Listener {
        String getUploadUrl();

        String getKeyPrefix();

        String getAccessKeyId();

        String getAcl();

        String getPolicy();

        String getSignature();

        String getEncryption();

        String getPrimaryMetadata();

        String getSecondaryMetadata();

        String getExtraMetadata();
    }
}
