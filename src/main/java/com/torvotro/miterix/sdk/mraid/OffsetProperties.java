/*
 * Holds an immutable pair of integer offsets. describe builds its text from fixed fragments with
 * offsetX and then offsetY between them, and JsonValue.toString post-processes that text.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class OffsetProperties extends JsonValue {
   public final int offsetX;
   public final int offsetY;

   /**
    * There is no range check, so zero or negative offsets are stored and printed exactly as given.
    */
   public OffsetProperties(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[]{41644, 223, 207, 222, 201, 201, 194, 255, 197, 214, 201, 150, 140, 215, 140, 219, 197, 200, 216, 196, 150, 140}));
      builder.append(this.offsetX);
      builder.append(decrypt_string.decrypt(new int[]{51721, 37, 41, 97, 108, 96, 110, 97, 125, 51, 41}));
      builder.append(this.offsetY);
      builder.append(decrypt_string.decrypt(new int[]{51552, 64, 29}));
      return builder.toString();
   }
}
