/*
 * Sends a broadcast Intent described by an a_3 request, adding the caller's package name, the
 * request content, the request timestamp and a check value from b_2.a. The permission passed to
 * sendBroadcast comes from request.a when d_2.b does not flag it.
 */
package com.tencent.mm.opensdk.channel.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.decrypt_string;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mm.opensdk.utils.d_2;

public final class a_2 {
    /**
     * Holds the inputs for one broadcast: the Intent action, optional extras, the text content,
     * the value used to build the receiver permission, and a long that is sent as its own extra.
     */
    public static final class a_3 {
        public String action;
        public Bundle bundle;
        public String content;
        public String a;
        public long b;
    }

    /**
     * Returns false without sending when the context is null or d_2.b flags the action, and true
     * once sendBroadcast has been called. A true result does not show that any receiver got the
     * Intent.
     */
    public static boolean a(Context context, a_3 request) {
        String TAG = decrypt_string.decrypt(new int[]{58526, 211, 247, 253, 236, 241, 211, 237, 249, 176, 205, 218, 213, 176, 211, 211, 251, 237, 237, 255, 249, 251});
        if (context == null || d_2.b(request.action)) {
            Log.e(TAG, context == null ? decrypt_string.decrypt(new int[]{34635, 56, 46, 37, 47, 107, 45, 42, 34, 39, 103, 107, 34, 37, 61, 42, 39, 34, 47, 107, 42, 57, 44, 62, 38, 46, 37, 63}) : decrypt_string.decrypt(new int[]{34339, 80, 70, 77, 71, 3, 69, 66, 74, 79, 15, 3, 66, 64, 87, 74, 76, 77, 3, 74, 80, 3, 77, 86, 79, 79}));
            return false;
        }
        String perm;
        Intent intent;
        // When d_2.b flags request.a, perm stays null and sendBroadcast puts no permission on
        // receivers. Otherwise perm is request.a followed by a fixed suffix.
        if (d_2.b(request.a)) {
            perm = null;
        } else {
            perm = new StringBuilder(String.valueOf(request.a)).append(decrypt_string.decrypt(new int[]{35782, 232, 182, 163, 180, 171, 175, 181, 181, 175, 169, 168, 232, 139, 139, 153, 139, 131, 149, 149, 135, 129, 131})).toString();
        }
        intent = new Intent(request.action);
        if (request.bundle != null) {
            intent.putExtras(request.bundle);
        }
        String packageName = context.getPackageName();
        // This integer must match the one passed to b_2.a below, because the check value is built
        // from the same number.
        intent.putExtra(decrypt_string.decrypt(new int[]{29029, 58, 8, 8, 0, 22, 22, 4, 2, 0, 58, 22, 1, 14, 51, 0, 23, 22, 12, 10, 11}), 621086720);
        intent.putExtra(decrypt_string.decrypt(new int[]{2961, 206, 252, 252, 244, 226, 226, 240, 246, 244, 206, 240, 225, 225, 193, 240, 242, 250, 240, 246, 244}), packageName);
        intent.putExtra(decrypt_string.decrypt(new int[]{40173, 178, 128, 128, 136, 158, 158, 140, 138, 136, 178, 142, 130, 131, 153, 136, 131, 153}), request.content);
        intent.putExtra(decrypt_string.decrypt(new int[]{23280, 175, 157, 157, 149, 131, 131, 145, 151, 149, 175, 131, 133, 128, 128, 159, 130, 132, 175, 147, 159, 158, 132, 149, 158, 132, 175, 132, 137, 128, 149}), request.b);
        // The check value covers the content, the integer above and this package name, so it must
        // be built from the same values put into the extras.
        intent.putExtra(decrypt_string.decrypt(new int[]{14378, 117, 71, 71, 79, 89, 89, 75, 77, 79, 117, 73, 66, 79, 73, 65, 89, 95, 71}), b_2.a(request.content, 621086720, packageName));
        context.sendBroadcast(intent, perm);
        Log.d(TAG, new StringBuilder(decrypt_string.decrypt(new int[]{26283, 216, 206, 197, 207, 139, 198, 198, 139, 198, 206, 216, 216, 202, 204, 206, 135, 139, 194, 197, 223, 206, 197, 223, 150})).append(intent).append(decrypt_string.decrypt(new int[]{33143, 91, 87, 7, 18, 5, 26, 74})).append(perm).toString());
        return true;
    }
}
