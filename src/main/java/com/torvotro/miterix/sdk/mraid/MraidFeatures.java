/*
 * JSON value holding five capability flags, each false until set. describe writes
 * supportsCalendar, supportsInlineVideo, supportsSms, supportsStorePicture and supportsTel in that
 * fixed order, between fixed separator strings, and ends with a fixed closing string.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class MraidFeatures extends JsonValue {
    public boolean supportsCalendar, supportsInlineVideo, supportsSms, supportsStorePicture, supportsTel;

    @Override
    public String describe() {
        return decrypt_string.decrypt(new int[]{46736, 227, 229, 224, 224, 255, 226, 228, 227, 170, 176, 235, 227, 253, 227, 170, 176}) + supportsCalendar + decrypt_string.decrypt(new int[]{48791, 187, 183, 227, 242, 251, 173, 183}) + supportsInlineVideo + decrypt_string.decrypt(new int[]{55180, 160, 172, 239, 237, 224, 233, 226, 232, 237, 254, 182, 172}) + supportsSms + decrypt_string.decrypt(new int[]{489, 197, 201, 154, 157, 134, 155, 140, 185, 128, 138, 157, 156, 155, 140, 211, 201}) + supportsStorePicture + decrypt_string.decrypt(new int[]{44319, 51, 63, 118, 113, 115, 118, 113, 122, 73, 118, 123, 122, 112, 37, 63}) + supportsTel + decrypt_string.decrypt(new int[]{24041, 148});
    }
}
