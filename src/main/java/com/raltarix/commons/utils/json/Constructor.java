package com.raltarix.commons.utils.json;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u000f\u0010\u0003\u001a\u00028\0H&\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/raltarix/commons/utils/json/Constructor;",
        "T", "", "construct", "()Ljava/lang/Object;", "media_release"}, k = 1, mv = {1, 5, 1})
public interface Constructor<T> {
    T construct();

}
