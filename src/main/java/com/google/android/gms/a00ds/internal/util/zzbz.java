/*
 * Static helpers that turn Android views and touch points into JSON objects of positions, sizes,
 * visible regions, text style and container details, plus a few boolean checks driven by flag
 * values read through zzba.zzc().zza(...). The class holds no state, and each method builds and
 * returns a fresh result. zzj supplies on-screen locations, zzk turns a visible Rect into a JSON
 * object, and zzl encodes layout-parameter sizes for zzd and zzg. Most JSON failures are logged or
 * swallowed, and the caller gets whatever part of the object was already filled.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzfdu;
import com.google.android.gms.internal.ads.zzftk;
import com.google.android.gms.internal.ads.zzful;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbz {
    /**
     * Maps a touch event to coordinates relative to the container's top-left on screen. The raw
     * screen coordinates are truncated to int, then the container's on-screen location is
     * subtracted. For example, raw (300.7, 500.2) with the container at (100, 200) gives (200,
     * 300). A null container gives location (0, 0), so the raw coordinates come back unchanged.
     */
    public static Point zza(MotionEvent event, View container) {
        int[] location = zzj(container);
        return new Point(((int) event.getRawX()) - location[0], ((int) event.getRawY()) - location[1]);
    }

    public static WindowManager.LayoutParams zzb() {
        // The five-argument constructor takes width, height, type, flags and format. Both sizes
        // are WRAP_CONTENT (-2), type and flags start at 0, and the pixel format is -2
        // (PixelFormat.TRANSPARENT).
        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        // The window flags are not fixed here; they come from the zzhS flag value.
        overlayParams.flags = ((Integer) zzba.zzc().zza(zzbdc.zzhS)).intValue();
        // Replaces the 0 given to the constructor with 2, which is TYPE_APPLICATION.
        overlayParams.type = 2;
        // 8388659 is 0x800033, which is Gravity.TOP | Gravity.START. The overlay is anchored at
        // the top-left in left-to-right layouts.
        overlayParams.gravity = 8388659;
        return overlayParams;
    }

    /**
     * Combines a selector string with both coordinate pairs. Each pair is passed through
     * zzay.zzb().zzb together with the context before it is stored.
     */
    public static JSONObject zzc(String selector, Context context, Point relativePoint, Point absolutePoint) {
        JSONObject clickJson = null;
        try {
            clickJson = new JSONObject();
            JSONObject positionJson = null;
            try {
                JSONObject positions = new JSONObject();
                positions.put(decrypt_string.decrypt(new int[]{52852, 12}), zzay.zzb().zzb(context, absolutePoint.x));
                positions.put(decrypt_string.decrypt(new int[]{37187, 58}), zzay.zzb().zzb(context, absolutePoint.y));
                positions.put(decrypt_string.decrypt(new int[]{45737, 218, 221, 200, 219, 221, 246, 209}), zzay.zzb().zzb(context, relativePoint.x));
                positions.put(decrypt_string.decrypt(new int[]{41709, 158, 153, 140, 159, 153, 178, 148}), zzay.zzb().zzb(context, relativePoint.y));
                // positionJson is assigned only after all four puts succeed. On a JSONException it
                // stays null, and the later put of a null value stores no entry under that key.
                positionJson = positions;
            } catch (JSONException e) {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{40791, 18, 37, 37, 56, 37, 119, 56, 52, 52, 34, 37, 37, 50, 51, 119, 32, 63, 62, 59, 50, 119, 39, 34, 35, 35, 62, 57, 48, 119, 36, 62, 48, 57, 54, 59, 36, 119, 62, 57, 35, 56, 119, 29, 4, 24, 25, 119, 56, 53, 61, 50, 52, 35, 121}), e);
            }
            clickJson.put(decrypt_string.decrypt(new int[]{52723, 144, 159, 154, 144, 152, 172, 131, 156, 154, 157, 135}), positionJson);
            clickJson.put(decrypt_string.decrypt(new int[]{32237, 140, 158, 158, 136, 153, 178, 132, 137}), selector);
            return clickJson;
        } catch (Exception e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{25876, 81, 102, 102, 123, 102, 52, 123, 119, 119, 97, 102, 102, 113, 112, 52, 99, 124, 125, 120, 113, 52, 115, 102, 117, 118, 118, 125, 122, 115, 52, 119, 120, 125, 119, 127, 52, 103, 125, 115, 122, 117, 120, 103, 58}), e);
            return clickJson;
        }
    }

    /**
     * Describes every still-live view in clickViewReferences, keyed by its map key, with frame and
     * visible-region geometry measured against rootView. A null map or a null rootView gives an
     * empty object. A view whose WeakReference has been cleared is skipped, and a JSONException
     * while describing one view is logged and drops only that view.
     */
    public static JSONObject zzd(Context context, Map<String, WeakReference<View>> clickViewReferences, Map<String, WeakReference<View>> updateViewReferences, View rootView, ImageView.ScaleType scaleType) {
        JSONObject result = new JSONObject();
        if (clickViewReferences != null && rootView != null) {
            // The root location is read once, before the loop. Every view's x and y below is its
            // screen location minus this value, so the offsets are relative to the root.
            int[] rootLocation = zzj(rootView);
            for (Map.Entry<String, WeakReference<View>> viewEntry : clickViewReferences.entrySet()) {
                View view = viewEntry.getValue().get();
                if (view != null) {
                    int[] viewLocation = zzj(view);
                    JSONObject viewJson = new JSONObject();
                    JSONObject frameJson = new JSONObject();
                    try {
                        frameJson.put(decrypt_string.decrypt(new int[]{397, 250, 228, 233, 249, 229}), zzay.zzb().zzb(context, view.getMeasuredWidth()));
                        frameJson.put(decrypt_string.decrypt(new int[]{57263, 199, 202, 198, 200, 199, 219}), zzay.zzb().zzb(context, view.getMeasuredHeight()));
                        // Example: a view at screen (120, 400) under a root at (0, 100) is stored
                        // as (120, 300), each passed through zzay.zzb().zzb.
                        frameJson.put(decrypt_string.decrypt(new int[]{31306, 50}), zzay.zzb().zzb(context, viewLocation[0] - rootLocation[0]));
                        frameJson.put(decrypt_string.decrypt(new int[]{35400, 49}), zzay.zzb().zzb(context, viewLocation[1] - rootLocation[1]));
                        frameJson.put(decrypt_string.decrypt(new int[]{49919, 141, 154, 147, 158, 139, 150, 137, 154, 160, 139, 144}), decrypt_string.decrypt(new int[]{13259, 170, 175, 148, 189, 162, 174, 188}));
                        viewJson.put(decrypt_string.decrypt(new int[]{48913, 119, 99, 112, 124, 116}), frameJson);
                        JSONObject visibleJson = new JSONObject();
                        Rect localRect = new Rect();
                        // getLocalVisibleRect returns false when no part of the view is visible.
                        // In that case a zero-size region is written at the view's root-relative
                        // position instead of calling zzk.
                        if (view.getLocalVisibleRect(localRect)) {
                            // The rect here is in the view's own coordinates, so zzk's x and y are
                            // offsets inside the view, not offsets from the root.
                            visibleJson = zzk(context, localRect);
                        } else {
                            visibleJson.put(decrypt_string.decrypt(new int[]{397, 250, 228, 233, 249, 229}), 0);
                            visibleJson.put(decrypt_string.decrypt(new int[]{57263, 199, 202, 198, 200, 199, 219}), 0);
                            visibleJson.put(decrypt_string.decrypt(new int[]{31306, 50}), zzay.zzb().zzb(context, viewLocation[0] - rootLocation[0]));
                            visibleJson.put(decrypt_string.decrypt(new int[]{35400, 49}), zzay.zzb().zzb(context, viewLocation[1] - rootLocation[1]));
                            visibleJson.put(decrypt_string.decrypt(new int[]{49919, 141, 154, 147, 158, 139, 150, 137, 154, 160, 139, 144}), decrypt_string.decrypt(new int[]{13259, 170, 175, 148, 189, 162, 174, 188}));
                        }
                        viewJson.put(decrypt_string.decrypt(new int[]{17017, 15, 16, 10, 16, 27, 21, 28, 38, 27, 22, 12, 23, 29, 10}), visibleJson);
                        // Extra details are reported only for one specific asset key
                        if (viewEntry.getKey().equals(decrypt_string.decrypt(new int[]{65529, 202, 201, 200, 201}))) {
                            if (((Boolean) zzba.zzc().zza(zzbdc.zzhM)).booleanValue()) {
                                viewJson.put(decrypt_string.decrypt(new int[]{47121, 124, 116, 117, 120, 112, 103, 120, 116, 102, 78, 118, 99, 112, 97, 121, 120, 114, 98, 78, 124, 112, 101, 99, 120, 105}), view.getMatrix().toShortString());
                            }
                            if (((Boolean) zzba.zzc().zza(zzbdc.zzhN)).booleanValue()) {
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                // zzl minus one yields 3 for WRAP_CONTENT, 2 for MATCH_PARENT and
                                // 1 for a fixed size. The view must have layout params, or the
                                // width read throws.
                                viewJson.put(decrypt_string.decrypt(new int[]{38216, 62, 33, 45, 63, 23, 63, 33, 44, 60, 32, 23, 36, 41, 49, 39, 61, 60, 23, 60, 49, 56, 45}), zzl(layoutParams.width) - 1);
                                viewJson.put(decrypt_string.decrypt(new int[]{29218, 84, 75, 71, 85, 125, 74, 71, 75, 69, 74, 86, 125, 78, 67, 91, 77, 87, 86, 125, 86, 91, 82, 71}), zzl(layoutParams.height) - 1);
                            }
                            if (((Boolean) zzba.zzc().zza(zzbdc.zzhO)).booleanValue()) {
                                List<Integer> viewHierarchy = new ArrayList<>();
                                viewHierarchy.add(Integer.valueOf(view.getId()));
                                ViewParent vp = view.getParent();
                                // Collects the view's own id first, then each ancestor's id while
                                // the parent is a View. The walk stops at the first parent that is
                                // not a View, such as the view root.
                                while (vp instanceof View) {
                                    viewHierarchy.add(Integer.valueOf(((View) vp).getId()));
                                    vp = vp.getParent();
                                }
                                viewJson.put(decrypt_string.decrypt(new int[]{40476, 106, 117, 121, 107, 67, 108, 125, 104, 116}), TextUtils.join(decrypt_string.decrypt(new int[]{29139, 252}), viewHierarchy));
                            }
                            if (((Boolean) zzba.zzc().zza(zzbdc.zzhP)).booleanValue() && scaleType != null) {
                                // The scale type is sent as its enum ordinal. When no scale type
                                // is passed, no entry is written.
                                viewJson.put(decrypt_string.decrypt(new int[]{60765, 48, 56, 57, 52, 60, 43, 52, 56, 42, 2, 46, 62, 60, 49, 56, 2, 41, 36, 45, 56}), scaleType.ordinal());
                            }
                        }
                        // Text colour, text size (widened to double) and the text itself are
                        // recorded for every TextView in the map, whatever its key.
                        if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            viewJson.put(decrypt_string.decrypt(new int[]{2794, 158, 143, 146, 158, 181, 137, 133, 134, 133, 152}), textView.getCurrentTextColor());
                            viewJson.put(decrypt_string.decrypt(new int[]{12812, 106, 99, 98, 120, 83, 127, 101, 118, 105}), (double) textView.getTextSize());
                            viewJson.put(decrypt_string.decrypt(new int[]{57358, 122, 107, 118, 122}), textView.getText());
                        }
                        // True only when updateViewReferences is not null, contains this same key,
                        // and the view reports itself clickable.
                        viewJson.put(decrypt_string.decrypt(new int[]{36813, 164, 190, 146, 174, 161, 164, 174, 166, 172, 175, 161, 168}), updateViewReferences != null && updateViewReferences.containsKey(viewEntry.getKey()) && view.isClickable());
                        result.put((String) viewEntry.getKey(), viewJson);
                    } catch (JSONException e) {
                        zzcbn.zzj(decrypt_string.decrypt(new int[]{45050, 175, 148, 155, 152, 150, 159, 218, 142, 149, 218, 157, 159, 142, 218, 155, 137, 137, 159, 142, 218, 140, 147, 159, 141, 137, 218, 147, 148, 156, 149, 136, 151, 155, 142, 147, 149, 148}));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns an object with two entries, computed by zzt.zzn on the view and zzt.zzC on the
     * context. A null view gives an empty object, and a JSONException is logged and leaves any
     * entry already added.
     */
    public static JSONObject zze(Context context, View view) {
        JSONObject result = new JSONObject();
        if (view != null) {
            try {
                com.google.android.gms.a00ds.internal.zzt.zzp();
                result.put(decrypt_string.decrypt(new int[]{51380, 215, 213, 218, 235, 199, 220, 219, 195, 235, 219, 218, 235, 216, 219, 215, 223, 235, 199, 215, 198, 209, 209, 218}), zzt.zzn(view));
                com.google.android.gms.a00ds.internal.zzt.zzp();
                result.put(decrypt_string.decrypt(new int[]{45488, 217, 195, 239, 219, 213, 201, 215, 197, 209, 194, 212, 239, 220, 223, 211, 219, 213, 212}), zzt.zzC(context));
            } catch (JSONException e) {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{53070, 27, 32, 47, 44, 34, 43, 110, 58, 33, 110, 41, 43, 58, 110, 34, 33, 45, 37, 110, 61, 45, 60, 43, 43, 32, 110, 39, 32, 40, 33, 60, 35, 47, 58, 39, 33, 32}));
            }
        }
        return result;
    }

    /**
     * Records one boolean showing whether the view has a scrolling-style container. The zzhL flag
     * picks the test: with it on, the test is whether any ancestor is a ScrollView; with it off,
     * the test is whether the nearest AdapterView ancestor gives the view a position. A null view,
     * or any exception, leaves the object empty.
     */
    public static JSONObject zzf(View view) {
        JSONObject scrollViewJson = new JSONObject();
        if (view != null) {
            try {
                boolean checkScrollView = ((Boolean) zzba.zzc().zza(zzbdc.zzhL)).booleanValue();
                boolean isScrollable = true;
                ViewParent viewParent;
                if (checkScrollView) {
                    com.google.android.gms.a00ds.internal.zzt.zzp();
                    viewParent = view.getParent();
                    // Walks up the parent chain until it reaches a ScrollView or runs out.
                    // Reaching null means the view has no ScrollView ancestor.
                    while (viewParent != null && !(viewParent instanceof ScrollView)) {
                        viewParent = viewParent.getParent();
                    }
                    if (viewParent == null) {
                        isScrollable = false;
                    }
                } else {
                    com.google.android.gms.a00ds.internal.zzt.zzp();
                    viewParent = view.getParent();
                    while (viewParent != null && !(viewParent instanceof AdapterView)) {
                        viewParent = viewParent.getParent();
                    }
                    // getPositionForView returns AdapterView.INVALID_POSITION (-1) when the view
                    // is not one of the adapter's items. -1 is also used when there is no
                    // AdapterView ancestor, so both cases report false.
                    int position = viewParent == null ? -1 : ((AdapterView) viewParent).getPositionForView(view);
                    if (position == -1) {
                        isScrollable = false;
                    }
                }
                scrollViewJson.put(decrypt_string.decrypt(new int[]{39518, 61, 49, 48, 42, 63, 55, 48, 59, 58, 1, 55, 48, 1, 45, 61, 44, 49, 50, 50, 1, 40, 55, 59, 41}), isScrollable);
            } catch (Exception e) {
                // ignored: the result stays without this entry
            }
        }
        return scrollViewJson;
    }

    /**
     * Describes the view's absolute screen frame and its globally visible region, and adds two
     * optional entries. One is a container type code read by reflection, gated by zzgk; the other
     * is the layout size codes, gated by zzhN. Each part has its own try block, so a failure in
     * one does not stop the later parts.
     */
    public static JSONObject zzg(Context context, View view) {
        JSONObject geometry = new JSONObject();
        if (view != null) {
            try {
                int[] viewLocation = zzj(view);
                int[] viewSize = new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
                // Clamps the size to the smallest measured width and height among the ViewGroup
                // ancestors. Example: a view measured 500 wide inside a 300-wide parent inside a
                // 400-wide root ends up 300 wide. Only this clamped pair is reported separately;
                // the frame keeps the unclamped size.
                for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                    ViewGroup parentView = (ViewGroup) parent;
                    viewSize[0] = Math.min(parentView.getMeasuredWidth(), viewSize[0]);
                    viewSize[1] = Math.min(parentView.getMeasuredHeight(), viewSize[1]);
                }
                JSONObject geometryObject = new JSONObject();
                geometryObject.put(decrypt_string.decrypt(new int[]{6454, 65, 95, 82, 66, 94}), zzay.zzb().zzb(context, view.getMeasuredWidth()));
                geometryObject.put(decrypt_string.decrypt(new int[]{48900, 108, 97, 109, 99, 108, 112}), zzay.zzb().zzb(context, view.getMeasuredHeight()));
                // Unlike zzd, these coordinates are absolute screen positions, not offsets from a
                // root view.
                geometryObject.put(decrypt_string.decrypt(new int[]{43451, 195}), zzay.zzb().zzb(context, viewLocation[0]));
                geometryObject.put(decrypt_string.decrypt(new int[]{11433, 208}), zzay.zzb().zzb(context, viewLocation[1]));
                geometryObject.put(decrypt_string.decrypt(new int[]{52158, 211, 223, 198, 215, 211, 203, 211, 225, 200, 215, 205, 215, 220, 210, 219, 225, 201, 215, 218, 202, 214}), zzay.zzb().zzb(context, viewSize[0]));
                geometryObject.put(decrypt_string.decrypt(new int[]{57388, 65, 77, 84, 69, 65, 89, 65, 115, 90, 69, 95, 69, 78, 64, 73, 115, 68, 73, 69, 75, 68, 88}), zzay.zzb().zzb(context, viewSize[1]));
                geometryObject.put(decrypt_string.decrypt(new int[]{64409, 235, 252, 245, 248, 237, 240, 239, 252, 198, 237, 246}), decrypt_string.decrypt(new int[]{63971, 148, 138, 141, 135, 140, 148}));
                geometry.put(decrypt_string.decrypt(new int[]{34621, 91, 79, 92, 80, 88}), geometryObject);
                JSONObject visibleObject = new JSONObject();
                Rect globalVisibleRect = new Rect();
                // getGlobalVisibleRect fills the rect in root-view coordinates and returns false
                // when nothing is visible. In that case a zero-size region is stored at the view's
                // screen position.
                if (view.getGlobalVisibleRect(globalVisibleRect)) {
                    visibleObject = zzk(context, globalVisibleRect);
                } else {
                    visibleObject.put(decrypt_string.decrypt(new int[]{6454, 65, 95, 82, 66, 94}), 0);
                    visibleObject.put(decrypt_string.decrypt(new int[]{48900, 108, 97, 109, 99, 108, 112}), 0);
                    visibleObject.put(decrypt_string.decrypt(new int[]{43451, 195}), zzay.zzb().zzb(context, viewLocation[0]));
                    visibleObject.put(decrypt_string.decrypt(new int[]{11433, 208}), zzay.zzb().zzb(context, viewLocation[1]));
                    visibleObject.put(decrypt_string.decrypt(new int[]{64409, 235, 252, 245, 248, 237, 240, 239, 252, 198, 237, 246}), decrypt_string.decrypt(new int[]{63971, 148, 138, 141, 135, 140, 148}));
                }
                geometry.put(decrypt_string.decrypt(new int[]{35380, 66, 93, 71, 93, 86, 88, 81, 107, 86, 91, 65, 90, 80, 71}), visibleObject);
            } catch (Exception e) {
                zzcbn.zzj(decrypt_string.decrypt(new int[]{24646, 19, 40, 39, 36, 42, 35, 102, 50, 41, 102, 33, 35, 50, 102, 40, 39, 50, 47, 48, 35, 102, 39, 34, 102, 48, 47, 35, 49, 102, 36, 41, 51, 40, 34, 47, 40, 33, 102, 36, 41, 62}));
            }
            if (((Boolean) zzba.zzc().zza(zzbdc.zzgk)).booleanValue()) {
                ViewParent parent2 = view.getParent();
                // Value read from the parent through a reflective no-argument method, with a fallback default
                String reflectedValue = decrypt_string.decrypt(new int[]{58240});
                if (parent2 != null) {
                    try {
                        // Looks up a public no-argument method by name on the parent's runtime
                        // class and casts its result to String. A missing method is silently
                        // ignored, while access or invocation failures are logged.
                        reflectedValue = (String) parent2.getClass().getMethod(decrypt_string.decrypt(new int[]{31674, 221, 223, 206, 238, 223, 215, 202, 214, 219, 206, 223, 238, 195, 202, 223, 244, 219, 215, 223})).invoke(parent2);
                    } catch (NoSuchMethodException e) {
                        // the parent has no such method; keep the default
                    } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                        zzcbn.zzh(decrypt_string.decrypt(new int[]{8985, 90, 120, 119, 119, 118, 109, 57, 120, 122, 122, 124, 106, 106, 57, 116, 124, 109, 113, 118, 125, 57, 126, 124, 109, 77, 124, 116, 105, 117, 120, 109, 124, 77, 96, 105, 124, 87, 120, 116, 124, 35, 57}), e);
                    }
                }
                try {
                    int typeCode;
                    // The code is 1 or 2 when the returned name equals one of two fixed strings,
                    // and 0 otherwise.
                    if (reflectedValue.equals(decrypt_string.decrypt(new int[]{60382, 173, 179, 191, 178, 178, 129, 170, 187, 179, 174, 178, 191, 170, 187}))) {
                        typeCode = 1;
                    } else if (reflectedValue.equals(decrypt_string.decrypt(new int[]{9436, 177, 185, 184, 181, 169, 177, 131, 168, 185, 177, 172, 176, 189, 168, 185}))) {
                        typeCode = 2;
                    } else {
                        typeCode = 0;
                    }
                    geometry.put(decrypt_string.decrypt(new int[]{20402, 220, 211, 198, 219, 196, 215, 237, 198, 215, 223, 194, 222, 211, 198, 215, 237, 198, 203, 194, 215}), typeCode);
                } catch (JSONException e) {
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{57238, 213, 249, 227, 250, 242, 182, 248, 249, 226, 182, 250, 249, 241, 182, 248, 247, 226, 255, 224, 243, 182, 226, 243, 251, 230, 250, 247, 226, 243, 182, 229, 255, 241, 248, 247, 250, 182, 226, 249, 182, 220, 197, 217, 216}), e);
                }
            }
            // Uses the same size encoding as zzd, zzl minus one, so WRAP_CONTENT gives 3,
            // MATCH_PARENT 2 and a fixed size 1. Missing layout params throw, and that is caught
            // and logged.
            if (((Boolean) zzba.zzc().zza(zzbdc.zzhN)).booleanValue()) {
                try {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    geometry.put(decrypt_string.decrypt(new int[]{63422, 200, 215, 219, 201, 225, 201, 215, 218, 202, 214, 225, 210, 223, 199, 209, 203, 202, 225, 202, 199, 206, 219}), zzl(layoutParams.width) - 1);
                    geometry.put(decrypt_string.decrypt(new int[]{33968, 198, 217, 213, 199, 239, 216, 213, 217, 215, 216, 196, 239, 220, 209, 201, 223, 197, 196, 239, 196, 201, 192, 213}), zzl(layoutParams.height) - 1);
                } catch (Exception e) {
                    zze.zza(decrypt_string.decrypt(new int[]{29798, 51, 8, 7, 4, 10, 3, 70, 18, 9, 70, 1, 3, 18, 70, 8, 7, 18, 15, 16, 3, 70, 7, 2, 70, 16, 15, 3, 17, 70, 10, 7, 31, 9, 19, 18, 70, 18, 31, 22, 3, 21}));
                }
            }
        }
        return geometry;
    }

    /**
     * Returns false at once unless the request's zzO field is set. When flag zzhQ is on, the
     * answer is flag zzhT. Otherwise it is true only if the app's package name exactly equals one
     * entry of the ';'-separated list read from zzhR. An empty list or a null context gives false.
     */
    public static boolean zzh(Context context, zzfdu request) {
        if (!request.zzO) {
            return false;
        }
        if (((Boolean) zzba.zzc().zza(zzbdc.zzhQ)).booleanValue()) {
            return ((Boolean) zzba.zzc().zza(zzbdc.zzhT)).booleanValue();
        }
        String packageList = (String) zzba.zzc().zza(zzbdc.zzhR);
        if (packageList.isEmpty() || context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        // The list is split using the ';' separator passed to zzftk.zzc, and each piece is
        // compared with equals, so the match is case-sensitive and exact.
        for (String listedPackage : (Iterable<String>) zzful.zzc(zzftk.zzc(';')).zzd(packageList)) {
            if (listedPackage.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean zzi(int clientVersionCode) {
        // True when flag zzdl is off, or flag zzdm is on, or the version code is at most 15299999.
        // Example: with zzdl on and zzdm off, 15300000 gives false and 15299999 gives true.
        return !((Boolean) zzba.zzc().zza(zzbdc.zzdl)).booleanValue() || ((Boolean) zzba.zzc().zza(zzbdc.zzdm)).booleanValue() || clientVersionCode <= 15299999;
    }

    /**
     * Returns the view's top-left corner in screen coordinates as {x, y}. A null view gives {0,
     * 0}, which callers then treat as the origin.
     */
    public static int[] zzj(View contentView) {
        int[] viewLocation = new int[2];
        if (contentView != null) {
            contentView.getLocationOnScreen(viewLocation);
        }
        return viewLocation;
    }

    /**
     * Turns a visible rect into width (right minus left), height (bottom minus top) and the
     * top-left position, each passed through zzay.zzb().zzb. A fixed string tag is added as well.
     * Example: rect (10, 20, 110, 70) gives a width of 100, a height of 50 and a position of (10,
     * 20).
     */
    private static JSONObject zzk(Context context, Rect visibleRect) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(decrypt_string.decrypt(new int[]{37404, 107, 117, 120, 104, 116}), zzay.zzb().zzb(context, visibleRect.right - visibleRect.left));
        jSONObject.put(decrypt_string.decrypt(new int[]{42571, 35, 46, 34, 44, 35, 63}), zzay.zzb().zzb(context, visibleRect.bottom - visibleRect.top));
        jSONObject.put(decrypt_string.decrypt(new int[]{62632, 208}), zzay.zzb().zzb(context, visibleRect.left));
        jSONObject.put(decrypt_string.decrypt(new int[]{37319, 190}), zzay.zzb().zzb(context, visibleRect.top));
        jSONObject.put(decrypt_string.decrypt(new int[]{8860, 238, 249, 240, 253, 232, 245, 234, 249, 195, 232, 243}), decrypt_string.decrypt(new int[]{4059, 168, 190, 183, 189}));
        return jSONObject;
    }

    // WRAP_CONTENT maps to 4, MATCH_PARENT to 3, any fixed size to 2
    private static int zzl(int sizeParam) {
        // -2 and -1 are the LayoutParams constants WRAP_CONTENT and MATCH_PARENT. Every other
        // value, including 0 and any positive pixel size, falls to the default.
        switch (sizeParam) {
            case -2:
                return 4;
            case -1:
                return 3;
            default:
                return 2;
        }
    }
}
