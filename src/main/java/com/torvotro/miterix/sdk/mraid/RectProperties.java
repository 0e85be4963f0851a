/*
 * Holds an immutable rectangle of four integers. describe writes width, height, left and top in
 * that order between fixed fragments, and JsonValue.toString post-processes the result.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class RectProperties extends JsonValue {
   public final int left;
   public final int top;
   public final int height;
   public final int width;

   /**
    * Arguments come in the order width, height, left, top, not the field order. For example, new
    * RectProperties(320, 50, 0, 0) is a 320 by 50 rectangle at the origin.
    */
   public RectProperties(int width, int height, int left, int top) {
      this.left = left;
      this.top = top;
      this.height = height;
      this.width = width;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[]{48958, 93, 75, 76, 76, 91, 80, 74, 110, 81, 77, 87, 74, 87, 81, 80, 4, 30, 69, 30, 70, 4, 30}));
      builder.append(this.width);
      builder.append(decrypt_string.decrypt(new int[]{1734, 234, 230, 191, 252, 230}));
      builder.append(this.height);
      builder.append(decrypt_string.decrypt(new int[]{53866, 70, 74, 29, 3, 14, 30, 2, 80, 74}));
      builder.append(this.left);
      builder.append(decrypt_string.decrypt(new int[]{20877, 161, 173, 229, 232, 228, 234, 229, 249, 183, 173}));
      builder.append(this.top);
      builder.append(decrypt_string.decrypt(new int[]{2147, 67, 30}));
      return builder.toString();
   }
}
