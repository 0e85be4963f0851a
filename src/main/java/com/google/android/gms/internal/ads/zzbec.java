/*
 * Maps an integer code to a fixed string. Codes 2 through 8 each have their own string, and every
 * other value falls to the default string. Each string is built from its int array when the method
 * is called.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbec {
    public static String zza(int code) {
        // Every branch returns, so cases never fall through. Codes 0 and 1, negative codes and
        // codes above 8 all give the same default string; for example zza(9) equals zza(1).
        switch (code) {
            case 2:
                return decrypt_string.decrypt(new int[]{27542, 213, 217, 216, 194, 211, 206, 194, 201, 216, 217, 194,
                        201, 215, 216, 201, 215, 213, 194, 223, 192, 223, 194, 207});
            case 3:
                return decrypt_string.decrypt(new int[]{3786, 137, 133, 132, 158, 143, 146, 158, 149, 132, 159, 134,
                        134});
            case 4:
                return decrypt_string.decrypt(new int[]{35926, 21, 21, 2, 9, 24, 25, 2, 9, 5, 3, 6, 6, 25, 4, 2, 19, 18});
            case 5:
                return decrypt_string.decrypt(new int[]{43352, 27, 27, 12, 7, 10, 29, 25, 28, 1, 7, 12, 23, 7, 23, 8,
                        29, 22});
            case 6:
                return decrypt_string.decrypt(new int[]{16126, 191, 189, 170, 183, 168, 183, 170, 167, 161, 176, 177,
                        170, 161, 184, 177, 171, 176, 186});
            case 7:
                return decrypt_string.decrypt(new int[]{63001, 92, 84, 73, 77, 64, 70, 76, 75, 85});
            case 8:
                return decrypt_string.decrypt(new int[]{45162, 63, 36, 33, 36, 37, 61, 36});
            default:
                return decrypt_string.decrypt(new int[]{57368, 79, 74, 87, 86, 95, 71, 93, 64, 72, 71, 75, 93, 76, 77,
                        72});
        }
    }
}
