/*
 * Adjusts a View's layout parameters in place. Each method reads the view's current params and
 * checks them before use. It then either hands them to a caller-supplied LayoutParamsConsumer or
 * sets width or height directly, and writes the same object back with setLayoutParams so the view
 * picks up the change. Each method logs and returns without changing anything when the view, the
 * consumer or the params are missing. The margin variant also does nothing when the params are not
 * MarginLayoutParams.
 */
package com.hihonor.adsdk.common.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * 与view控件操作相关的工具类
 *
 */
public final class ViewUtils {
    private static final String TAG = "ViewUtils";

    /**
     * Apply the paramsConsumer to the layout params of the view
     *
     * @param view           控件对象
     * @param paramsConsumer ParamsConsumer
     */
    public static void applyLayoutParams(@NonNull View view, @NonNull LayoutParamsConsumer<ViewGroup.LayoutParams> paramsConsumer) {
        // The tag is built per call instead of using the TAG field.
        String tag = decrypt_string.decrypt(new int[]{48565, 227, 220, 208, 194, 224, 193, 220, 217, 198});
        AdLogger.i(tag,
                decrypt_string.decrypt(new int[]{49860, 135, 165, 168, 168, 228, 177, 180, 160, 165, 176, 161, 228, 168,
                165, 189, 171, 177, 176, 228, 180, 165, 182, 165, 169, 183, 234}), new Object[0]);
        // Both parameters are annotated NonNull, but null is still checked at runtime. When either
        // is null, the method only logs a warning and leaves the view untouched.
        if (view == null || paramsConsumer == null) {
            AdLogger.w(tag,
                    decrypt_string.decrypt(new int[]{19229, 73, 124, 111, 122, 120, 105, 61, 107, 116, 120, 106, 61,
                    114, 111, 61, 126, 114, 115, 110, 104, 112, 120, 111, 61, 116, 110, 61, 115, 104, 113, 113, 60}),
                    new Object[0]);
            return;
        }
        //获取view当前的布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //先检查再使用
        if (layoutParams != null) {
            // The consumer mutates the existing params object, and the view's params stay
            // null-free only because of the check above. Writing the object back is what makes the
            // view request a new layout; mutating alone does not.
            paramsConsumer.apply(layoutParams);
            view.setLayoutParams(layoutParams);
        } else {
            // A view that has not yet been given layout params, such as one not attached to a
            // parent, ends up here. The consumer is never called in that case.
            AdLogger.e(tag,
                    decrypt_string.decrypt(new int[]{5816, 244, 217, 193, 215, 205, 204, 152, 200, 217, 202, 217,
                    213, 221, 204, 221, 202, 203, 152, 217, 202, 221, 152, 214, 205, 212, 212, 153, 152, 237, 214,
                    217, 218, 212, 221, 152, 204, 215, 152, 205, 200, 220, 217, 204, 221, 152, 212, 217, 193, 215,
                    205, 204, 152, 200, 217, 202, 217, 213, 203, 150}), new Object[0]);
        }
    }

