/*
 * Turns a NetError into a readable message, chosen by its integer kind. A null error, kind 1 and
 * any exception thrown while building the message all give the same fallback text. Kinds 6 and 7
 * add the HTTP status code when a response with a non-zero code exists. Kind 13 returns the
 * response body itself. Unlisted kinds get a generic message.
 */
package com.meldabex.msdk.foundation.same.net.cache;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.error.NetError;

public final class StatusFormatter {

    /**
     * The result is never null: each branch returns a fixed string, the body of the response or a
     * fixed string joined with a number.
     */
    public static String format(NetError netError) {
        String fallback = decrypt_string.decrypt(new int[]{64951, 249, 210, 195, 192, 216, 197, 220, 151, 210, 197, 197, 216, 197, 155, 251, 216, 214, 211, 151, 209, 214, 222, 219, 210, 211});
        if (netError == null) {
            return fallback;
        }
        try {
            // A missing response is treated as status code 0, which kinds 6 and 7 read as no
            // usable code. Other kinds ignore this value.
            int responseCode = netError.response == null ? 0 : netError.response.statusCode;
            // The switch is on the raw int kind with no named constants. Adding a kind means
            // adding a case here, or it falls to the default message.
            switch (netError.kind) {
                case 1:
                    return fallback;
                case 2:
                    return decrypt_string.decrypt(new int[]{44335, 97, 74, 91, 88, 64, 93, 68, 15, 74, 93, 93, 64, 93, 3, 102, 0, 96, 15, 74, 87, 76, 74, 95, 91, 70, 64, 65});
                case 3:
                    return decrypt_string.decrypt(new int[]{17422, 64, 107, 122, 121, 97, 124, 101, 46, 107, 124, 124, 97, 124, 34, 122, 103, 99, 107, 97, 123, 122, 46, 107, 118, 109, 107, 126, 122, 103, 97, 96});
                case 4:
                    return decrypt_string.decrypt(new int[]{28877, 131, 168, 185, 186, 162, 191, 166, 237, 184, 163, 166, 163, 162, 186, 163, 237, 168, 191, 191, 162, 191});
                case 5:
                    return decrypt_string.decrypt(new int[]{4607, 177, 154, 139, 136, 144, 141, 148, 223, 154, 141, 141, 144, 141, 126707, 151, 139, 139, 143, 140, 223, 150, 140, 223, 145, 144, 139, 223, 136, 144, 141, 148, 211, 143, 147, 154, 158, 140, 154, 223, 156, 151, 154, 156, 148, 223, 134, 144, 138, 141, 223, 143, 151, 144, 145, 154, 223, 139, 150, 146, 154});
                case 6:
                    // With no code there is nothing to append, so a different fixed message is
                    // used. A missing response and a response whose status code is 0 give the same
                    // result.
                    if (responseCode == 0) {
                        return decrypt_string.decrypt(new int[]{9405, 243, 216, 201, 202, 210, 207, 214, 157, 216, 207, 207, 210, 207, 145, 205, 209, 216, 220, 206, 216, 157, 222, 213, 216, 222, 214, 157});
                    }
                    // String concatenation appends the decimal code. For example, a status code of
                    // 404 gives the fixed prefix followed by 404.
                    return decrypt_string.decrypt(new int[]{13370, 116, 95, 78, 77, 85, 72, 81, 26, 95, 72, 72, 85, 72, 22, 74, 86, 95, 91, 73, 95, 26, 89, 82, 95, 89, 81, 26, 73, 78, 91, 78, 95, 26, 89, 85, 94, 95, 26}) + responseCode;
                case 7:
                    // Same rule as kind 6: code 0 selects the message without a number.
                    if (responseCode == 0) {
                        return decrypt_string.decrypt(new int[]{60243, 7, 59, 54, 115, 32, 54, 33, 37, 54, 33, 115, 33, 54, 39, 38, 33, 61, 32, 115, 50, 61, 115, 54, 43, 48, 54, 35, 39, 58, 60, 61, 115});
                    }
                    // A non-zero code, for example 500, is appended after the fixed prefix.
                    return decrypt_string.decrypt(new int[]{45777, 133, 185, 180, 241, 162, 180, 163, 167, 180, 163, 241, 163, 180, 165, 164, 163, 191, 162, 241, 176, 191, 241, 180, 169, 178, 180, 161, 165, 184, 190, 191, 241, 162, 165, 176, 165, 180, 241, 178, 190, 181, 180, 241}) + responseCode;
                case 8:
                    return decrypt_string.decrypt(new int[]{63850, 41, 11, 25, 30, 74, 15, 18, 9, 15, 26, 30, 3, 5, 4, 70, 74, 24, 15, 30, 31, 24, 4, 74, 14, 11, 30, 11, 74, 9, 11, 4, 74, 4, 5, 30, 74, 8, 15, 74, 9, 11, 25, 30, 15, 14, 74, 9, 5, 24, 24, 15, 9, 30, 6, 19});
                case 9:
                    return decrypt_string.decrypt(new int[]{19813, 43, 0, 17, 18, 10, 23, 14, 69, 0, 23, 23, 10, 23, 73, 48, 11, 14, 11, 10, 18, 11, 45, 10, 22, 17, 32, 29, 6, 0, 21, 17, 12, 10, 11});
                case 10:
                    return decrypt_string.decrypt(new int[]{8656, 158, 181, 164, 167, 191, 162, 187, 240, 181, 162, 162, 191, 162, 252, 163, 191, 179, 187, 181, 164, 240, 164, 185, 189, 181, 191, 165, 164, 240, 181, 168, 179, 181, 160, 164, 185, 191, 190});
                case 11:
                    return decrypt_string.decrypt(new int[]{59316, 250, 209, 192, 195, 219, 198, 223, 148, 209, 198, 198, 219, 198, 71864, 199, 199, 216, 196, 148, 209, 204, 215, 209, 196, 192, 221, 219, 218});
                case 12:
                    return decrypt_string.decrypt(new int[]{23923, 61, 22, 7, 4, 28, 1, 24, 83, 22, 1, 1, 28, 1, 95, 48, 28, 29, 29, 22, 16, 7, 54, 11, 16, 22, 3, 7, 26, 28, 29});
                case 13:
                    // the response body itself is used as the message when present
                    if (netError.response == null) {
                        return decrypt_string.decrypt(new int[]{13413, 48, 11, 14, 11, 10, 18, 11, 69, 22, 10, 6, 14, 0, 17, 69, 0, 29, 6, 0, 21, 17, 12, 10, 11});
                    }
                    // A response that exists but has no body gets its own fixed message, separate
                    // from the case with no response.
                    if (netError.response.data == null) {
                        return decrypt_string.decrypt(new int[]{61707, 88, 100, 104, 96, 110, 127, 43, 110, 115, 104, 110, 123, 127, 98, 100, 101, 43, 102, 110, 120, 120, 106, 108, 110, 43, 98, 120, 43, 69, 94, 71, 71});
                    }
                    // The bytes are decoded with the platform default charset, not the charset
                    // from the response headers. An empty body gives an empty string.
                    return new String(netError.response.data);
                case 14:
                    return decrypt_string.decrypt(new int[]{57930, 4, 47, 62, 61, 37, 56, 33, 106, 47, 56, 56, 37, 56, 102, 3, 101, 5, 106, 47, 50, 41, 47, 58, 62, 35, 37, 36, 106, 56, 47, 57, 58, 37, 36, 57, 47, 106, 36, 63, 38, 38});
                case 15:
                    return decrypt_string.decrypt(new int[]{33984, 142, 165, 180, 183, 175, 178, 171, 224, 165, 178, 178, 175, 178, 236, 137, 239, 143, 224, 165, 184, 163, 165, 176, 180, 169, 175, 174, 224, 163, 175, 174, 180, 165, 174, 180, 179, 224, 174, 181, 172, 172});
                // The only negative kind handled, mapped to its own fixed message.
                case -2:
                    return decrypt_string.decrypt(new int[]{23499, 133, 174, 191, 188, 164, 185, 160, 235, 162, 184, 235, 168, 170, 165, 168, 174, 167, 174, 175});
                default:
                    // Any kind not listed, such as 0 or 16, gets this generic message rather than
                    // the fallback.
                    return decrypt_string.decrypt(new int[]{34201, 215, 252, 237, 238, 246, 235, 242, 185, 252, 235, 235, 246, 235, 181, 236, 247, 242, 247, 246, 238, 247});
            }
        } catch (Exception e) {
            // Only an exception while building the message reaches here. It is printed, and the
            // method then returns the fallback below.
            e.printStackTrace();
        }
        return fallback;
    }

}
