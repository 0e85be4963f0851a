/*
 * Singleton that reports how much of each registered view is visible, grouped by application
 * context. register stores the view and its listener in a weak per-context map. For the first view
 * of a context, it also installs one OnPreDrawListener on the root view's ViewTreeObserver. Before
 * every draw, that listener computes each view's visible-area ratio and calls the view's listener.
 * unregister removes the view, and when a context's map becomes empty its pre-draw listener is
 * detached. Pools of Rect and HashSet objects avoid allocating on every frame.
 */
package com.miterix.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import com.common.decrypt_string;

import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewVisibilityTracker {
    /**
     * Keyed by application context. Both levels use weak keys, so contexts and views that are
     * otherwise unreachable drop out without unregister.
     */
    public final WeakHashMap<Context, WeakHashMap<View, VisibilityListener>> viewsByContext = new WeakHashMap<>();
    /**
     * One observer and listener pair per context, kept so that removeViewFromMap can detach
     * exactly the listener that register added.
     */
    public final Map<Context, Pair<ViewTreeObserver, ViewTreeObserver.OnPreDrawListener>> listenersByContext = new WeakHashMap<>();
    /**
     * Reused on every frame: onPreDraw takes one Rect per view and one set per pass with acquire,
     * then offers them back to the pool field afterwards.
     */
    public final ObjectPool<Rect> rectPool = new ObjectPool<>(16, new ObjectPool.Factory() {
        @Override // com.miterix.sdk.util.ObjectPool.Factory
        public Object create() {
            return new Rect();
        }
    });
    public final ObjectPool<HashSet<View>> setPool = new ObjectPool<>(16, new ObjectPool.Factory() {
        @Override // com.miterix.sdk.util.ObjectPool.Factory
        public Object create() {
            return new HashSet<>();
        }
    });

    public interface VisibilityListener {
        void onVisibilityChanged(View view, float f, Rect rect);
    }

    public static ViewVisibilityTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Registering the same view again under the same context replaces its listener, because the
     * map is keyed by view. The observer comes from the Activity's decor view when there is a
     * window, and otherwise from the view's root.
     */
    public void register(Context context, final View view, VisibilityListener listener) {
        Object[] args = {getTag(), context, view};
        IAlog.debug(decrypt_string.decrypt(new int[]{42229, 208, 134, 129, 135, 148, 150, 158, 163, 156, 144, 130, 213, 150, 148, 153, 153, 144, 145, 213, 130, 156, 129, 157, 213, 150, 154, 155, 129, 144, 141, 129, 207, 213, 208, 134, 213, 131, 156, 144, 130, 207, 213, 208, 134}), args);
        // Checked before getApplicationContext, which could not be called on null.
        if (context == null) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{47086, 184, 135, 139, 153, 206, 131, 155, 157, 154, 206, 140, 139, 206, 143, 154, 154, 143, 141, 134, 139, 138, 206, 154, 129, 206, 143, 128, 206, 175, 141, 154, 135, 152, 135, 154, 151, 206, 141, 129, 128, 154, 139, 150, 154}));
        }
        final Context applicationContext = context.getApplicationContext();
        WeakHashMap<View, VisibilityListener> map = this.viewsByContext.get(applicationContext);
        if (map == null) {
            map = new WeakHashMap<>();
            this.viewsByContext.put(applicationContext, map);
            final ViewVisibilityTracker tracker = this;
            View rootView = context instanceof Activity && ((Activity) context).getWindow() != null ? ((Activity) context).getWindow().getDecorView() : view.getRootView();
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            // If the observer is not alive, the map is still created but no listener is installed.
            // Later views for this context do not install one either, because the map then already
            // exists.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override // android.view.ViewTreeObserver.OnPreDrawListener
                    public boolean onPreDraw() {
                        Context context2 = applicationContext;
                        if (context2 != null) {
                            Map<View, VisibilityListener> viewListenersMap = tracker.viewsByContext.get(context2);
                            if (viewListenersMap != null) {
                                // The keys are copied into a pooled set first, so views registered
                                // or unregistered during a callback do not change the collection
                                // being iterated.
                                HashSet<View> views = tracker.setPool.acquire();
                                views.addAll(viewListenersMap.keySet());
                                for (View currView : views) {
                                    VisibilityListener l = viewListenersMap.get(currView);
                                    if (l != null) {
                                        float ratio = 0.0f;
                                        Rect visibleBounds = tracker.rectPool.acquire();
                                        boolean isShown = true;
                                        // A detached, hidden or fully clipped view is reported
                                        // with a ratio of 0.
                                        if (currView == null || currView.getParent() == null || !currView.isShown() || !currView.getGlobalVisibleRect(visibleBounds)) {
                                            isShown = false;
                                        }
                                        if (isShown) {
                                            // Visible area divided by full area: a 100x200 view
                                            // with a visible 100x50 rect gives 5000 / 20000 =
                                            // 0.25. A zero-sized view makes this a float division
                                            // by zero, which yields NaN or infinity rather than
                                            // throwing.
                                            ratio = (float) (visibleBounds.height() * visibleBounds.width()) / (currView.getHeight() * currView.getWidth());
                                        }
                                        // The Rect goes back to the pool right after this call, so
                                        // a listener that keeps it must copy it.
                                        l.onVisibilityChanged(currView, ratio, visibleBounds);
                                        tracker.rectPool.pool.offer(visibleBounds);
                                    }
                                }
                                views.clear();
                                tracker.setPool.pool.offer(views);
                            }
                        }
                        // Returning true lets the draw proceed.
                        return true;
                    }
                };
                viewTreeObserver.addOnPreDrawListener(preDrawListener);
                this.listenersByContext.put(applicationContext, new Pair<>(viewTreeObserver, preDrawListener));
            }
        }
        map.put(view, listener);
        dumpState();
    }

    /**
     * Acts only when the view was present. If it was the last view of its context, both maps drop
     * that context, and the pre-draw listener is detached if its observer is still alive.
     */
    public final void removeViewFromMap(Context applicationContext, Map<View, VisibilityListener> views, View view) {
        if (views.remove(view) != null) {
            // The verbose message is logged only when logLevel is 2 or less.
            if (IAlog.logLevel <= 2) {
                Object[] args = new Object[0];
                IAlog.verbose(decrypt_string.decrypt(new int[]{3677, 47, 56, 48, 50, 43, 56, 11, 52, 56, 42, 27, 47, 50, 48, 30, 50, 51, 41, 56, 37, 41, 125, 59, 50, 40, 51, 57, 125, 43, 52, 56, 42, 125, 59, 50, 47, 125, 47, 56, 48, 50, 43, 60, 49, 124}), args);
            }
            if (views.isEmpty()) {
                this.viewsByContext.remove(applicationContext);
                Pair<ViewTreeObserver, ViewTreeObserver.OnPreDrawListener> listenerPair = this.listenersByContext.get(applicationContext);
                if (listenerPair != null) {
                    if (listenerPair.first.isAlive()) {
                        listenerPair.first.removeOnPreDrawListener(listenerPair.second);
                    }
                    this.listenersByContext.remove(applicationContext);
                }
            }
        }
    }

    public void unregister(View view) {
        Object[] args = {getTag()};
        IAlog.debug(decrypt_string.decrypt(new int[]{44312, 61, 107, 109, 118, 76, 106, 121, 123, 115, 78, 113, 125, 111, 56, 123, 121, 116, 116, 125, 124, 56, 111, 113, 108, 112, 56, 110, 113, 125, 111}), args);
        if (view == null) {
            Object[] args2 = {getTag()};
            IAlog.debug(decrypt_string.decrypt(new int[]{7188, 49, 103, 97, 122, 64, 102, 117, 119, 127, 66, 125, 113, 99, 52, 119, 117, 120, 120, 113, 112, 52, 99, 125, 96, 124, 52, 117, 52, 122, 97, 120, 120, 52, 98, 125, 113, 99, 53}), args2);
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            Object[] args3 = {getTag()};
            IAlog.debug(decrypt_string.decrypt(new int[]{14855, 34, 116, 113, 110, 98, 112, 41, 96, 98, 115, 68, 104, 105, 115, 98, 127, 115, 47, 46, 39, 117, 98, 115, 114, 117, 105, 98, 99, 39, 105, 114, 107, 107, 38}), args3);
            return;
        }
        // register keys by application context, so this lookup misses whenever the view's context
        // is not that same object; the fallback then searches every context's map.
        Map<View, VisibilityListener> views = this.viewsByContext.get(context);
        if (views == null) {
            // Iterates a copy of the keys, because removeViewFromMap can remove a context from
            // viewsByContext during the loop.
            HashSet<Context> copy = new HashSet<>(this.viewsByContext.keySet());
            for (Context c : copy) {
                WeakHashMap<View, VisibilityListener> views2 = this.viewsByContext.get(c);
                if (views2 != null) {
                    removeViewFromMap(c, views2, view);
                }
            }
        } else {
            removeViewFromMap(context, views, view);
        }
        dumpState();
    }

    public final String getTag() {
        return decrypt_string.decrypt(new int[]{15678, 119, 127, 104, 87, 77, 87, 92, 87, 82, 87, 74, 71, 106, 76, 95, 93, 85, 91, 76}) + decrypt_string.decrypt(new int[]{30805, 111, 117});
    }

    /**
     * Logs every tracked context and its views at debug level after each register and unregister.
     */
    public final void dumpState() {
        for (Context context : this.viewsByContext.keySet()) {
            IAlog.debug(decrypt_string.decrypt(new int[]{45367, 18, 68, 67, 69, 86, 84, 92, 94, 89, 80, 23, 84, 88, 89, 67, 82, 79, 67, 13, 23, 18, 68}), getTag(), context);
            WeakHashMap<View, VisibilityListener> views = this.viewsByContext.get(context);
            if (views != null) {
                for (View view : views.keySet()) {
                    IAlog.debug(decrypt_string.decrypt(new int[]{26126, 43, 125, 122, 124, 111, 109, 101, 103, 96, 105, 46, 120, 103, 107, 121, 52, 46, 43, 125}), getTag(), view);
                }
            }
        }
    }

    /**
     * INSTANCE is created when getInstance first loads this holder class; the JVM initializes a
     * class only once, even with concurrent callers.
     */
    public static class InstanceHolder {
        public static final ViewVisibilityTracker INSTANCE = new ViewVisibilityTracker();
    }
}
