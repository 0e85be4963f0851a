/*
 * Moves an ad web view out of its layout into a floating box over the window content and adds a
 * close button to that box. resize captures the original parent and child index and leaves a
 * same-sized placeholder in the view's old slot. It then sizes a wrapper from the view's resize
 * properties, given in dp, and places it on the content root at the parent's position plus the
 * offsets, clamped inside the root unless offscreen is allowed. addCloseButton puts a 50dp button
 * at a checked position, and clicking it closes the view through onCloseClicked.
 */
package com.ads.media;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeHelper {
    /**
     * The view being resized; it supplies the size, the context, the resize properties and
     * close().
     */
    public final AdWebView adView;
    /**
     * The original parent and index are captured on the first resize only and reused on later
     * calls, so they keep pointing at that first layout slot.
     */
    public ViewGroup parentGroup;
    public int index;

    public ResizeHelper(AdWebView view) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{51833, 20, 43, 28, 23, 29, 28, 11, 47, 16, 28, 14}));
        this.adView = view;
    }

    /**
     * Click target for the close button; it simply asks the view to close itself.
     */
    public static final void onCloseClicked(ResizeHelper resizeHelper, View view) {
        Intrinsics.checkNotNullParameter(resizeHelper, decrypt_string.decrypt(new int[]{34292, 128, 156, 157, 135, 208, 196}));
        resizeHelper.adView.close();
    }

    public final void resize() {
        // parentGroup stays null when the view has no parent or a parent that is not a ViewGroup;
        // then no placeholder is added and no positioning happens.
        if (this.parentGroup == null) {
            ViewParent parent = this.adView.getParent();
            this.parentGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (this.parentGroup != null) {
                ViewGroup group = this.parentGroup;
                this.index = group.indexOfChild(this.adView);
            }
        }
        ResizeProperties properties = this.adView.getResizeProperties();
        if (this.parentGroup != null) {
            ViewGroup hold = this.parentGroup;
            // The placeholder takes the view's current width, height and index so the old layout
            // keeps its shape; removing the view afterwards frees it to be added to the wrapper.
            FrameLayout hold2 = new FrameLayout(this.adView.getContainerContext());
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(this.adView.getWidth(), this.adView.getHeight());
            hold2.setId(65535);
            hold.addView(hold2, this.index, param);
            hold.removeView(this.adView);
        }
        // Without resize properties the view is only detached and is not re-added anywhere.
        if (properties != null) {
            float density = DisplayUtils.getDisplayInfo().density;
            // Converts dp to pixels with rounding: density 2.0 and width 150 give 150*2+0.5 =
            // 300.5, which is cast to 300.
            int width = (int)(properties.getWidth() * density + 0.5f);
            int height = (int)(properties.getHeight() * density + 0.5f);
            ViewGroup group = this.parentGroup;
            // The root can only be found through parentGroup, so the positioning block below runs
            // whenever this branch does.
            View root = group == null ? null : group.getRootView();
            if (root != null) {
                // The window's content frame hosts the floating box, and the cast assumes it is a
                // FrameLayout.
                FrameLayout newRoot = (FrameLayout)root.findViewById(android.R.id.content);
                FrameLayout contentLayout = new FrameLayout(this.adView.getContainerContext());
                // -1 is MATCH_PARENT in both directions; these params are replaced below by a
                // sized, positioned set.
                FrameLayout.LayoutParams contentParam = new FrameLayout.LayoutParams(-1, -1);
                RelativeLayout resizeWrap = new RelativeLayout(this.adView.getContainerContext());
                FrameLayout.LayoutParams wrapParam = new FrameLayout.LayoutParams(width, height);
                RelativeLayout.LayoutParams webViewParam = new RelativeLayout.LayoutParams(width, height);
                contentLayout.setId(65534);
                ViewParent parent = this.adView.getParent();
                // If the view still sits in some parent here, that parent is emptied so adding the
                // view to the wrapper does not fail on a view that already has a parent.
                ViewGroup view = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                if (view != null) {
                    view.removeAllViews();
                }
                // The view and the wrapper share the same pixel size, and the close button is then
                // laid on top inside the wrapper.
                resizeWrap.addView((View)this.adView, webViewParam);
                this.addCloseButton(resizeWrap, properties.getClosePosition());
                contentLayout.addView((View)resizeWrap, wrapParam);
                newRoot.addView((View)contentLayout, contentParam);
                if (this.parentGroup != null) {
                    ViewGroup group1 = this.parentGroup;
                    Intrinsics.checkNotNullExpressionValue(newRoot, decrypt_string.decrypt(new int[]{41770, 88, 69, 69, 94}));
                    float scale = DisplayUtils.getDisplayInfo().density;
                    int boxWidth = (int)(properties.getWidth() * scale + 0.5f);
                    int boxHeight = (int)(properties.getHeight() * scale + 0.5f);
                    int offsetX = (int)(properties.getOffsetX() * scale + 0.5f);
                    int offsetY = (int)(properties.getOffsetY() * scale + 0.5f);
                    int[] arrscreen = new int[2];
                    int[] arrroot = new int[2];
                    // The screen positions of the old parent and the content root are subtracted
                    // to get the parent's origin in root coordinates, and then the requested
                    // offsets are added.
                    group1.getLocationOnScreen(arrscreen);
                    newRoot.getLocationOnScreen(arrroot);
                    arrscreen[1] = arrscreen[1] - arrroot[1];
                    arrscreen[0] = arrscreen[0] - arrroot[0];
                    arrscreen[0] = arrscreen[0] + offsetX;
                    arrscreen[1] = arrscreen[1] + offsetY;
                    // keep the resized box inside the content root
                    if (!properties.getAllowOffscreen()) {
                        // The far edges are pulled in first and the near edges are floored at 0
                        // afterwards, so a box larger than the root ends up at 0. For example,
                        // with root width 1080, a 600 box at x 700 moves to 480, while a 1200 box
                        // gives -120 and then 0.
                        if (boxWidth > newRoot.getWidth() - arrscreen[0]) {
                            arrscreen[0] = newRoot.getWidth() - boxWidth;
                        }
                        if (boxHeight > newRoot.getHeight() - arrscreen[1]) {
                            arrscreen[1] = newRoot.getHeight() - boxHeight;
                        }
                        if (arrscreen[0] < 0) {
                            arrscreen[0] = 0;
                        }
                        if (arrscreen[1] < 0) {
                            arrscreen[1] = 0;
                        }
                    }
                    // The box is placed by margins from the root's top-left, and START gravity
                    // keeps those margins measured from the start edge.
                    FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(boxWidth, boxHeight);
                    layout.leftMargin = arrscreen[0];
                    layout.topMargin = arrscreen[1];
                    layout.gravity = Gravity.START;
                    contentLayout.setLayoutParams((ViewGroup.LayoutParams)layout);
                }
                // Colour 0 is fully transparent, so only the box content shows over the app.
                contentLayout.setBackgroundColor(0);
            }
        }
    }

    /**
     * The button is a 50dp square, truncated to whole pixels (137 px at density 2.75), and is
     * anchored by RelativeLayout rules inside the given group.
     */
    public final void addCloseButton(ViewGroup view, String pos) {
        float density = DisplayUtils.getDisplayInfo().density;
        Context hold2 = this.adView.getContainerContext();
        NavigationButtonView navigationButtonView = new NavigationButtonView(hold2, density, (byte) 1);
        navigationButtonView.setId(65531);
        // Each click is logged and reported to CreativeInfoManager before the view is closed.
        navigationButtonView.setOnClickListener(view2 -> {
            Logger.d(decrypt_string.decrypt(new int[]{9399, 254, 217, 250, 216, 213, 222, 203, 228, 214, 209, 210, 243, 252, 141, 151, 242, 207, 210, 212, 194, 195, 222, 216, 217, 137, 151, 251, 212, 216, 218, 152, 222, 217, 218, 135, 135, 216, 213, 222, 152, 218, 210, 211, 222, 214, 152, 212, 128, 147, 147, 242, 207, 195, 210, 197, 217, 214, 219, 228, 206, 217, 195, 223, 210, 195, 222, 212, 251, 214, 218, 213, 211, 214, 135, 140, 154, 137, 216, 217, 244, 219, 222, 212, 220, 159, 251, 214, 217, 211, 197, 216, 222, 211, 152, 193, 222, 210, 192, 152, 225, 222, 210, 192, 140, 158, 225}));
            CreativeInfoManager.onViewClicked(decrypt_string.decrypt(new int[]{46587, 152, 148, 150, 213, 146, 149, 150, 148, 153, 146}), view2);
            ResizeHelper.onCloseClicked(this, view2);
        });
        String defaultPos = decrypt_string.decrypt(new int[]{59729, 37, 62, 33, 124, 35, 56, 54, 57, 37});
        // A null or empty value, or any value outside the seven accepted positions, falls back to
        // defaultPos.
        String pos2 = pos == null || pos.length() == 0 || !CollectionsKt.listOf(new String[]{
                decrypt_string.decrypt(new int[]{35691, 31, 4, 27, 70, 7, 14, 13, 31}),
                decrypt_string.decrypt(new int[]{56499, 199, 220, 195, 158, 193, 218, 212, 219, 199}),
                decrypt_string.decrypt(new int[]{35679, 61, 48, 43, 43, 48, 50, 114, 51, 58, 57, 43}),
                decrypt_string.decrypt(new int[]{62637, 207, 194, 217, 217, 194, 192, 128, 223, 196, 202, 197, 217}),
                decrypt_string.decrypt(new int[]{17660, 136, 147, 140, 209, 159, 153, 146, 136, 153, 142}),
                decrypt_string.decrypt(new int[]{12312, 122, 119, 108, 108, 119, 117, 53, 123, 125, 118, 108, 125, 106}),
                decrypt_string.decrypt(new int[]{51060, 23, 17, 26, 0, 6, 17})}).contains(pos) ? defaultPos : pos;
        int hold3 = (int)(50 * density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(hold3, hold3);
        // A string switch: hashCode picks a case and equals confirms it. A hash match with a
        // different string, or a value with no case, breaks out with no rules and leaves the
        // button at the top-left.
        switch (pos2.hashCode()) {
            case 1163912186: {
                if (!pos2.equals(decrypt_string.decrypt(new int[]{61813, 23, 26, 1, 1, 26, 24, 88, 7, 28, 18, 29, 1}))) {
                    break;
                }
                // These are RelativeLayout verbs: 10 aligns to the parent's top, 11 to its right,
                // 12 to its bottom, and 13 centres in the parent.
                params.addRule(11);
                params.addRule(12);
                params.addRule(4);
                break;
            }
            case 1288627767: {
                if (!pos2.equals(decrypt_string.decrypt(new int[]{3131, 89, 84, 79, 79, 84, 86, 22, 88, 94, 85, 79, 94, 73}))) {
                    break;
                }
                params.addRule(12);
                params.addRule(4);
                params.addRule(13);
                break;
            }
            case 1755462605: {
                if (!pos2.equals(decrypt_string.decrypt(new int[]{10977, 149, 142, 145, 204, 130, 132, 143, 149, 132, 147}))) {
                    break;
                }
                params.addRule(13);
                params.addRule(10);
                break;
            }
            case -1364013995: {
                if (!pos2.equals(decrypt_string.decrypt(new int[]{17134, 141, 139, 128, 154, 139, 156}))) {
                    break;
                }
                params.addRule(13);
                break;
            }
            case -1314880604: {
                if (!pos2.equals(defaultPos)) {
                    break;
                }
                // The fallback position only aligns the button to the parent's right edge.
                params.addRule(11);
                break;
            }
            case -655373719: {
                if (!pos2.equals(decrypt_string.decrypt(new int[]{18844, 254, 243, 232, 232, 243, 241, 177, 240, 249, 250, 232}))) {
                    break;
                }
                params.addRule(12);
                params.addRule(4);
                break;
            }
            default:
                break;
        }
        view.addView((View)navigationButtonView, (ViewGroup.LayoutParams)params);
    }

}
