/*
 * Builds a check value by joining the content, the integer and the package name with a fixed
 * suffix, then passing characters 1 to 8 to utils.b_2.c.
 */
package com.tencent.mm.opensdk.channel.a;

import com.common.decrypt_string;

public final class b_2 {
    public static byte[] a(String content, int appLength, String appPackage) {
        StringBuffer sb = new StringBuffer();
        if (content != null) {
            sb.append(content);
        }
        sb.append(appLength).append(appPackage).append(decrypt_string.decrypt(new int[]{42233, 148, 180, 154, 170, 145, 186, 138, 173, 139}));
        // With null content, 621086720 and package "com.x", the joined text starts
        // "621086720com.x", so substring(1, 9) gives "21086720". Joined text shorter than nine
        // characters throws.
        return com.tencent.mm.opensdk.utils.b_2.c(sb.toString().substring(1, 9).getBytes()).getBytes();
    }
}
