/*
 * Base type for values that render their own text through describe. toString replaces every match
 * of a fixed regular expression in that text with a fixed fallback string, and returns the
 * fallback alone when describe yields null.
 */
package com.torvotro.miterix.sdk.mraid;

import com.common.decrypt_string;

public abstract class JsonValue {
   public abstract String describe();

   @Override
   public String toString() {
      String description = this.describe();
      String fallback = decrypt_string.decrypt(new int[]{14362});
      return description != null
              ? description.replaceAll(decrypt_string.decrypt(new int[]{24984, 195, 198, 249, 181, 226, 217, 181, 194, 168, 181,
              161, 199, 180, 162, 196, 235, 196, 227, 196, 229, 196, 191, 196, 186, 197}), fallback) : fallback;
   }
}
