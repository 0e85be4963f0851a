/*
 * Concatenates each item's a() value followed by a fixed separator, trims leading and trailing
 * whitespace, logs the result and returns it; a null or empty list returns a fixed fallback.
 */
package app.device;

import app.device.log.Logger;

import com.common.decrypt_string;

import com.hihonor.cloudservice.s847gmc.shngc.shngc.s49gmc.s_c_gcgchn;

import java.util.List;

/**
 * Class to join items with a specified delimiter.
 *
 */
public class ItemJoiner {

    /**
     * Joins the values of the items.
     *
     */
    public static String joinItems(List<s_c_gcgchn> items) {
        if (items != null && items.size() > 0) {
            StringBuilder buffer = new StringBuilder();

            for (s_c_gcgchn item : items) {
                buffer.append(item.a());
                // The separator follows every item, including the last, so a trailing separator is
                // removed only if trim treats it as whitespace.
                buffer.append(decrypt_string.decrypt(new int[]{16089, 249}));
            }

            String logMsg = decrypt_string.decrypt(new int[]{17726, 77, 93, 81, 78, 91, 77, 106, 81, 109, 74, 76, 30, 77, 93, 81, 78, 91, 77, 30, 4, 30}) + buffer.toString().trim();
            Logger.log(decrypt_string.decrypt(new int[]{40955, 179, 149, 178, 191, 184, 151, 148, 142, 159, 168, 158, 137, 141, 146, 152, 158, 174, 143, 146, 151, 136}), logMsg, true);

            return buffer.toString().trim();
        }
        return decrypt_string.decrypt(new int[]{43093});
    }
}
