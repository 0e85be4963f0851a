/*
 * Holds left and top integers, and describe writes left then top between fixed fragments.
 * ResizeCommand fills it with the resized width and height converted back to dp.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class PositionProperties extends JsonValue {
   public final int left;
   public final int top;

   public PositionProperties(int left, int top) {
      this.left = left;
      this.top = top;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[]{16999, 6, 3, 52, 14, 29, 2, 93, 71, 28, 71, 16, 14, 3, 19, 15, 93, 71}));
      builder.append(this.left);
      builder.append(decrypt_string.decrypt(new int[]{47229, 81, 93, 21, 24, 20, 26, 21, 9, 71, 93}));
      builder.append(this.top);
      builder.append(decrypt_string.decrypt(new int[]{32293, 5, 88}));
      return builder.toString();
   }
}
