/*
 * Supplies the report server address as a fixed string, built by decrypt_string on each call; the
 * class adds only this static accessor to GlobalConfigBase.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;
import com.hihonor.hianalytics.global.GlobalConfigBase;

public class ServerUrls extends GlobalConfigBase {
    /**
     * Static, so callers need no instance to get the address.
     */
    public static String getReportUrl() {
        return decrypt_string.decrypt(new int[]{53429, 215, 133, 209, 211, 132, 209, 214,
                214, 212, 128, 211, 209, 212, 131, 132, 140, 215, 131, 211, 130, 211, 129, 128,
                140, 211, 135, 211, 211, 141, 209, 130, 133, 209, 209, 215, 130, 215, 131, 133,
                132, 128, 140, 135, 211, 208, 135, 140, 211, 214, 212, 208, 128, 141, 214, 133,
                135, 141, 211, 134, 132, 140, 215, 134, 215, 132, 135, 129, 140, 128, 208, 131, 130,
                212, 212, 128, 134, 140, 133, 140, 129, 135, 212, 140, 140, 130});
    }
}
