/*
 * A synchronous command that reads none of its params itself and only calls setResizeProperties on
 * the AdWebView.
 */
package com.torvotro.miterix.sdk.mraid;

import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

public class SetResizePropertiesCommand extends MraidCommand {
   public SetResizePropertiesCommand(Map<String, String> params, AdWebView webView, FloatPoint point) {
      super(params, webView, point);
   }

   @Override
   public boolean isAsync() {
      return false;
   }

   @Override
   public void execute() {
      this.webView.setResizeProperties();
   }
}
