/*
 * Reads two parameters and forwards them to the AdWebView's setOrientationProperties: a flag
 * saying whether orientation may change, and an orientation string passed through unchanged. The
 * command is synchronous.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

public class OrientationCommand extends MraidCommand {
   public OrientationCommand(Map<String, String> params, AdWebView webView, FloatPoint point) {
      super(params, webView, point);
   }

   @Override
   public boolean isAsync() {
      return false;
   }

   @Override
   public void execute() {
      String key = decrypt_string.decrypt(new int[]{36796, 221, 208, 208, 211, 203, 243, 206, 213, 217, 210, 200,
            221, 200, 213, 211, 210, 255, 212, 221, 210, 219, 217});
      // allowChange defaults to true when params is null or lacks the key. It becomes false only
      // when the value equals one fixed string, so any other value, empty included, allows change.
      boolean allowChange;
      if (this.params != null && this.params.containsKey(key)) {
         Object value = this.params.get(key);
         allowChange = !decrypt_string.decrypt(new int[]{47589, 131, 132, 137, 150, 128}).equals(value);
      } else {
         allowChange = true;
      }

      // A missing key passes null as the orientation.
      String orientation = this.params.get(decrypt_string.decrypt(new int[]{37437, 91, 82, 79, 94, 88, 114, 79, 84, 88, 83,
            73, 92, 73, 84, 82, 83}));
      this.webView.setOrientationProperties(allowChange, orientation);
   }
}
