/*
 * Reads one string parameter, counts it as on only when it equals one fixed string, and passes
 * that flag to the AdWebView's setCustomClose. When MiterixAdManager reports a child user, false
 * is passed instead. The command is synchronous.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

public class ChildModeCommand extends MraidCommand {
   public ChildModeCommand(Map<String, String> params, AdWebView webView, FloatPoint point) {
      super(params, webView, point);
   }

   @Override
   public boolean isAsync() {
      return false;
   }

   @Override
   public void execute() {
      Object value = this.params.get(decrypt_string.decrypt(new int[]{7426, 113, 106, 109, 119, 110, 102, 87, 113, 103, 65, 119,
              113, 118, 109, 111, 65, 110, 109, 113, 103}));
      // equals is called on the constant, so a missing parameter (null) yields false rather than
      // throwing.
      boolean requested = decrypt_string.decrypt(new int[]{42018, 86, 80, 87, 71}).equals(value);
      // Never enabled when the current user is a child
      boolean enabled = MiterixAdManager.isCurrentUserAChild() ? false : requested;
      this.webView.setCustomClose(enabled);
   }
}
