/*
 * Handles the broadcasts that ScreenStateManager registers for. Under the manager's lock it reads
 * whether the keyguard is locked, sets the manager's screenOn according to the action, and then
 * calls every listener with the resulting value. Because the lock is shared with the synchronized
 * register, updates and notifications stay ordered against registration.
 */
package com.miterix.sdk.util;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;

public class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateManager manager;

    public ScreenStateReceiver(ScreenStateManager screenStateManager) {
        this.manager = screenStateManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ScreenStateManager screenStateManager = this.manager;
        IAlog.debug(decrypt_string.decrypt(new int[]{34775, 242, 164, 184, 185, 133, 178, 180, 178, 190, 161, 178, 249, 247, 182, 180, 163, 190, 184, 185, 247, 234, 247, 242, 164}), IAlog.tagOf(screenStateManager), intent.getAction());
        synchronized (this.manager) {
            // A failing keyguard query, including a null KeyguardManager, is treated as unlocked.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(decrypt_string.decrypt(new int[]{55163, 16, 30, 2, 28, 14, 26, 9, 31}));
            boolean keyguardLocked;
            try {
                keyguardLocked = keyguardManager.isKeyguardLocked();
            } catch (Exception e) {
                IAlog.debug(decrypt_string.decrypt(new int[]{59991, 114, 36, 17, 54, 62, 59, 50, 51, 119, 35, 56, 119, 48, 50, 35, 119, 59, 56, 52, 60, 119, 36, 52, 37, 50, 50, 57, 119, 36, 35, 54, 35, 34, 36}), IAlog.tagOf(this.manager));
                keyguardLocked = false;
            }
            // Only three actions change screenOn. The first sets it true, the second sets it false
            // only when the keyguard is not locked, and the third sets it false unconditionally.
            // Any other action leaves the value as it was, but listeners are still notified.
            if (decrypt_string.decrypt(new int[]{21412, 197, 202, 192, 214, 203, 205, 192, 138, 205, 202, 208, 193, 202, 208, 138, 197, 199, 208, 205, 203, 202, 138, 247, 231, 246, 225, 225, 234, 251, 235, 226, 226}).equals(intent.getAction())) {
                this.manager.screenOn = true;
            } else if (decrypt_string.decrypt(new int[]{40833, 224, 239, 229, 243, 238, 232, 229, 175, 232, 239, 245, 228, 239, 245, 175, 224, 226, 245, 232, 238, 239, 175, 210, 194, 211, 196, 196, 207, 222, 206, 207}).equals(intent.getAction()) && !keyguardLocked) {
                this.manager.screenOn = false;
            } else if (decrypt_string.decrypt(new int[]{25684, 53, 58, 48, 38, 59, 61, 48, 122, 61, 58, 32, 49, 58, 32, 122, 53, 55, 32, 61, 59, 58, 122, 1, 7, 17, 6, 11, 4, 6, 17, 7, 17, 26, 0}).equals(intent.getAction())) {
                this.manager.screenOn = false;
            }
            IAlog.debug(decrypt_string.decrypt(new int[]{18847, 186, 236, 209, 250, 232, 191, 236, 252, 237, 250, 250, 241, 191, 236, 235, 254, 235, 250, 191, 246, 236, 191, 243, 240, 252, 244, 250, 251, 165, 191, 186, 236, 177, 191, 241, 234, 242, 253, 250, 237, 191, 240, 249, 191, 243, 246, 236, 235, 250, 241, 250, 237, 236, 165, 191, 186, 251}), IAlog.tagOf(this.manager), Boolean.valueOf(this.manager.screenOn), Integer.valueOf(this.manager.listeners.size()));
            // Listeners run inside onReceive while the lock is held, so a slow listener delays
            // register calls and later broadcasts.
            for (ScreenStateManager.StateListener listener : this.manager.listeners) {
                listener.onStateChanged(this.manager.screenOn);
            }
        }
    }
}
