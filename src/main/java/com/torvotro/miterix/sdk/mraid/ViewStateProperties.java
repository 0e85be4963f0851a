/*
 * Wraps one ViewState. describe places its lower-cased name between fixed fragments, and
 * ResizeCommand fires one holding RESIZED when it first enters that state.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public class ViewStateProperties extends JsonValue {
   public final ViewState state;

   public ViewStateProperties(ViewState state) {
      this.state = state;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[]{25914, 73, 78, 91, 78, 95, 0, 26, 29}));
      builder.append(this.state.toString().toLowerCase());
      builder.append(decrypt_string.decrypt(new int[]{16796, 187}));
      return builder.toString();
   }
}
