// Stand-in for the play-services predicate interface (served only as an AAR, not fetched).
package com.google.android.gms.common.util;

public interface Predicate<T> {
    boolean apply(T input);
}
