/*
 * Forwards an integer callback from q8 to the controller's ad host together with the stored
 * target. Any exception from that call goes to the controller's listener instead of propagating.
 */
package com.raltarix.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class y7 implements q8.a_2 {
    public final v7 a;
    public final o8 b;

    public y7(v7 controller, o8 target) {
        this.a = controller;
        this.b = target;
    }

    @Override
    public void a(int i) {
        d7 adHost = this.a.b;
        // Nothing is forwarded when the host's r flag is set or the host is not an n8.
        if (adHost.r || !(adHost instanceof n8)) {
            return;
        }
        try {
            ((n8) adHost).a(this.b, i);
        } catch (Exception e) {
            // With no listener f, the exception is swallowed without any report.
            c5 listener = this.a.f;
            if (listener != null) {
                String str = this.a.g;
                Intrinsics.checkNotNullExpressionValue(str, decrypt_string.decrypt(new int[]{6036, 192, 213, 211}));
                listener.a(str, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{38652, 175, 184, 183, 220, 153, 146, 159, 147, 137, 146, 136, 153, 142, 153, 152, 220, 137, 146, 153, 132, 140, 153, 159, 136, 153, 152, 220, 153, 142, 142, 147, 142, 220, 149, 146, 220, 148, 157, 146, 152, 144, 149, 146, 155, 220, 136, 148, 153, 220, 147, 146, 170, 149, 152, 153, 147, 185, 142, 142, 147, 142, 220, 153, 138, 153, 146, 136, 199, 220}), e.getMessage()));
            }
        }
    }
}
