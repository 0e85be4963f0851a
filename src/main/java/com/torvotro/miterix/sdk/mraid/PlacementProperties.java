/*
 * Wraps one AdWebView.Placement2 value. describe puts its toString text, lower-cased, between two
 * fixed fragments.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;
import com.miterix.sdk.web.AdWebView;

public class PlacementProperties extends JsonValue {
   public final AdWebView.Placement2 placement;

   public PlacementProperties(AdWebView.Placement2 placement) {
      this.placement = placement;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[]{40324, 244, 232, 229, 231, 225, 233, 225, 234, 240, 208, 253, 244, 225, 190, 164, 163}));
      // toLowerCase with no Locale argument follows the device's default locale.
      builder.append(this.placement.toString().toLowerCase());
      builder.append(decrypt_string.decrypt(new int[]{27648, 39}));
      return builder.toString();
   }
}
