/*
 * Compares two Bundles by content, going into nested Bundles and comparing arrays element by
 * element.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Array;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzcbo {
   public static boolean zza(Bundle first, Bundle second) {
      // Two null bundles count as equal; one null and one non-null bundle do not.
      if (first != null && second != null) {
         if (first.size() != second.size()) {
            return false;
         } else {
            // Equal sizes and every key of first being found in second mean the key sets match, so
            // second's keys need no separate pass.
            for (String key : first.keySet()) {
               if (!second.containsKey(key)) {
                  return false;
               }

               Object firstValue = first.get(key);
               Object secondValue = second.get(key);
               if (firstValue != null && secondValue != null) {
                  boolean isBundle = firstValue instanceof Bundle;
                  if (isBundle) {
                     // A nested Bundle is compared by recursion and only matches another Bundle.
                     if (!(secondValue instanceof Bundle) || !zza((Bundle)firstValue, (Bundle)secondValue)) {
                        return false;
                     }
                  } else if (firstValue.getClass().isArray()) {
                     // Reflection handles primitive and object arrays alike; elements are compared
                     // with Objects.equal, so nested arrays inside them are compared with their
                     // own equals.
                     int length = Array.getLength(firstValue);
                     if (!secondValue.getClass().isArray() || length != Array.getLength(secondValue)) {
                        return false;
                     }

                     for (int i = 0; i < length; ++i) {
                        if (!Objects.equal(Array.get(firstValue, i), Array.get(secondValue, i))) {
                           return false;
                        }
                     }
                  } else if (!firstValue.equals(secondValue)) {
                     return false;
                  }
               } else {
                  return firstValue == null && secondValue == null;
               }
            }

            return true;
         }
      } else {
         return first == null && second == null;
      }
   }
}
