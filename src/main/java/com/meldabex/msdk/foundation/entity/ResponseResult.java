/*
 * Wraps a response: a result code, a body, optional headers and a message chosen from the code
 * when the object is built. The constructor with a boolean flag can first translate four status
 * codes into internal codes. resolveMessage runs once from each constructor, so a later setCode
 * changes the code but not the message. Retry-after, redirect URL, cached flag and content length
 * are filled in afterwards through setters.
 */
package com.meldabex.msdk.foundation.entity;

import com.common.decrypt_string;

import java.util.Map;

public final class ResponseResult {
    private int contentLength;
    /**
     * Stays 0 unless a constructor or setCode changes it; 0 also picks its own message in
     * resolveMessage.
     */
    private int code = 0;
    /**
     * -1 means no retry-after value was set.
     */
    private int retryAfter = -1;
    private String redirectUrl;
    private boolean cached = false;
    private String body;
    private Map<String, String> headers;
    private String message;

    /**
     * Only this constructor stores headers; the other two leave getHeaders returning null.
     */
    public ResponseResult(int code, String body, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
        resolveMessage();
    }

    public ResponseResult(int code, String body) {
        this.code = code;
        this.body = body;
        resolveMessage();
    }

    /**
     * The incoming statusCode is never stored. Only the mapped code is kept, and only for the four
     * cases below.
     */
    public ResponseResult(int statusCode, String body, boolean mapStatus) {
        int mapped;
        // translate selected status codes into internal result codes
        if (mapStatus) {
            // Mapping: 200 becomes 4, 203 becomes 6, 205 becomes 5 and 201 becomes 7. Any other
            // status, or mapStatus false, leaves code at 0. For example, (404, body, true) ends
            // with code 0 and the case-0 message.
            switch (statusCode) {
                case 200:
                    mapped = 4;
                    this.code = mapped;
                    break;
                case 203:
                    mapped = 6;
                    this.code = mapped;
                    break;
                case 205:
                    mapped = 5;
                    this.code = mapped;
                    break;
                case 201:
                    mapped = 7;
                    this.code = mapped;
                    break;
                default:
            }
        }

        // The body is stored whether or not the status was mapped.
        this.body = body;
        resolveMessage();
    }

