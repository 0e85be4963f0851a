/*
 * Hosts an in-app browser as a RelativeLayout. Field b holds the WebView, and four builder methods
 * each add a touch-driven button (back, forward, reload, close) to a LinearLayout the caller
 * supplies. Each button's listener logs the touch, reports it to CreativeInfoManager and hands off
 * to a static handler. That handler sets one color on press and another on release, and acts only
 * on release. Closing is never done here directly: it goes through b(), which calls the listener
 * stored in c. a() destroys the WebView and drops all three references, so it should be the last
 * call on an instance.
 */
package com.raltarix.media;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class o3 extends RelativeLayout {
    /**
     * Every handler reads this as a WebView and allows it to be null: with no view, back closes,
     * forward does nothing, and reload only recolors.
     */
    public t3 b;
    public r3 c;
    public int a = -1;
    public lc d;

    public o3(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported before normal dispatch, so DetectTouchUtils sees each event even
        // when a child button consumes it.
        DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{43648, 227, 239, 237, 174, 233, 238, 237, 239,
                226, 233}), this, ev);
        return super.dispatchTouchEvent(ev);
    }

    public final void setEmbeddedBrowserUpdateListener(r3 listener) {
        // Kotlin null check: a null listener throws here, although a() later sets c back to null.
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[]{62677, 183, 167, 186, 162, 166, 176, 167, 128, 165, 177, 180, 161, 176,
                153, 188, 166, 161, 176, 187, 176, 167}));
        this.c = listener;
    }

    public final lc getUserLeftApplicationListener() {
        return this.d;
    }

    public final void setUserLeftApplicationListener(lc listener) {
        this.d = listener;
    }

    // Back button: navigates back in the browser history, or closes when there is none
    public static final boolean a(o3 this$0, View v, MotionEvent event) {
        // Without a WebView this closes on any action, including the first press. Action 1 is
        // ACTION_UP and action 0 is ACTION_DOWN; other actions such as cancel are swallowed
        // without effect. Every path returns true, so the button keeps receiving the whole
        // gesture.
        Intrinsics.checkNotNullParameter(this$0, decrypt_string.decrypt(new int[]{3613, 105, 117, 116, 110, 57, 45}));
        WebView webView = this$0.b;
        if (webView == null) {
            this$0.b();
            return true;
        } else if (event.getAction() == 1) {
            v.setBackgroundColor(-7829368);
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            this$0.b();
            return true;
        } else if (event.getAction() != 0) {
            return true;
        } else {
            v.setBackgroundColor(-16711681);
            return true;
        }
    }

    // Forward button
    public static final boolean c(o3 this$0, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, decrypt_string.decrypt(new int[]{46826, 158, 130, 131, 153, 206, 218}));
        WebView webView = this$0.b;
        // On release with no forward history, the button is only recolored and control falls
        // through to the final return true.
        if (webView != null) {
            if (event.getAction() == 1) {
                v.setBackgroundColor(-7829368);
                if (webView.canGoForward()) {
                    webView.goForward();
                    return true;
                }
            } else if (event.getAction() != 0) {
                return true;
            } else {
                v.setBackgroundColor(-16711681);
                return true;
            }
        }
        return true;
    }

    // Reload button
    public static final boolean d(o3 this$0, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, decrypt_string.decrypt(new int[]{8272, 36, 56, 57, 35, 116, 96}));
        // The recolor happens before the null check, so the button still gives press feedback
        // after the WebView is gone.
        if (event.getAction() == 1) {
            v.setBackgroundColor(-7829368);
            WebView webView = this$0.b;
            if (webView != null) {
                webView.reload();
            }
            return true;
        } else if (event.getAction() != 0) {
            return true;
        } else {
            v.setBackgroundColor(-16711681);
            return true;
        }
    }

    // Close button
    public static final boolean b(o3 this$0, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, decrypt_string.decrypt(new int[]{22468, 176, 172, 173, 183, 224, 244}));
        // Closing only on release means a press followed by a cancel (action 3) leaves the browser
        // open.
        if (event.getAction() == 1) {
            v.setBackgroundColor(-7829368);
            this$0.b();
            return true;
        } else if (event.getAction() != 0) {
            return true;
        } else {
            v.setBackgroundColor(-16711681);
            return true;
        }
    }

    /**
     * Builds the back button. The instance method a(...) wires up the static handler a; the same
     * letter pairing holds for c (forward), d (reload) and b (close). g3 receives the context, the
     * size f and a byte value, and the id is fixed per button.
     */
    public final void a(LinearLayout linearLayout, float f, LinearLayout.LayoutParams layoutParams) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                decrypt_string.decrypt(new int[]{55827, 112, 124, 125, 103, 118, 107, 103}));
        View button = new g3(context, f, (byte) 4);
        button.setId(65503);
        // The handler's boolean is returned unchanged, so the listener consumes every event the
        // handler consumes.
        button.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                Logger.d(decrypt_string.decrypt(new int[]{22557, 84, 115, 80, 114, 127, 116, 97, 78, 124, 123, 120, 89, 86, 39,
                        61, 88, 101, 120, 126, 104, 105, 116, 114, 115, 35, 61, 81, 126, 114, 112, 50, 116, 115, 112, 45, 45,
                        114, 127, 116, 50, 112, 120, 121, 116, 124, 50, 114, 46, 57, 57, 88, 101, 105, 120, 111, 115, 124, 113,
                        78, 100, 115, 105, 117, 120, 105, 116, 126, 81, 124, 112, 127, 121, 124, 45, 38, 48, 35, 114, 115, 73,
                        114, 104, 126, 117, 53, 81, 124, 115, 121, 111, 114, 116, 121, 50, 107, 116, 120, 106, 50, 75, 116, 120,
                        106, 38, 81, 124, 115, 121, 111, 114, 116, 121, 50, 107, 116, 120, 106, 50, 80, 114, 105, 116, 114, 115,
                        88, 107, 120, 115, 105, 38, 52, 71}));
                CreativeInfoManager.onViewTouched(decrypt_string.decrypt(new int[]{20126, 253, 241, 243, 176, 247, 240, 243,
                        241, 252, 247}), v, event);
                return o3.a(o3.this, v, event);
            }
        });
        linearLayout.addView(button, layoutParams);
    }

    /**
     * Builds the forward button in the same way, with its own g3 byte value and id, and hands off
     * to static c.
     */
    public final void c(LinearLayout linearLayout, float f, LinearLayout.LayoutParams layoutParams) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                decrypt_string.decrypt(new int[]{47540, 215, 219, 218, 192, 209, 204, 192}));
        View button = new g3(context, f, (byte) 6);
        button.setId(1048283);
        button.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                Logger.d(decrypt_string.decrypt(new int[]{64668, 213, 242, 209, 243, 254, 245, 224, 207, 253, 250, 249, 216,
                        215, 166, 188, 217, 228, 249, 255, 233, 232, 245, 243, 242, 162, 188, 208, 255, 243, 241, 179, 245, 242,
                        241, 172, 172, 243, 254, 245, 179, 241, 249, 248, 245, 253, 179, 243, 175, 184, 184, 217, 228, 232, 249,
                        238, 242, 253, 240, 207, 229, 242, 232, 244, 249, 232, 245, 255, 208, 253, 241, 254, 248, 253, 174, 167,
                        177, 162, 243, 242, 200, 243, 233, 255, 244, 180, 208, 253, 242, 248, 238, 243, 245, 248, 179, 234, 245,
                        249, 235, 179, 202, 245, 249, 235, 167, 208, 253, 242, 248, 238, 243, 245, 248, 179, 234, 245, 249, 235,
                        179, 209, 243, 232, 245, 243, 242, 217, 234, 249, 242, 232, 167, 181, 198}));
                CreativeInfoManager.onViewTouched(decrypt_string.decrypt(new int[]{59704, 91, 87, 85, 22, 81, 86, 85, 87, 90,
                        81}), v, event);
                return o3.c(o3.this, v, event);
            }
        });
        linearLayout.addView(button, layoutParams);
    }

    /**
     * Builds the reload button, which hands off to static d.
     */
    public final void d(LinearLayout linearLayout, float f, LinearLayout.LayoutParams layoutParams) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                decrypt_string.decrypt(new int[]{9548, 47, 35, 34, 56, 41, 52, 56}));
        View button = new g3(context, f, (byte) 3);
        button.setId(65502);
        button.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                Logger.d(decrypt_string.decrypt(new int[]{4149, 124, 91, 120, 90, 87, 92, 73, 102, 84, 83, 80, 113, 126, 15, 21,
                        112, 77, 80, 86, 64, 65, 92, 90, 91, 11, 21, 121, 86, 90, 88, 26, 92, 91, 88, 5, 5, 90, 87, 92, 26, 88,
                        80, 81, 92, 84, 26, 90, 6, 17, 17, 112, 77, 65, 80, 71, 91, 84, 89, 102, 76, 91, 65, 93, 80, 65, 92, 86,
                        121, 84, 88, 87, 81, 84, 6, 14, 24, 11, 90, 91, 97, 90, 64, 86, 93, 29, 121, 84, 91, 81, 71, 90, 92, 81,
                        26, 67, 92, 80, 66, 26, 99, 92, 80, 66, 14, 121, 84, 91, 81, 71, 90, 92, 81, 26, 67, 92, 80, 66, 26,
                        120, 90, 65, 92, 90, 91, 112, 67, 80, 91, 65, 14, 28, 111}));
                CreativeInfoManager.onViewTouched(decrypt_string.decrypt(new int[]{2645, 54, 58, 56, 123, 60, 59, 56, 58, 55,
                        60}), v, event);
                return o3.d(o3.this, v, event);
            }
        });
        linearLayout.addView(button, layoutParams);
    }

    /**
     * Builds the close button, which hands off to static b. That handler in turn calls the
     * no-argument b() to notify the listener.
     */
    public final void b(LinearLayout linearLayout, float f, LinearLayout.LayoutParams layoutParams) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                decrypt_string.decrypt(new int[]{64391, 228, 232, 233, 243, 226, 255, 243}));
        View button = new g3(context, f, (byte) 2);
        button.setId(65516);
        button.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                Logger.d(decrypt_string.decrypt(new int[]{29623, 254, 217, 250, 216, 213, 222, 203, 228, 214, 209, 210, 243,
                        252, 141, 151, 242, 207, 210, 212, 194, 195, 222, 216, 217, 137, 151, 251, 212, 216, 218, 152, 222, 217,
                        218, 135, 135, 216, 213, 222, 152, 218, 210, 211, 222, 214, 152, 216, 132, 147, 147, 242, 207, 195, 210,
                        197, 217, 214, 219, 228, 206, 217, 195, 223, 210, 195, 222, 212, 251, 214, 218, 213, 211, 214, 134, 140,
                        154, 137, 216, 217, 227, 216, 194, 212, 223, 159, 251, 214, 217, 211, 197, 216, 222, 211, 152, 193, 222,
                        210, 192, 152, 225, 222, 210, 192, 140, 251, 214, 217, 211, 197, 216, 222, 211, 152, 193, 222, 210, 192,
                        152, 250, 216, 195, 222, 216, 217, 242, 193, 210, 217, 195, 140, 158, 237}));
                CreativeInfoManager.onViewTouched(decrypt_string.decrypt(new int[]{3253, 214, 218, 216, 155, 220, 219, 216, 218,
                        215, 220}), v, event);
                return o3.b(o3.this, v, event);
            }
        });
        linearLayout.addView(button, layoutParams);
    }

    // Notifies the browser update listener that the browser should close
    public final void b() {
        // The field is copied to a local once so that the null check and the call use the same
        // reference.
        r3 listener = this.c;
        if (listener != null) {
            listener.a();
        }
    }

    /**
     * Teardown order matters: destroy() runs while the reference is still held, and only then are
     * the fields cleared. After this, a back touch finds b null and calls b(), but c is also null,
     * so nothing is notified.
     */
    public final void a() {
        WebView webView = this.b;
        if (webView != null) {
            webView.destroy();
        }
        this.b = null;
        this.c = null;
        this.d = null;
        removeAllViews();
    }

    @Override // android.view.View
    protected void onMeasure(int i, int i2) {
        // Delegates unchanged; sizing comes entirely from RelativeLayout.
        super.onMeasure(i, i2);
    }
}