    /**
     * Apply the paramsConsumer to the margin layout params of the view
     *
     * @param view           控件对象
     * @param paramsConsumer MarginLayoutParamsConsumer
     */
    public static void applyMarginLayoutParams(@NonNull View view,
                                               @NonNull LayoutParamsConsumer<ViewGroup.MarginLayoutParams> paramsConsumer) {
        String tag = decrypt_string.decrypt(new int[]{31024, 102, 89, 85, 71, 101, 68, 89, 92, 67});
        AdLogger.i(tag,
                decrypt_string.decrypt(new int[]{54933, 214, 244, 249, 249, 181, 224, 229, 241, 244, 225, 240, 181, 248,
                244, 231, 242, 252, 251, 187}), new Object[0]);
        // This is the same guard as in applyLayoutParams: a null view or null consumer is logged
        // and nothing is applied.
        if (view == null || paramsConsumer == null) {
            AdLogger.w(tag,
                    decrypt_string.decrypt(new int[]{13110, 98, 87, 68, 81, 83, 66, 22, 64, 95, 83, 65, 22, 89, 68, 22,
                    85, 89, 88, 69, 67, 91, 83, 68, 22, 95, 69, 22, 88, 67, 90, 90, 23}), new Object[0]);
            return;
        }
        //获取view当前的布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //先检查再使用
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            AdLogger.e(tag,
                    decrypt_string.decrypt(new int[]{53416, 228, 201, 209, 199, 221, 220, 136, 216, 201, 218, 201,
                    197, 205, 220, 205, 218, 219, 136, 201, 218, 205, 136, 198, 199, 220, 136, 199, 206, 136, 220,
                    209, 216, 205, 136, 229, 201, 218, 207, 193, 198, 228, 201, 209, 199, 221, 220, 248, 201, 218,
                    201, 197, 219, 137, 136, 253, 198, 201, 202, 196, 205, 136, 220, 199, 136, 221, 216, 204, 201,
                    220, 205, 136, 197, 201, 218, 207, 193, 198, 134}), new Object[0]);
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // The cast is safe only because of the instanceof check above. The consumer can set
        // margins directly, and setLayoutParams then re-applies them.
        paramsConsumer.apply(marginLayoutParams);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置自定义View的高度大小
     *
     * @param view   控件对象
     * @param height 指定的高度值
     */
    public static void setHeight(@NonNull View view, int height) {
        // The log message is built before the null check, so it includes the requested height even
        // when the call turns out to be a no-op.
        String message = decrypt_string.decrypt(new int[]{14962, 49, 19, 30, 30, 82, 1, 23, 6, 82, 4, 27, 23, 5, 82,
                26, 23, 27, 21, 26, 6, 82, 79, 82}) + height + decrypt_string.decrypt(new int[]{56322, 114, 122, 44});
        String tag = decrypt_string.decrypt(new int[]{40013, 27, 36, 40, 58, 24, 57, 36, 33, 62});
        AdLogger.i(tag, message, new Object[0]);
        if (view == null) {
            AdLogger.w(tag,
                    decrypt_string.decrypt(new int[]{65187, 247, 194, 209, 196, 198, 215, 131, 213, 202, 198, 212, 131,
                    202, 208, 131, 205, 214, 207, 207, 130}), new Object[0]);
            return;
        }
        //获取view当前的布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //先检查再使用
        if (layoutParams != null) {
            // The value is stored unchanged, so it is in pixels, and the negative constants
            // MATCH_PARENT and WRAP_CONTENT pass through as they are.
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        } else {
            AdLogger.e(tag,
                    decrypt_string.decrypt(new int[]{21273, 85, 120, 96, 118, 108, 109, 57, 105, 120, 107, 120, 116,
                    124, 109, 124, 107, 106, 57, 120, 107, 124, 57, 119, 108, 117, 117, 56, 57, 76, 119, 120, 123, 117,
                    124, 57, 109, 118, 57, 106, 124, 109, 57, 113, 124, 112, 126, 113, 109, 55}), new Object[0]);
        }
    }

    /**
     * 设置自定义View的宽度大小
     *
     * @param view  控件对象
     * @param width 指定的宽度值
     */
    public static void setWidth(@NonNull View view, int width) {
        String message = decrypt_string.decrypt(new int[]{90, 25, 59, 54, 54, 122, 41, 63, 46, 122, 44, 51, 63, 45,
                122, 45, 51, 62, 46, 50, 122, 103, 122}) + width + decrypt_string.decrypt(new int[]{54903, 7, 15, 89});
        String tag = decrypt_string.decrypt(new int[]{54222, 152, 167, 171, 185, 155, 186, 167, 162, 189});
        AdLogger.i(tag, message, new Object[0]);
        // A null view is logged as a warning and ignored, without throwing.
        if (view == null) {
            AdLogger.w(tag,
                    decrypt_string.decrypt(new int[]{25752, 204, 249, 234, 255, 253, 236, 184, 238, 241, 253, 239, 184,
                    241, 235, 184, 246, 237, 244, 244, 185}), new Object[0]);
            return;
        }
        // 获取view当前的布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 先检查再使用
        if (layoutParams != null) {
            // As in setHeight, width goes into the existing params as given. Pixel values and
            // MATCH_PARENT or WRAP_CONTENT are all accepted.
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        } else {
            AdLogger.e(tag,
                    decrypt_string.decrypt(new int[]{24767, 243, 222, 198, 208, 202, 203, 159, 207, 222, 205, 222, 210,
                    218, 203, 218, 205, 204, 159, 222, 205, 218, 159, 209, 202, 211, 211, 158, 159, 234, 209, 222, 221,
                    211, 218, 159, 203, 208, 159, 204, 218, 203, 159, 200, 214, 219, 203, 215, 145}), new Object[0]);
        }
    }
}
