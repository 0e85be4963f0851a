/*
 * Applies a resize request to the AdWebView. It reads width, height, offsets and flags from
 * params, then requires a content root, a lock mode other than DISABLED and a DEFAULT or RESIZED
 * view state. Next it sets new layout params on the inner WebView, records the pixel sizes, and
 * fires state, position and completion events. Last, it copies the layout to the wrapper and
 * notifies the listener. Each failed check fires a RESIZE error event and returns, except the
 * lock-mode check, which returns silently.
 */
package com.torvotro.miterix.sdk.mraid;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

public class ResizeCommand extends MraidCommand {
   public ResizeCommand(Map<String, String> params, AdWebView webView, FloatPoint point) {
      super(params, webView, point);
   }

   @Override
   public boolean isAsync() {
      return true;
   }

   @Override
   public void execute() {
      String logMessage = decrypt_string.decrypt(new int[]{55311, 76, 96, 122, 99, 107, 97, 40, 123, 47, 105, 102, 97, 107, 47,
              108, 96, 97, 123, 106, 97, 123, 47, 102, 97, 47, 123, 103, 106, 47, 121, 102, 106, 120, 47, 123, 125,
              106, 106});
      String errorMessage = decrypt_string.decrypt(new int[]{5006, 207, 234, 174, 237, 239, 224, 174, 236, 235, 174, 252, 235,
              253, 231, 244, 235, 234, 174, 225, 224, 226, 247, 174, 231, 232, 174, 231, 250, 169, 253, 174, 253, 250,
              239, 250, 235, 174, 231, 253, 174, 234, 235, 232, 239, 251, 226, 250, 174, 225, 252, 174, 252, 235, 253,
              231, 244, 235, 234, 160});
      // These values are treated as dp: width and height go through AndroidUtils.dpToPx before
      // they are used as pixel sizes.
      int width = this.getIntParam(decrypt_string.decrypt(new int[]{6784, 247}));
      int height = this.getIntParam(decrypt_string.decrypt(new int[]{53753, 145}));
      int offsetX = this.getIntParam(decrypt_string.decrypt(new int[]{28102, 169, 160, 160, 181, 163, 178, 158}));
      int offsetY = this.getIntParam(decrypt_string.decrypt(new int[]{32365, 2, 11, 11, 30, 8, 25, 52}));
      Object offscreenValue = this.params.get(decrypt_string.decrypt(new int[]{14987, 234, 231, 231, 228, 252, 196, 237, 237,
              248, 232, 249, 238, 238, 229}));
      // Offscreen placement is allowed only when the value equals one fixed string. A missing key
      // gives false, which turns on the offset clamping below.
      boolean offscreenAllowed = decrypt_string.decrypt(new int[]{32164, 208, 214, 209, 193}).equals(offscreenValue);
      String secondaryValue = this.params.get(decrypt_string.decrypt(new int[]{32034, 65, 87, 81, 86, 77, 79, 97, 78, 77, 81,
              71, 114, 77, 81, 75, 86, 75, 77, 76}));
      // Zero or negative sizes fall back to the web view's screen size.
      if (width <= 0) {
         width = this.webView.screenWidth;
      }

      if (height <= 0) {
         height = this.webView.screenHeight;
      }

      AdWebView adWebView = this.webView;
      WebView view = adWebView.webView;
      // With no inner WebView nothing happens, not even an error event.
      if (view != null) {
         try {
            // The content view of the root is stored in contentRoot as a side effect. A null
            // result, or any exception during the lookup, ends the command with a RESIZE error.
            if ((adWebView.contentRoot = (ViewGroup) view.getRootView().findViewById(android.R.id.content)) == null) {
               IAlog.warning(logMessage);
               adWebView.fireErrorEvent(MraidAction.RESIZE, errorMessage);
               return;
            }
         } catch (Exception e) {
            IAlog.warning(logMessage);
            adWebView.fireErrorEvent(MraidAction.RESIZE, errorMessage);
            return;
         }

         // A DISABLED lock mode returns without an error or completion event.
         if (adWebView.lockMode == AdWebView.LockMode.DISABLED) {
            return;
         }

         ViewState state = adWebView.viewState;
         // Resizing is accepted only from DEFAULT or RESIZED; any other state fires a RESIZE
         // error.
         if (state != ViewState.DEFAULT && state != ViewState.RESIZED) {
            adWebView.fireErrorEvent(MraidAction.RESIZE, errorMessage);
            return;
         }

         if (width < 0 && height < 0) {
            adWebView.fireErrorEvent(MraidAction.RESIZE, decrypt_string.decrypt(new int[]{38637, 174, 159, 136, 140, 153, 132,
                    155, 136, 205, 158, 132, 151, 136, 205, 157, 140, 158, 158, 136, 137, 205, 153, 130, 205, 159, 136,
                    158, 132, 151, 136, 197, 196, 205, 154, 140, 158, 205, 132, 131, 155, 140, 129, 132, 137, 195}));
            return;
         }

         adWebView.setCustomClose(false);
         AdWebView.CloseVisibility visibility = adWebView.closeVisibility;
         // The close button is shown when visibility is ALWAYS_VISIBLE, or when customClose is
         // false and visibility is not ALWAYS_HIDDEN.
         if (visibility == AdWebView.CloseVisibility.ALWAYS_VISIBLE
                 || !adWebView.customClose && visibility != AdWebView.CloseVisibility.ALWAYS_HIDDEN) {
            adWebView.setCloseButtonVisible(true);
         }

         // The stored resized sizes are in pixels, while width and height stay in dp for the
         // clamping and layout below.
         adWebView.setExpanded(false);
         adWebView.resizedHeight = AndroidUtils.dpToPx(height);
         adWebView.resizedWidth = AndroidUtils.dpToPx(width);
         if (!offscreenAllowed) {
            // Pull the offsets back so the resized view stays within the screen
            int overflowX = offsetX + width - adWebView.screenWidth;
            // Example: with screenWidth 320, width 300 and offsetX 50, overflowX is 30 and offsetX
            // becomes 20. If width exceeds the screen, the offset would go negative and is then
            // clamped to 0.
            if (overflowX > 0) {
               offsetX -= overflowX;
            }

            if (offsetX < 0) {
               offsetX = 0;
            }

            int overflowY = offsetY + height - adWebView.screenHeight;
            if (overflowY > 0) {
               offsetY -= overflowY;
            }

            if (offsetY < 0) {
               offsetY = 0;
            }
         }

         ViewGroup.LayoutParams layoutParams = adWebView.webView.getLayoutParams();
         if (layoutParams instanceof RelativeLayout.LayoutParams) {
            // Center in the parent when no offset is given
            int[] rules = offsetX == 0 && offsetY == 0 ? new int[]{13} : null;
            RelativeLayout.LayoutParams relativeParams = StreamUtils.buildLayoutParams(AndroidUtils.dpToPx(width), AndroidUtils.dpToPx(height), rules);
            relativeParams.leftMargin = offsetX;
            relativeParams.topMargin = offsetY;
            adWebView.webView.setLayoutParams(relativeParams);
         } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            // Gravity 17 is Gravity.CENTER, and this branch ignores the offsets. Any other
            // LayoutParams type leaves the layout untouched, though events still fire.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(AndroidUtils.dpToPx(width), AndroidUtils.dpToPx(height), 17);
            adWebView.webView.setLayoutParams(frameParams);
         }

         // The state and position events fire only on a resize out of DEFAULT. A repeat resize
         // while already RESIZED skips them but still fires the completion event.
         if (adWebView.viewState != ViewState.RESIZED) {
            adWebView.viewState = ViewState.RESIZED;
            adWebView.fireChangeEvent(new ViewStateProperties(ViewState.RESIZED));
            int resizedWidth = adWebView.resizedWidth;
            // A stored size of -1 in either dimension suppresses the position event.
            if (resizedWidth != -1 && adWebView.resizedHeight != -1) {
               adWebView.fireChangeEvent(new PositionProperties(AndroidUtils.pxToDp(resizedWidth), AndroidUtils.pxToDp(adWebView.resizedHeight)));
            }
         }

         adWebView.fireCommandCompleteEvent(MraidAction.RESIZE);
         // The wrapper around the WebView's parent gets the layout params just set, so both take
         // the new size.
         RelativeLayout wrapper = adWebView.getWrapperLayout((ViewGroup) adWebView.webView.getParent());
         WebView resizedView = adWebView.webView;
         if (resizedView != null && wrapper != null) {
            wrapper.setLayoutParams(resizedView.getLayoutParams());
         }

         // The listener is cast to AdWebView.DefaultListener; a listener of another type throws
         // ClassCastException here.
         if (adWebView.listener != null) {
            ((AdWebView.DefaultListener) adWebView.listener).onResize(adWebView);
         }
      }
   }
}
