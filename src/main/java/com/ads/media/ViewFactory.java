/*
 * Maps each item's type to a new view; containers are further split by kind and data, and images
 * pick a media variant for their frame size in pixels. The static Factory converts dp to pixels
 * with the display density and builds layout params, adding an offset only inside a
 * PositionedLayout. Both pager classes take a page container and a renderer in bind, and each
 * needs its matching renderer (a PlainAdRenderer for the strip, a NativeRecyclerViewAdapter for
 * the recycler) or the cast throws.
 */
package com.ads.media;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.decrypt_string;
import com.raltarix.a00ds.viewsv2.NativeRecyclerViewAdapter;
import com.raltarix.commons.core.configs.AdConfig;

/**
 * Makes the view of each item of a native ad's page: containers are TouchAwareAdViews (a container
 * of the pager kind is a pager: plain, or recycling when its data is "1"), web items AdWebViews,
 * videos VideoContainerViews, timers TimerViews, other items ImageViews. factory sizes them (dp to
 * pixels) and places them in their parent.
 */
public final class ViewFactory {
    public static final Factory factory = new Factory();
    /**
     * The item's kind is compared against this string ignoring case.
     */
    public static final String KIND_PAGER = decrypt_string.decrypt(new int[]{5157, 70, 68, 87, 65, 122, 86, 70, 87, 74, 73, 73, 68, 71, 73, 64});
    public static int lastWidth;
    public final Context context;

    public ViewFactory(Context context) {
        this.context = context;
    }

    /**
     * The context argument, not the field, is the one passed to every view built here.
     */
    public View create(Context context, BaseItem item, AdConfig config) {
        if (BaseItem.TYPE_CONTAINER.equals(item.type)) {
            if (KIND_PAGER.equalsIgnoreCase(item.kind)) {
                // Only data equal to the string "1" picks the recycler; any other value, null
                // included, gives the strip.
                return "1".equals(item.data) ? new PageRecycler(context) : new PageStrip(context);
            }
            return new TouchAwareAdView(context);
        }
        if (BaseItem.TYPE_WEB.equals(item.type)) {
            return new AdWebView(context);
        }
        if (BaseItem.TYPE_VIDEO.equals(item.type)) {
            return new VideoContainerView(context);
        }
        if (BaseItem.TYPE_TIMER.equals(item.type)) {
            // A timer that is not a TimerItem gets duration 0, so its view shows 0 and never
            // counts down.
            return new TimerView(context, item instanceof TimerItem ? ((TimerItem) item).duration : 0);
        }
        ImageView image = new ImageView(context);
        // An image with variants shows the one that best fills its frame (its size in pixels).
        MediaVariant best = null;
        if (item instanceof AdItem && ((AdItem) item).getDefinition() != null) {
            // The frame is sized in pixels before selection; e.g. 100 by 50 dp at density 2 gives
            // 200 by 100.
            item.frame.size.set(factory.toPixels(item.bounds.start.x), factory.toPixels(item.bounds.start.y));
            best = ViewportTileSelector.selectBest((AdItem) item, item);
        }
        // The description is the chosen variant's url if there is one, else the item's data as
        // text, else null.
        image.setContentDescription(best != null ? best.url : item.data == null ? null : String.valueOf(item.data));
        return image;
    }

    /** A view the pager dropped: a web view is destroyed. */
    public void recycle(View view) {
        // Any other view is dropped without a call.
        if (view instanceof AdWebView) {
            ((AdWebView) view).destroy();
        }
    }

    public static final class Factory {
        public ViewFactory create(Context context) {
            return new ViewFactory(context);
        }

        public int toPixels(int dp) {
            DisplayMetrics metrics = DisplayInfo.getMetrics();
            // The result is rounded to the nearest pixel; e.g. 15 dp at density 1.5 is 22.5 and
            // rounds to 23.
            return Math.round(dp * metrics.density);
        }

        /** The item's size; in a PositionedLayout also its offset. */
        public ViewGroup.LayoutParams layoutParams(BaseItem item, ViewGroup parent) {
            // bounds.start holds the width and height and startCorner holds the offset, all in dp.
            int width = toPixels(item.bounds.start.x);
            int height = toPixels(item.bounds.start.y);
            if (parent instanceof PositionedLayout) {
                PositionedLayout.PositionedLayoutParams params = new PositionedLayout.PositionedLayoutParams(width, height);
                params.offsetX = toPixels(item.bounds.startCorner.x);
                params.offsetY = toPixels(item.bounds.startCorner.y);
                return params;
            }
            return new ViewGroup.LayoutParams(width, height);
        }

        public void applySize(View view, BaseItem.Bounds bounds) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                // A view with no params gets plain ones; existing params keep their type and other
                // fields, and only the width and height are overwritten.
                params = new ViewGroup.LayoutParams(0, 0);
            }
            params.width = toPixels(bounds.start.x);
            params.height = toPixels(bounds.start.y);
            view.setLayoutParams(params);
        }
    }

    /** The plain pager: every page side by side, built by its PlainAdRenderer. */
    public static final class PageStrip extends LinearLayout implements EnvironmentFactory {
        public PageStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        public byte getType() {
            return 0;
        }

        @Override
        public void bind(PageContainerAsset item, Destroyable renderer, int position, int gravity, PageSelectedListener listener) {
            // Rebinding rebuilds every page from scratch.
            removeAllViews();
            setGravity(gravity);
            PlainAdRenderer plain = (PlainAdRenderer) renderer;
            // A destroyed renderer, whose source is null, adds no pages, and pages with no view
            // are skipped.
            for (int i = 0; plain.source != null && i < plain.source.getPageCount(); i++) {
                ViewGroup page = plain.getPageView(i, this);
                if (page != null) {
                    addView(page);
                }
            }
            // The gravity argument applies only while pages are built; the listener's answer for
            // the position becomes the final gravity.
            setGravity(listener.onPageSelected(position));
        }
    }

    /** The recycling pager: a horizontal list over its NativeRecyclerViewAdapter. */
    public static final class PageRecycler extends RecyclerView implements EnvironmentFactory {
        public PageRecycler(Context context) {
            super(context);
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public byte getType() {
            return 1;
        }

        @Override
        public void bind(PageContainerAsset item, Destroyable renderer, int position, int gravity, PageSelectedListener listener) {
            // Any renderer other than the adapter throws ClassCastException here.
            setAdapter((NativeRecyclerViewAdapter) renderer);
            scrollToPosition(position);
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == SCROLL_STATE_IDLE) {
                        // Only a page fully on screen counts; when none is, the position is -1 and
                        // nothing is reported.
                        int first = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        if (first >= 0) {
                            // Unlike in the strip, the returned gravity is ignored here.
                            listener.onPageSelected(first);
                        }
                    }
                }
            });
        }
    }
}
