/*
 * Runs off the main thread, started by SdkState.startInit. It works in three independently guarded
 * steps, so a failure in one is logged and the next still runs. First, if AuthorityController
 * grants the decrypted permission, it records whether a named package is enabled through
 * ContextUtils.setNetworkStateCode. Next, it loads the cached config for the current app key,
 * falling back to a default, and posts it to the handler as message 9. Last, it initializes
 * ContextUtils and restores ConfigCache using the owner's context and app key.
 */
package com.meldabex.msdk.foundation.controller;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ContextUtils;

final class InitTask implements Runnable {
    final SdkState owner;
    final Handler handler;

    InitTask(SdkState owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {

        com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController controller = com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance();
        String str = decrypt_string.decrypt(new int[]{32741, 132, 144, 145, 141, 138, 151, 140, 145, 156, 186, 129, 128, 147, 140, 134, 128, 186, 140, 129});

        if (controller.hasAuthority(str)) {

            try {
                PackageManager packageManager = owner.context.getPackageManager();
                String str3 = decrypt_string.decrypt(new int[]{61847, 244, 248, 250, 185, 246, 249, 243, 229, 248, 254, 243, 185, 225, 242, 249, 243, 254, 249, 240});

                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed. That case is mapped to code 0 below.
                android.content.pm.ApplicationInfo info = packageManager.getApplicationInfo(str3, 0);

                // state: 1 enabled, 2 disabled, 0 when the package is not found
                int state = info.enabled ? 1 : 2;
                ContextUtils.setNetworkStateCode(state);
            } catch (PackageManager.NameNotFoundException exception) {
                ContextUtils.setNetworkStateCode(0);
            } catch (Throwable jex) {
                String str5 = jex.getMessage();
                Logger2.d(SdkState.TAG, str5);
            }
        }
        try {
            // The key comes from getAppKey, so an empty field falls back to the stored preference
            // value or to its default.
            EntryFields entry = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());

            EntryFields entry1;
            if (entry == null) {
                entry1 = ConfigCache.getInstance().createDefaultConfig();
            } else {
                entry1 = entry;
            }
            Message msg = Message.obtain();
            msg.obj = entry1;
            // The receiving handler must check for what 9. obj is never null because a default
            // config replaces a missing one.
            msg.what = 0x9;

            handler.sendMessage(msg);
        } catch (Exception jex) {
            String str5 = jex.getMessage();
            Logger2.d(SdkState.TAG, str5);
        }

        try {
            ContextUtils.initialize(owner.context);
            // This runs after the message is posted, so the handler may process the config before
            // restore finishes.
            ConfigCache.restore(owner.context, owner.appKey);
        } catch (Exception jex) {
            String jstr = jex.getMessage();
            Logger2.d(SdkState.TAG, jstr);
        }
    }
}
