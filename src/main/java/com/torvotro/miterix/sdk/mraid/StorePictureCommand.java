/*
 * Handles a store-picture request from a URL parameter. A null URL, or one equal to a fixed
 * string, fires a STORE_PICTURE error and a debug log. Otherwise there are three paths. When
 * DeviceInfo.isRestricted returns false, it fires an error and logs. When the current context is
 * an Activity, it shows a confirmation dialog whose positive button hands the URL to
 * OpenUrlClickListener. In any other context, it posts a toast to the main handler and calls
 * storePicture directly. getName reports a value taken from params.
 */
package com.torvotro.miterix.sdk.mraid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.common.decrypt_string;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.DeviceInfo;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.web.AdWebView;
import com.miterix.sdk.web.OpenUrlClickListener;
import com.miterix.sdk.web.ToastRunnable;

import java.util.Map;

public class StorePictureCommand extends MraidAsyncCommand {
   public StorePictureCommand(Map<String, String> params, AdWebView webView, FloatPoint point) {
      super(params, webView, point);
   }

   @Override
   public void execute() {
      String url = this.params.get(decrypt_string.decrypt(new int[]{13898, 63, 56, 35}));
      // Both a missing key and the one fixed value go to the error branch at the end.
      if (url != null && !decrypt_string.decrypt(new int[]{59357}).equals(url)) {
         AdWebView adWebView = this.webView;
         // The context is fetched once here for the instanceof test; the dialog builder fetches it
         // again.
         Context context = adWebView.getCurrentContext();
         // The error branch runs when isRestricted returns false, so storing proceeds only when it
         // returns true.
         if (!DeviceInfo.isRestricted()) {
            adWebView.fireErrorEvent(MraidAction.STORE_PICTURE, decrypt_string.decrypt(new int[]{61070, 203, 252, 252, 225, 252, 174, 234, 225, 249, 224, 226,
                    225, 239, 234, 231, 224, 233, 174, 232, 231, 226, 235, 174, 163, 174, 250, 230, 235, 174, 234,
                    235, 248, 231, 237, 235, 174, 234, 225, 235, 253, 174, 224, 225, 250, 174, 230, 239, 248, 235,
                    174, 239, 224, 174, 221, 202, 174, 237, 239, 252, 234, 174, 227, 225, 251, 224, 250, 235, 234,
                    162, 174, 225, 252, 174, 250, 230, 235, 174, 207, 224, 234, 252, 225, 231, 234, 174, 254, 235,
                    252, 227, 231, 253, 253, 231, 225, 224, 174, 231, 253, 174, 224, 225, 250, 174, 233, 252, 239,
                    224, 250, 235, 234, 160}));
            IAlog.debug(decrypt_string.decrypt(new int[]{11513, 188, 139, 139, 150, 139, 217, 157, 150, 142, 151, 149,
                    150, 152, 157, 144, 151, 158, 217, 159, 144, 149, 156, 215, 217, 169, 149, 156, 152, 138, 156,
                    217, 154, 145, 156, 154, 146, 217, 144, 159, 217, 141, 145, 156, 217, 184, 151, 157, 139, 150,
                    144, 157, 217, 137, 156, 139, 148, 144, 138, 138, 144, 150, 151, 217, 144, 138, 217, 151, 150,
                    141, 217, 158, 139, 152, 151, 141, 156, 157, 213, 217, 150, 139, 217, 148, 152, 128, 155, 156,
                    217, 141, 145, 156, 217, 157, 156, 143, 144, 154, 156, 217, 157, 150, 156, 138, 217, 151, 150,
                    141, 217, 145, 152, 143, 156, 217, 152, 151, 217, 170, 189, 217, 154, 152, 139, 157, 217, 148,
                    150, 140, 151, 141, 156, 157, 198, 217}), new Object[0]);
         } else if (context instanceof Activity) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(adWebView.getCurrentContext())).setTitle(decrypt_string.decrypt(new int[]{41532, 111, 93, 74, 89, 28, 117, 81, 93, 91, 89})).setMessage(decrypt_string.decrypt(new int[]{4538, 254, 213, 205, 212, 214, 213, 219, 222, 154,
                    211, 215, 219, 221, 223, 154, 206, 213, 154, 234, 211, 217, 206, 207, 200, 223, 154, 221, 219,
                    214, 214, 223, 200, 195, 133}));
            // The negative button has no listener, so it only dismisses the dialog.
            // setCancelable(true) also lets the back key dismiss it, with nothing stored.
            builder = builder.setNegativeButton(decrypt_string.decrypt(new int[]{11143, 196, 230, 233, 228, 226, 235}), null);
            OpenUrlClickListener clickListener = new OpenUrlClickListener(adWebView, url);
            // Nothing is stored here; storing happens only if the user presses the positive
            // button, through OpenUrlClickListener given the web view and URL.
            builder.setPositiveButton(decrypt_string.decrypt(new int[]{22255, 160, 132, 142, 150}), clickListener).setCancelable(true).show();
         } else {
            // An AlertDialog needs an Activity context, so here the picture is stored without
            // asking. The toast goes through the main handler to reach the UI thread, and
            // storePicture runs right after posting, possibly before the toast shows.
            AsyncExecutor.mainHandler.post(new ToastRunnable(adWebView, decrypt_string.decrypt(new int[]{8018, 22, 61, 37, 60, 62, 61, 51, 54, 59, 60, 53, 114, 59, 63,
                    51, 53, 55, 114, 38, 61, 114, 2, 59, 49, 38, 39, 32, 55, 114, 53, 51, 62, 62, 55, 32, 43, 124,
                    124, 124})));
            adWebView.storePicture(url);
         }
      } else {
         // A missing or rejected URL fires the error event and a debug log, and nothing is stored.
         this.webView.fireErrorEvent(MraidAction.STORE_PICTURE, decrypt_string.decrypt(new int[]{2917, 44, 8, 4, 2, 0, 69, 6, 4, 11, 66, 17, 69, 7, 0, 69, 22, 17,
                 10, 23, 0, 1, 69, 18, 12, 17, 13, 69, 11, 16, 9, 9, 69, 10, 23, 69, 0, 8, 21, 17, 28, 69, 48, 55,
                 41}));
         IAlog.debug(decrypt_string.decrypt(new int[]{1173, 216, 231, 244, 252, 241, 181, 198, 225, 250, 231, 240, 181,
                 197, 252, 246, 225, 224, 231, 240, 181, 184, 220, 251, 227, 244, 249, 252, 241, 181, 192, 199, 220,
                 181}), new Object[0]);
      }
   }

   /**
    * Returns a params entry rather than a fixed command name, so the name is null when that key is
    * absent.
    */
   @Override
   public String getName() {
      return this.params.get(decrypt_string.decrypt(new int[]{4642, 87, 80, 75}));
   }
}
