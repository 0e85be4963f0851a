/*
 * Reports a view's on-screen rectangle and walks its direct children for a visitor. zza reads the
 * view's width, height and screen position and passes them to zzfmq.zza, which scales them by
 * display density. zzb hands each child of a ViewGroup to the visitor's zza, passing this object
 * and the caller's JSON object along. It visits children either in index order, or grouped by
 * elevation when condition1 is set on API 21 or later.
 */
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class zzfmj implements zzfmg {
    /**
     * Reused buffer for getLocationOnScreen; it is overwritten on every zza call, so its values
     * are only valid until the next call.
     */
    private final int[] zza = new int[2];

    @Override
    public final JSONObject zza(View view) {
        // A null view yields an all-zero rectangle instead of failing.
        if (view == null) {
            return zzfmq.zza(0, 0, 0, 0);
        }
        int[] copyResult = this.zza;
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        view.getLocationOnScreen(copyResult);
        return zzfmq.zza(copyResult[0], copyResult[1], viewWidth, viewHeight);
    }

    @Override
    public final void zzb(View view, JSONObject obj, zzfmf visitor, boolean condition1, boolean condition2) {
        int i;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // getZ exists only from API 21, so older devices, or callers passing condition1 false,
            // get plain index order.
            if (!condition1 || Build.VERSION.SDK_INT < 21) {
                for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                    visitor.zza(viewGroup.getChildAt(i2), this, obj, condition2);
                }
                return;
            }
            // Group the children by Z value and visit the groups from the lowest Z upwards.
            HashMap hashMap = new HashMap();
            for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                View childAt = viewGroup.getChildAt(i3);
                ArrayList list = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));

                ArrayList arrayList;
                if (list == null) {
                    arrayList = new ArrayList();
                    hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
                } else {
                    arrayList = list;
                }
                arrayList.add(childAt);
            }
            // Sorting the Float keys ascending sets the group order; children in one group keep
            // their index order. Example: children with Z 2, 0, 0 are visited as index 1, index 2,
            // then index 0.
            List arrayList2 = new ArrayList<>(hashMap.keySet());
            Collections.sort(arrayList2);

            for (i = 0; i < arrayList2.size(); i++) {
                ArrayList<View> zList = (ArrayList<View>) hashMap.get(arrayList2.get(i));

                for (int j = 0; j < zList.size(); j++) {
                    visitor.zza(zList.get(j), this, obj, condition2);
                }
            }
        }
    }
}
