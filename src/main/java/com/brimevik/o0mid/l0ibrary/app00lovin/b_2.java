/*
 * Runs a one-time setup of the library for a Context. a(Context) first passes the context and a
 * fixed message to g_2.a. Then, only if the initialized flag is false, it sets the flag and hands
 * the context to each helper in a fixed order. c() calls g_2.a() and internal a_2.d() without
 * changing the flag.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

import android.content.Context;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.ContextProvider2;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.h_2;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.DeviceInfo;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.OutputDeviceMonitor;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

public class b_2 {
    private boolean a;

    private void b(Context context) {
        g_2.a(context, decrypt_string.decrypt(new int[]{57193, 40, 25, 25, 5, 0, 10, 8, 29, 0, 6, 7, 73, 42, 6, 7, 29, 12, 17, 29, 73, 10, 8, 7, 7, 6, 29, 73, 11, 12, 73, 7, 28, 5, 5}));
    }

    String a() {
        return decrypt_string.decrypt(new int[]{55841, 16, 15, 21, 15, 24, 12, 96, 81, 81, 77, 78, 87, 72, 79});
    }

    void a(Context context) {
        // This check runs on every call, even after setup has been done.
        b(context);
        if (!b()) {
            // The flag is set before the helpers run, so if one of them throws, the flag stays
            // true and a later call skips setup.
            a(true);
            h_2.c().a(context);
            com.brimevik.o0mid.l0ibrary.app00lovin.internal.b_2.g().a(context);
            DeviceInfo.init(context);
            JsonUtils.init(context);
            OutputDeviceMonitor.startMonitoring(context);
            ContextProvider2.getInstance().setContext(context);
            com.brimevik.o0mid.l0ibrary.app00lovin.internal.a_2.a().a(context);
        }
    }

    void a(boolean isInitialized) {
        this.a = isInitialized;
    }

    boolean b() {
        return this.a;
    }

    /**
     * c() never resets the flag, so calling a(Context) after c() does not repeat setup.
     */
    void c() {
        g_2.a();
        com.brimevik.o0mid.l0ibrary.app00lovin.internal.a_2.a().d();
    }
}
