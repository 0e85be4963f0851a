/*
 * Static Android helpers for dp and px conversion, screen size and orientation, string joining,
 * asset loading, private file writing, permission and class checks, and hashing the app's signing
 * certificate. Most methods get their Context from the static application field, which is set from
 * outside this class, or from IAConfigManager.INSTANCE.contextProvider. Most failures are caught
 * and turned into fallback values such as -1, 320, 480, portrait or false rather than thrown.
 * loadAsset shares the AssetCache map across calls, and awaitConfig polls the config loader's
 * initialized flag before it reads the user agent.
 */
package com.miterix.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AndroidUtils {

    /**
     * Null until assigned from outside. While it is null, hasPermission returns false and both
     * screen-size methods skip the WindowManager path and use the fallbacks.
     */
    public static Application application;

    /**
     * On API 17 and later the scale factor is densityDpi divided by the 160 dpi baseline, so 480
     * dpi gives 3.0. Older releases read DisplayMetrics.density from the default display, or from
     * the context's resources when the system service lookup yields null.
     */
    public static float getDensity() {
        if (Build.VERSION.SDK_INT >= 17) {
            return IAConfigManager.INSTANCE.contextProvider.getContext().getResources().getConfiguration().densityDpi / 160.0F;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) IAConfigManager.INSTANCE.contextProvider.getContext().getSystemService(decrypt_string.decrypt(new int[]{24392, 63, 33, 38, 44, 39, 63}));
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(metrics);
                return metrics.density;
            } else {
                return IAConfigManager.INSTANCE.contextProvider.getContext().getResources().getDisplayMetrics().density;
            }
        }
    }

    /**
     * Converts through TypedValue using the current DisplayMetrics. Adding 0.5 before the int cast
     * rounds half up for non-negative results, so 10.3 dp at density 1.5 gives 15.45 + 0.5 =
     * 15.95, which truncates to 15.
     */
    public static int dipToPx(float dp) {
        DisplayMetrics metrics = IAConfigManager.INSTANCE.contextProvider.getContext().getResources().getDisplayMetrics();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f);
        return px;
    }

    /**
     * Uses the same rounding as dipToPx, but the density comes from getDensity. For example, 16 dp
     * at 2.625 gives 42.0 + 0.5, which casts to 42.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * getDensity() + 0.5f);
    }

    /**
     * Inverse of dpToPx with half-up rounding: 100 px at density 3.0 gives 33.33 + 0.5, which
     * casts to 33. Any exception while reading the density yields -1.
     */
    public static int pxToDp(int px) {
        try {
            return (int) (px / getDensity() + 0.5f);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Uses String.join on API 26 and later and TextUtils.join before that. Both put the separator
     * only between elements, so an empty collection gives an empty string.
     */
    public static String join(String separator, Collection<String> strings) {
        if (Build.VERSION.SDK_INT >= 26) {
            return String.join(separator, strings);
        } else {
            return TextUtils.join(separator, strings);
        }
    }

    /**
     * Width and height are in dp and are written as px into the view's existing layout params. A
     * null view or null params makes this do nothing, and the method itself does not request a
     * layout.
     */
    public static void setViewSize(View viewComponent, int width, int height) {
        if (viewComponent != null && viewComponent.getLayoutParams() != null) {
            viewComponent.getLayoutParams().width = dpToPx(width);
            viewComponent.getLayoutParams().height = dpToPx(height);
        }
    }

    public static void setViewBackground(View viewComponent, Drawable drawable) {
        viewComponent.setBackground(drawable);
    }

    /**
     * Hashes the first signing certificate of the context's own package with the MessageDigest
     * algorithm named by decrypt_string and returns the digest as lowercase hex. A null context,
     * an empty signatures array or any exception falls through to the decrypted default at the
     * end.
     */
    public static String getSignatureHash(Context context) {
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures.length > 0) {
                    Signature signature = signatures[0];
                    String hashString = decrypt_string.decrypt(new int[]{42806, 101, 126, 119, 27, 4, 3, 0});
                    byte[] digest = MessageDigest.getInstance(hashString).digest(signature.toByteArray());
                    StringBuilder hexString = new StringBuilder();
                    for (byte b : digest) {
                        // Masking with 0xff maps the signed byte to 0..255, so toHexString never
                        // returns the eight-character form of a negative int. A single-digit
                        // result, such as "a" for byte 0x0a, gets the decrypted prefix appended
                        // before it.
                        String hex = Integer.toHexString(b & 0xff);
                        if (hex.length() == 1) {
                            hexString.append(decrypt_string.decrypt(new int[]{46371, 19}));
                        }
                        hexString.append(hex);
                    }
                    return hexString.toString();
                }
            } catch (Exception e) {

            }
        }
        return decrypt_string.decrypt(new int[]{12021});
    }

    /**
     * Uses Context.getDrawable on API 21 and later, and otherwise the older Resources.getDrawable,
     * which takes no theme.
     */
    public static Drawable getDrawable2(int resource) {
        if (Build.VERSION.SDK_INT >= 21) {
            return IAConfigManager.INSTANCE.contextProvider.getContext().getDrawable(resource);
        }
        //noinspection deprecation
        return IAConfigManager.INSTANCE.contextProvider.getContext().getResources().getDrawable(resource);
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Any Throwable from Environment is replaced by a decrypted fallback string, so callers always
     * receive a non-exception result.
     */
    public static String getStorageState() {
        String result;
        try {
            result = Environment.getExternalStorageState();
        } catch (Throwable ignored) {
            result = decrypt_string.decrypt(new int[]{31741});
        }
        return result;
    }

    /**
     * Checks the permission for the calling process or this app. It returns false when the
     * permission is not granted, when application is null, or when the check throws, because every
     * Throwable is swallowed.
     */
    public static boolean hasPermission(String permission) {
        try {
            if (application.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Each element goes through String.valueOf, so a null element becomes the text "null". The
     * strings are then joined through join, so [1, 2, 3] with "," gives "1,2,3".
     */
    public static String joinInts(String separator, Collection<Integer> ints) {
        ArrayList<String> strings = new ArrayList<String>();
        for (Integer integer : ints) {
            strings.add(String.valueOf(integer));
        }
        return join(separator, strings);
    }

    /**
     * On a cache miss, reads the whole asset from the application's AssetManager and stores
     * non-empty results in AssetCache. An empty cached value also counts as a miss, so empty
     * assets are re-read on every call. On IOException the result stays null and nothing is
     * cached.
     */
    public static String loadAsset(String location) {
        String result = AssetCache.cache.get(location);
        if (TextUtils.isEmpty(result)) {
            IAlog.log(decrypt_string.decrypt(new int[]{61964, 77, 127, 127, 105, 120, 127, 44, 111, 109, 111, 100, 105, 54, 44, 126, 105, 109, 104, 101, 98, 107, 44, 106, 101, 96, 105, 54, 44, 41, 127}), location);
            try {
                AssetManager assetManager = application.getAssets();
                InputStream inputStream = assetManager.open(location, AssetManager.ACCESS_BUFFER);
                StringBuffer sb = new StringBuffer();
                byte[] buffer = new byte[4096];
                int b = 0;
                // Because b starts at 0, the first pass appends an empty string. Each later pass
                // appends the bytes from the previous read before reading again, and the loop
                // stops once read returns -1.
                while (b != -1) {
                    sb.append(new String(buffer, 0, b));
                    b = inputStream.read(buffer);
                }

                inputStream.close();
                result = sb.toString();

                IAlog.log(decrypt_string.decrypt(new int[]{39105, 128, 178, 178, 164, 181, 178, 225, 162, 160, 162, 169, 164, 251, 225, 178, 180, 162, 162, 164, 178, 178, 225, 236, 225, 228, 178}), location);
            } catch (IOException e) {
                IAlog.log(decrypt_string.decrypt(new int[]{27466, 11, 57, 57, 47, 62, 57, 106, 41, 43, 41, 34, 47, 112, 106, 9, 37, 63, 38, 46, 106, 36, 37, 62, 106, 56, 47, 43, 46, 106, 56, 47, 57, 58, 37, 36, 57, 47, 106, 44, 56, 37, 39, 106, 44, 35, 38, 47}));
                IAlog.logStackTrace(StreamUtils.formatStackTrace(e));
            }

            // Caching only non-empty text matches the isEmpty test above, which treats empty
            // entries as misses.
            if (!TextUtils.isEmpty(result)) {
                AssetCache.cache.put(location, result);
            }
        } else {
            IAlog.log(decrypt_string.decrypt(new int[]{38080, 129, 179, 179, 165, 180, 179, 224, 163, 161, 163, 168, 165, 250, 224, 178, 165, 180, 181, 178, 174, 169, 174, 167, 224, 163, 161, 163, 168, 165, 164, 224, 161, 179, 179, 165, 180, 179, 224, 166, 175, 178, 224, 229, 179}), location);
        }
        return result;
    }

    /**
     * When application is set, reads the default display size through Display.getSize. Otherwise,
     * or if that leaves -1, it uses Resources.getSystem() metrics and finally 320. A Throwable on
     * either path just moves on to the next fallback.
     */
    public static int getScreenWidth() {
        int realWidth = -1;
        try {
            if (application != null) {
                WindowManager wm = (WindowManager) IAConfigManager.INSTANCE.contextProvider.getContext().getSystemService(decrypt_string.decrypt(new int[]{61788, 43, 53, 50, 56, 51, 43}));
                if (wm != null) {
                    Display realDisplay = wm.getDefaultDisplay();
                    if (realDisplay != null) {
                        Point size = new Point();
                        realDisplay.getSize(size);
                        realWidth = size.x;
                    }
                }
            }
        } catch (Throwable ignore) {
        }

        if (realWidth == -1) {
            try {
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                if (metrics != null) {
                    realWidth = metrics.widthPixels;
                }
            } catch (Throwable ignore) {
            }
            if (realWidth == -1) {
                realWidth = 320;
            }
        }

        return realWidth;
    }

    /**
     * Uses the same fallback order as getScreenWidth, with 480 as the last default. The
     * WindowManager path is not inside a try block, so a Throwable there reaches the caller.
     */
    public static int getScreenHeight() {
        int realHeight = -1;
        if (application != null) {
            WindowManager wm = (WindowManager) IAConfigManager.INSTANCE.contextProvider.getContext().getSystemService(decrypt_string.decrypt(new int[]{42930, 197, 219, 220, 214, 221, 197}));
            if (wm != null) {
                Display realDisplay = wm.getDefaultDisplay();
                if (realDisplay != null) {
                    Point size = new Point();
                    realDisplay.getSize(size);
                    realHeight = size.y;
                }
            }
        }

        if (realHeight == -1) {
            try {
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                if (metrics != null) {
                    realHeight = metrics.heightPixels;
                }
            } catch (Throwable ignore) {
            }
            if (realHeight == -1) {
                realHeight = 480;
            }
        }

        return realHeight;
    }

    /**
     * Starts from the Configuration orientation, or portrait when no context or configuration is
     * available. It then forces portrait whenever the system setting read with default 0 is
     * anything other than 1, so a landscape configuration with the setting at 0 still returns
     * ORIENTATION_PORTRAIT. If application is null, getContentResolver throws inside the try, and
     * the Throwable is only logged.
     */
    public static int getScreenOrientation() {
        Context context = application;
        int rotation;
        if (context == null || context.getResources() == null || context.getResources().getConfiguration() == null) {
            rotation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            rotation = context.getResources().getConfiguration().orientation;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            int orientationMode = Settings.System.getInt(resolver, decrypt_string.decrypt(new int[]{59159, 118, 116, 116, 114, 123, 114, 101, 120, 122, 114, 99, 114, 101, 72, 101, 120, 99, 118, 99, 126, 120, 121}), 0);
            boolean rotationLocked = orientationMode != 1;
            if (rotationLocked) {
                rotation = Configuration.ORIENTATION_PORTRAIT;
            }
        } catch (Throwable t) {
            IAlog.log(decrypt_string.decrypt(new int[]{31759, 105, 110, 102, 99, 106, 107, 47, 104, 106, 123, 64, 125, 102, 106, 97, 123, 110, 123, 102, 96, 97, 33, 47, 125, 106, 123, 122, 125, 97, 102, 97, 104, 47, 127, 96, 125, 123, 125, 110, 102, 123, 47, 96, 125, 102, 106, 97, 123, 110, 123, 102, 96, 97}), t);
        }

        IAlog.log(decrypt_string.decrypt(new int[]{34773, 129, 189, 176, 245, 177, 176, 163, 188, 182, 176, 245, 186, 167, 188, 176, 187, 161, 180, 161, 188, 186, 187, 239, 245, 240, 166}), rotation == Configuration.ORIENTATION_PORTRAIT ? decrypt_string.decrypt(new int[]{8124, 204, 211, 206, 200, 206, 221, 213, 200}) : decrypt_string.decrypt(new int[]{2276, 136, 133, 138, 128, 151, 135, 133, 148, 129}));

        return rotation;
    }

    /**
     * Class.forName also initialises the class it finds. Only ClassNotFoundException maps to
     * false, so errors such as ExceptionInInitializerError propagate to the caller.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Stops at the first missing name. With no arguments it returns true.
     */
    public static boolean areClassesAvailable(String... classNames) {
        for (String className : classNames) {
            if (!isClassAvailable(className)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Writes to a file of that name in the app's private files directory, and MODE_PRIVATE
     * replaces any existing content instead of appending. Any Throwable, including from a null
     * context or null bytes, is logged and makes the result false. The stream is passed to
     * closeQuietly in finally either way.
     */
    public static boolean saveBytesToFile(String filename, Context context, byte[] bytes) {
        boolean result = true;
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(bytes);
            fos.flush();
        } catch (Throwable t) {
            IAlog.log(decrypt_string.decrypt(new int[]{46050, 149, 144, 139, 150, 135, 164, 139, 142, 135, 181, 139, 150, 138, 161, 141, 140, 150, 135, 154, 150, 194, 132, 131, 139, 142, 135, 134, 194, 149, 144, 139, 150, 139, 140, 133, 194, 199, 145}), filename);
            result = false;
        } finally {
            StreamUtils.closeQuietly(fos);
        }
        return result;
    }

    /**
     * Polls the initialized flag every 100 ms for at most 25 waits, about 2.5 s, then returns the
     * user agent whether or not loading finished. compareAndSet(true, true) succeeds only when the
     * flag is already true and leaves it unchanged, so it works as a read. An interrupt only cuts
     * one sleep short, and the count still advances.
     */
    public static String awaitConfig() {
        int count = 0;
        while (!IAConfigManager.INSTANCE.valueLoader.initialized.compareAndSet(true, true)) {
            if (count < 25) {
                IAlog.log(decrypt_string.decrypt(new int[]{51737, 76, 106, 124, 107, 88, 126, 124, 119, 109, 73, 107, 118, 111, 112, 125, 124, 107, 57, 101, 57, 110, 120, 112, 109, 112, 119, 126, 57, 118, 119, 57, 108, 106, 124, 107, 57, 120, 126, 124, 119, 109}));
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // ignore
                }
                count++;
            } else {
                break;
            }
        }
        return IAConfigManager.INSTANCE.valueLoader.getUserAgent();
    }

    /**
     * Returns the top edge of the visible display frame of an Activity's decor view. For a
     * non-Activity context or a missing window, the Rect stays empty and 0 is returned.
     */
    public static int getStatusBarHeight(Context context) {
        Rect frame = new Rect();
        if (context instanceof Activity) {
            final Window window = ((Activity) context).getWindow();
            if (window != null) {
                window.getDecorView().getWindowVisibleDisplayFrame(frame);
            }
        }
        return frame.top;
    }

    /**
     * Returns the content view's top minus webViewTop, so a content top of 63 with webViewTop 0
     * gives 63. It returns 0 when the context is not an Activity or the content view is not found.
     */
    public static int getContentOffset(Context context, int webViewTop) {
        View topView = null;
        if (context instanceof Activity) {
            final Window window = ((Activity) context).getWindow();
            if (window != null) {
                topView = window.findViewById(Window.ID_ANDROID_CONTENT);
            }
        }
        return topView != null ? (int) (topView.getTop() - webViewTop) : 0;
    }

    /**
     * Process-wide map from asset path to loaded text. Within this class, only loadAsset writes to
     * it, and it only adds entries.
     */
    public static class AssetCache {

        public static Map<String, String> cache = new HashMap<String, String>();

    }
}
