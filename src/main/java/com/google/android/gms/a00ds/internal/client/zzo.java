/*
 * Supplies one shared comparator instance for ranking rating strings.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.RequestConfiguration;

import java.util.Comparator;
import java.util.List;

// Orders content ratings by their position in RequestConfiguration.zza.
public final class zzo implements Comparator {
   public static final zzo zza = new zzo();

   private zzo() {
   }

   @Override
   public final int compare(Object first, Object second) {
      String firstRating = (String)first;
      String secondRating = (String)second;
      List ratings = RequestConfiguration.zza;
      // indexOf gives -1 for null or unlisted ratings, so they rank below every listed one; for
      // example, index 2 against an unlisted rating gives 2 - (-1) = 3.
      return ratings.indexOf(firstRating) - ratings.indexOf(secondRating);
   }
}