    /**
     * Chooses a decrypted message for codes 0 to 11 and 15 to 21. Codes 12 to 14, negative codes
     * and codes above 21 match no case, so message stays null. For example, code 6 from a mapped
     * 203 takes the case-6 message.
     */
    private void resolveMessage() {
        try {
            // Reads this.code, so each constructor must set code before calling this method, as
            // all three do.
            switch (this.code) {
                case 0:
                    this.message = decrypt_string.decrypt(new int[]{47798, 192, 133, 150, 198, 215, 196, 215, 219, 197, 150, 223, 216, 192, 215, 218, 223, 210});
                    break;
                case 1:
                    this.message = decrypt_string.decrypt(new int[]{61426, 132, 193, 210, 128, 151, 131, 135, 151, 129, 134, 210, 151, 128, 128, 157, 128});
                    break;
                case 2:
                    this.message = decrypt_string.decrypt(new int[]{59985, 39, 98, 113, 37, 56, 60, 52, 113, 62, 36, 37});
                    break;
                case 3:
                    this.message = decrypt_string.decrypt(new int[]{36103, 113, 52, 39, 117, 98, 116, 119, 104, 105, 116, 98, 39, 98, 117, 117, 104, 117});
                    break;
                case 4:
                    this.message = decrypt_string.decrypt(new int[]{9627, 237, 242, 255, 254, 244, 187, 255, 244, 236, 245, 247, 244, 250, 255, 187, 254, 233, 233, 244, 233});
                    break;
                case 5:
                    this.message = decrypt_string.decrypt(new int[]{14788, 166, 173, 163, 228, 176, 161, 169, 180, 168, 165, 176, 161, 228, 160, 171, 179, 170, 168, 171, 165, 160, 228, 161, 182, 182, 171, 182});
                    break;
                case 6:
                    this.message = decrypt_string.decrypt(new int[]{49382, 146, 131, 139, 150, 138, 135, 146, 131, 198, 130, 137, 145, 136, 138, 137, 135, 130, 198, 131, 148, 148, 137, 148});
                    break;
                case 7:
                    this.message = decrypt_string.decrypt(new int[]{46312, 141, 134, 140, 139, 137, 154, 140, 200, 156, 141, 133, 152, 132, 137, 156, 141, 200, 140, 135, 159, 134, 132, 135, 137, 140, 200, 141, 154, 154, 135, 154});
                    break;
                case 8:
                    this.message = decrypt_string.decrypt(new int[]{52696, 186, 177, 191, 248, 172, 189, 181, 168, 180, 185, 172, 189, 248, 170, 189, 182, 188, 189, 170, 248, 189, 170, 170, 183, 170});
                    break;
                case 9:
                    this.message = decrypt_string.decrypt(new int[]{58331, 175, 190, 182, 171, 183, 186, 175, 190, 251, 169, 190, 181, 191, 190, 169, 251, 190, 169, 169, 180, 169});
                    break;
                case 10:
                    this.message = decrypt_string.decrypt(new int[]{63312, 112, 60, 63, 49, 52, 112, 36, 57, 61, 53, 112, 63, 37, 36, 112, 53, 34, 34, 63, 34});
                    break;
                case 11:
                    this.message = decrypt_string.decrypt(new int[]{42428, 156, 210, 211, 156, 218, 213, 208, 208});
                    break;
                case 15:
                    this.message = decrypt_string.decrypt(new int[]{5825, 225, 168, 178, 179, 164, 160, 165, 184, 225, 167, 160, 173, 178, 164, 225, 164, 179, 179, 174, 179});
                    break;
                case 16:
                    this.message = decrypt_string.decrypt(new int[]{55820, 111, 121, 126, 126, 105, 98, 120, 44, 121, 98, 101, 120, 44, 101, 127, 44, 96, 99, 109, 104, 101, 98, 107});
                    break;
                case 17:
                    this.message = decrypt_string.decrypt(new int[]{3452, 29, 24, 18, 92, 18, 19, 92, 19, 26, 26, 25, 14, 92, 26, 21, 16, 16});
                    break;
                case 18:
                    this.message = decrypt_string.decrypt(new int[]{62759, 70, 87, 87, 7, 70, 75, 85, 66, 70, 67, 94, 7, 78, 73, 84, 83, 70, 75, 75});
                    break;
                case 19:
                    this.message = decrypt_string.decrypt(new int[]{2926, 15, 10, 78, 1, 24, 11, 28, 78, 13, 15, 30, 78});
                    break;
                case 20:
                    this.message = decrypt_string.decrypt(new int[]{51203, 111, 108, 98, 103, 35, 102, 123, 96, 102, 115, 119, 106, 108, 109});
                    break;
                case 21:
                    // The last case needs no break because nothing follows it.
                    this.message = decrypt_string.decrypt(new int[]{62737, 114, 112, 127, 117, 120, 117, 112, 101, 116, 49, 119, 112, 120, 125, 116, 117});
            }
        } catch (Exception e) {
            this.message = decrypt_string.decrypt(new int[]{38216, 104, 61, 38, 35, 38, 39, 63, 38, 104, 45, 58, 58, 39, 58});
        }
    }

    public final void setRetryAfter(int retryAfter) {
        this.retryAfter = retryAfter;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public final void setCached(boolean cached) {
        this.cached = cached;
    }

    public final boolean isCached() {
        return this.cached;
    }

    public final int getRetryAfter() {
        return this.retryAfter;
    }

    /**
     * Does not call resolveMessage again, so message keeps the text chosen for the code given at
     * construction.
     */
    public final void setCode(int code) {
        this.code = code;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }
}
