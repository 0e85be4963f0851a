/*
 * Runs a one-time setup of the listed singletons and utilities with an Android Context, guarded by
 * an instance flag, and stops the module registry on shutdown. init always runs the context check
 * first. It then sets the flag and calls the initializers in a fixed order, ending with the event
 * bridge and the module registry. shutdown does not clear the flag, so a later init on the same
 * instance does not repeat the setup.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2;

import android.content.Context;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.ConfigManager;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.EventBridge;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.ModuleRegistry;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.NetworkMonitor;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.DeviceInfoUtils;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.LogUtils2;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.PreferenceUtils;

public class SdkInitializer {
   /**
    * The flag is per instance, so separate SdkInitializer objects each run the setup once.
    */
   private boolean initialized;

   private void logWarning(Context context) {
      LogUtils2.checkContext(context, decrypt_string.decrypt(new int[]{13441, 192,
              241, 241, 237, 232, 226, 224, 245, 232, 238, 239, 161,
              194, 238, 239, 245, 228, 249, 245, 161, 226, 224, 239,
              239, 238, 245, 161, 227, 228, 161, 239, 244, 237, 237}));
   }

   String getConfigKey() {
      return decrypt_string.decrypt(new int[]{52034, 115, 108, 118,
              108, 118, 111, 0, 59, 54, 39, 38, 35, 44, 33, 39, 112});
   }

   void init(Context context) {
      // Runs on every call, including repeat calls after the first init.
      this.logWarning(context);
      if (!this.isInitialized()) {
         // The flag is set before the calls below, so if one of them throws, the instance still
         // counts as initialized and later calls skip the setup.
         this.setInitialized(true);
         ConfigManager.getInstance().init(context);
         NetworkMonitor.getInstance().init(context);
         DeviceInfoUtils.init(context);
         JsonUtils.init(context);
         PreferenceUtils.init(context);
         EventBridge.getInstance().init(context);
         ModuleRegistry.getInstance().init(context);
      }
   }

   void setInitialized(boolean initialized) {
      this.initialized = initialized;
   }

   boolean isInitialized() {
      return this.initialized;
   }

   void shutdown() {
      LogUtils2.checkState();
      // Only the module registry is stopped; the other components set up in init are left as they
      // are.
      ModuleRegistry.getInstance().stop();
   }
}
