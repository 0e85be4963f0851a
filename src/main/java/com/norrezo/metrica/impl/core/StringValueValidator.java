/*
 * Checks a string value: null fails, a value starting with a fixed prefix fails, a value longer
 * than 200 characters fails, and anything else succeeds. Each failure carries its own message.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class StringValueValidator implements Transformer3 {

    @Override
    public ValidationResult transform(Object o) {
        // The cast throws ClassCastException for non-String input rather than returning a failure.
        String str = (String) o;
        ValidationResult result;
        if (str == null) {
            result = ValidationResult.failure(this, decrypt_string.decrypt(new int[]{ 43966, 213, 219, 199, 158, 215, 205, 158, 208, 203, 210, 210 }));
        } else if (str.startsWith(decrypt_string.decrypt(new int[]{ 53918, 255, 238, 238, 243, 251, 234, 236, 247, 253, 255 }))) {
            result = ValidationResult.failure(this, decrypt_string.decrypt(new int[]{ 59349, 190, 176, 172, 245, 166, 161, 180, 167, 161, 166, 245, 162, 188, 161, 189, 245, 180, 165, 165, 184, 176, 161, 167, 188, 182, 180 }));
        } else if (str.length() > 200) {
            result = ValidationResult.failure(this, decrypt_string.decrypt(new int[]{ 45223, 204, 194, 222, 135, 203, 194, 201, 192, 211, 207, 135, 202, 200, 213, 194, 135, 211, 207, 194, 201, 135, 149, 151, 151, 135, 196, 207, 198, 213, 198, 196, 211, 194, 213, 212 }));
        } else {
            result = ValidationResult.success(this);
        }
        return result;
    }
}
