package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of an asset (zzdnn.zzo) without the entries that gave none (null), in their order.
 */
final class zzdni implements zzftn<List, List> {
    static final zzdni zza = new zzdni();

    private zzdni() {
    }

    @Override
    public final List apply(List images) {
        List loaded = new ArrayList();
        for (Object image : images) {
            if (image != null) {
                loaded.add(image);
            }
        }
        return loaded;
    }
}
