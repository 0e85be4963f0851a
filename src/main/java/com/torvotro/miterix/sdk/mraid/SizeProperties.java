/*
 * Holds an immutable width and height. describe writes width then height between fixed fragments,
 * with no unit conversion, and JsonValue.toString post-processes the text.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class SizeProperties extends JsonValue {
   public final int width;
   public final int height;

   /**
    * Values are stored as given; zero or negative sizes are accepted.
    */
   public SizeProperties(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[]{44724, 217, 213, 204, 231, 221, 206, 209, 142, 148, 207, 148, 195, 221, 208, 192, 220, 142, 148}));
      builder.append(this.width);
      builder.append(decrypt_string.decrypt(new int[]{4176, 124, 112, 56, 53, 57, 55, 56, 36, 106, 112}));
      builder.append(this.height);
      builder.append(decrypt_string.decrypt(new int[]{32284, 60, 97}));
      return builder.toString();
   }
}
