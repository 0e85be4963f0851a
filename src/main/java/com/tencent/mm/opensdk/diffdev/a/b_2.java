/*
 * Receives events from a running d_2 task and passes them on to the listeners registered in the
 * owning a_2. A finish event also clears the owner's task so that auth can start a new one. The
 * scan event is posted to the owner's main-thread handler instead of being called directly.
 */
package com.tencent.mm.opensdk.diffdev.a;

import com.common.decrypt_string;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class b_2 implements OAuthListener {
    /**
     * The owning instance, whose task field d, listener list c and handler this class reads and
     * writes.
     */
    final a_2 f;

    b_2(a_2 owner) {
        this.f = owner;
    }

    public final void onAuthFinish(OAuthErrCode errCode, String authCode) {
        Log.d(decrypt_string.decrypt(new int[]{25498, 215, 243, 249, 232, 245, 215, 233, 253, 180, 201, 222, 209, 180, 214, 243, 233, 238, 255, 244, 255, 232, 205, 232, 251, 234, 234, 255, 232}), String.format(decrypt_string.decrypt(new int[]{8299, 4, 5, 42, 30, 31, 3, 45, 2, 5, 2, 24, 3, 71, 75, 14, 25, 25, 40, 4, 15, 14, 75, 86, 75, 78, 24, 71, 75, 10, 30, 31, 3, 40, 4, 15, 14, 75, 86, 75, 78, 24}), new Object[]{errCode.toString(), authCode}));
        // Clearing the task before notifying lets a listener call auth again from inside
        // onAuthFinish.
        this.f.d = null;
        // Iterating over a copy lets listeners add or remove themselves during the callback
        // without a ConcurrentModificationException on c.
        List arr = new ArrayList();
        arr.addAll(this.f.c);
        Iterator iterator = arr.iterator();
        while (iterator.hasNext()) {
            ((OAuthListener) iterator.next()).onAuthFinish(errCode, authCode);
        }
    }

    public final void onAuthGotQrcode(String qrcodeUrl, byte[] imgBuf) {
        Log.d(decrypt_string.decrypt(new int[]{48726, 27, 63, 53, 36, 57, 27, 37, 49, 120, 5, 18, 29, 120, 26, 63, 37, 34, 51, 56, 51, 36, 1, 36, 55, 38, 38, 51, 36}), new StringBuilder(decrypt_string.decrypt(new int[]{1849, 86, 87, 120, 76, 77, 81, 126, 86, 77, 104, 75, 90, 86, 93, 92, 21, 25, 72, 75, 90, 86, 93, 92, 112, 84, 94, 105, 88, 77, 81, 25, 4, 25})).append(qrcodeUrl).toString());
        List arr = new ArrayList();
        arr.addAll(this.f.c);
        Iterator iterator = arr.iterator();
        while (iterator.hasNext()) {
            ((OAuthListener) iterator.next()).onAuthGotQrcode(qrcodeUrl, imgBuf);
        }
    }

    public final void onQrcodeScanned() {
        Log.d(decrypt_string.decrypt(new int[]{19256, 117, 81, 91, 74, 87, 117, 75, 95, 22, 107, 124, 115, 22, 116, 81, 75, 76, 93, 86, 93, 74, 111, 74, 89, 72, 72, 93, 74}), decrypt_string.decrypt(new int[]{5900, 99, 98, 93, 126, 111, 99, 104, 105, 95, 111, 109, 98, 98, 105, 104}));
        // The handler is set only by auth, so a null here means auth never ran and the event is
        // dropped. Otherwise c_2 is posted to the main thread.
        if (this.f.handler != null) {
            this.f.handler.post(new c_2(this));
        }
    }
}
