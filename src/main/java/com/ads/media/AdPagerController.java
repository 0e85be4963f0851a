/*
 * Builds and fills the view tree of a paged native ad from a NativeDataModel, one container item
 * at a time. bindAdView prepares a root TouchAwareAdView through recycleAdView and posts
 * attachAdView, which hands the first page to populateGroup. populateGroup walks each container's
 * items, recursing into nested containers, creates views through ViewFactory, and wires delays,
 * animations, tracking, clicks, timers, video players and web views. A web view passed to
 * bindAdView waits in pendingContainer until the first primary web item takes it. onPageSelected
 * updates currentPosition, which getGravity and environment binding read, and destroy clears the
 * context so later factory-creation steps are skipped.
 */
package com.ads.media;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.raltarix.a00ds.viewsv2.NativeRecyclerViewAdapter;
import com.raltarix.commons.core.configs.AdConfig;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Receives page selections as an EnvironmentFactory.PageSelectedListener, and onPageSelected
 * returns the horizontal gravity computed for the newly selected page.
 */
public final class AdPagerController implements EnvironmentFactory.PageSelectedListener {
   // Debug tag for this controller
   public final String logTag;
   // Host settings/customization
   public final AdHost  adSettings;
   // Render configuration
   public final AdConfig adConfig;
   // Native page data source
   public final NativeDataModel adSource;
   // Page-change listener
   public final PageListener pageListener;
   // User click handler
   public final ItemClickListener clickListener;
   // Analytics/event listener
   public final AdEventListener eventTracker;
   // Main-thread handler for UI updates
   public final Handler mainHandler;
   // View factory for creating concrete views
   public final ViewFactory viewFactory;
   // Weak reference to host context
   public final WeakReference<Context> contextRef;
   // Optional listener for timer events (may be cleared on destroy)
   public TimerEventListener itemListener;
   // Animation manager for page items
   public final AnimationManager animationManager;
   // Set once the controller has been destroyed
   public boolean destroyed;
   // Web view handed in for reuse by the primary web item
   public AdWebView pendingContainer;
   // Current selected page index
   public int currentPosition;
   // Destroyable renderer/adapter for the current page
   public Destroyable currentAdapter;

   // Controller constructor (wires context, data models, and animation manager)
   public AdPagerController(Context context, 
                            AdConfig config, 
                            AdHost settings, 
                            NativeDataModel source, 
                            PageListener pageListener, 
                            ItemClickListener clickListener, 
                            TimerEventListener itemListener, 
                            AdEventListener eventTracker) {

        // The tag comes from decrypt_string.decrypt and is passed as the tag when a video host
        // binding error is reported.
        this.logTag = decrypt_string.decrypt(new int[]{1424, 230, 167});
        // Keep a weak reference to context to avoid leaks
        this.contextRef = new WeakReference<>(context);
        // Handler on the main looper, so the deferred first-page fill and the show and hide delay
        // runnables run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.adConfig = config;
        this.adSettings = settings;
        this.adSource = source;
        this.pageListener = pageListener;
        this.clickListener = clickListener;
        // Not final because destroy sets it to null.
        this.itemListener = itemListener;
        this.eventTracker = eventTracker;
        // Initialize helpers
        this.animationManager = new AnimationManager();
        // Built once from the constructor's context, while every creation call later still passes
        // getContext, so creation stops once that context is cleared.
        this.viewFactory = ViewFactory.factory.create(context);
   }

    // Fills the ad view with the first page unless the controller was destroyed
    public static void attachAdView(AdPagerController controller, TouchAwareAdView recycleView, ViewGroup page) {

        // Checked again here because this runs from a posted runnable, and destroy may run between
        // bindAdView and the post being handled.
        if (controller.destroyed) {
            return;
        }

        // Only the model's first page is rendered here; a missing root view or a missing first
        // page leaves the root view empty.
        PageContainerAsset firstPage = controller.adSource.firstPage;
        if (recycleView == null) {
            return;
        }

        if (firstPage == null) {
            return;
        }
        controller.populatePage(recycleView, page, firstPage);
    }

    // Forwards a tap on an item to the click listener
    public static void handleItemClick(AdPagerController controller, BaseItem item, View view) {
        // There is no null check, so the click listener given to the constructor must be non-null
        // before any clickable item is tapped.
        ItemClickListener listener = controller.clickListener;
        listener.onItemClick(view, item);
    }

    // Hides the referenced view if it still exists
    public static void hideView(WeakReference<View> reference) {
        // Delayed runnables hold the view only weakly, so a view collected before its delay
        // expires is skipped without error.
        View view = reference.get();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    // Shows the referenced view if it still exists
    public static void showView(WeakReference<View> reference) {
        View view = reference.get();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Returns the context while the host is alive
    public Context getContext() {
        return contextRef.get();
    }

    // Exposes the view factory
    public ViewFactory getViewFactory() {
        return viewFactory;
    }

    // Releases the context, the timer listener and the current adapter
    public void destroy() {
        // Set first so that an attachAdView posted earlier but run later returns without filling
        // the view.
        destroyed = true;
        // Once cleared, getContext returns null and each factory-creation step in populateGroup,
        // createGroupView and recycleAdView is skipped.
        contextRef.clear();
        itemListener = null;
        // Only the adapter stored most recently is destroyed, because populateGroup overwrites
        // currentAdapter for each environment item it builds.
        Destroyable adapter = this.currentAdapter;
        if (adapter != null) {
            adapter.destroy();
        }
        // Cleared so a second destroy call does not destroy the same adapter twice.
        this.currentAdapter = null;
    }

    // Handles page selection changes and updates any listeners
    @Override
    public int onPageSelected(int position) {
        // Track current page index
        this.currentPosition = position;
        // Look up the selected page
        PageContainerAsset page = adSource.getPage(position);
        // The position is stored even when the model has no page for it, so getGravity reflects
        // the new index while the page listener is not called.
        if (null != page) {
            // Notify page-changed listener
            pageListener.onPageChanged(position, page);
        }
        // Return the gravity for the new page
        return getGravity();
    }

    // Horizontal gravity for the current page: start, end or centered
    public int getGravity() {
        // Example with three pages: position 0 gives START, position 2 gives END and position 1
        // gives CENTER_HORIZONTAL. With a single page, position 0 matches the first test and
        // yields START, never END.
        int gravity = Gravity.CENTER_HORIZONTAL;
        if (this.currentPosition == 0) {
            // First page aligns to the start
            gravity = Gravity.START;
        } else if (this.currentPosition == adSource.getPageCount() - 1) {
            // Last page aligns to the end
            gravity = Gravity.END;
        }
        return gravity;
    }

    // Prepares the ad view and fills it with the first page on the main thread
    public TouchAwareAdView bindAdView(TouchAwareAdView recycleView, ViewGroup page, AdWebView webView) {
        // Stored before the view is populated so the first primary web item found by populateGroup
        // takes this web view instead of building a new one.
        this.pendingContainer = webView;
        // Returns the given view cleared of its children, or a freshly created one; it is null
        // when no view is given and either the context or the first page is missing.
        final TouchAwareAdView adView = recycleAdView(recycleView, page);
        // Fill the view on the next main-thread pass
        this.mainHandler.post(() -> attachAdView(this, adView, page));
        // The view is returned before it is filled, and its children arrive only when the posted
        // runnable runs.
        return adView;
    }

    // Fills a page container by walking its child items and creating views
    public ViewGroup populateGroup(ViewGroup view, PageContainerAsset page) {
        // The container itself gets a click handler when the page item is clickable, before any of
        // its children are added.
        attachClickListener(page, view);
        // Items are read by itemCount rather than by the list size; an itemCount larger than the
        // list makes get throw, and that is rethrown as NoSuchElementException with the same
        // message.
        for (int index = 0; index < page.itemCount; index++) {
            BaseItem item;
            try {
                item = page.items.get(index);
            } catch (IndexOutOfBoundsException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Items whose type equals this constant are containers and take this branch; every
            // other type is built as a leaf view in the else branch further down.
            if (decrypt_string.decrypt(new int[]{7148, 175, 163, 162, 184, 173, 165, 162, 169, 190}).equals(item.type)) {
                // The kind comparison ignores case, because StringsKt.equals is called with
                // ignoreCase set to true.
                final boolean layoutType = StringsKt.equals(item.kind, 
                                                           decrypt_string.decrypt(new int[]{5157, 70, 68, 87, 65, 122, 86, 70, 87, 74, 73, 73, 68, 71, 73, 64}), true);
                if (layoutType) {
                    // Inflate/environment-specific group through the factory
                    Context ctx = getContext();
                    View contAsset = ctx == null ? null : viewFactory.create(ctx, item, adConfig);
                    // Anything the factory returns that is not an EnvironmentFactory, including
                    // null when the context is gone, is dropped without adding a view.
                    if (contAsset instanceof EnvironmentFactory) {
                        EnvironmentFactory environment = (EnvironmentFactory) contAsset;
                        // Environment type determines which adapter/renderer to use
                        byte envType = environment.getType();
                        Destroyable decorator = null;
                        NativeDataModel source = adSource;
                        AdPagerController controller = this;
                        // Environment type 0 gets a PlainAdRenderer and type 1 a
                        // NativeRecyclerViewAdapter; any other type leaves the decorator null, so
                        // that environment is not added.
                        if (envType == 0) {
                            decorator = new PlainAdRenderer(source, controller);
                        } else if (envType == 1) {
                                try {
                                    decorator = new NativeRecyclerViewAdapter(source, controller);
                                } catch (NoClassDefFoundError e) {
                                    // NativeRecyclerViewAdapter can fail to load with
                                    // NoClassDefFoundError when its class is absent at runtime;
                                    // the error is logged and reported, the decorator stays null
                                    // and the loop continues with the remaining items.
                                    AdLog.log((byte) 1, decrypt_string.decrypt(new int[]{18101, 252, 219, 248, 218, 215, 220}), decrypt_string.decrypt(new int[]{33789, 184, 143, 143, 146, 143, 221, 143, 152, 147, 153, 152, 143, 148, 147, 154, 221, 156, 153, 220, 221, 175, 152, 158, 132, 158, 145, 152, 143, 171, 148, 152, 138, 221, 147, 146, 137, 221, 155, 146, 136, 147, 153, 211, 221, 173, 145, 152, 156, 142, 152, 221, 158, 149, 152, 158, 150, 221, 148, 155, 221, 137, 149, 152, 221, 143, 152, 158, 132, 158, 145, 152, 143, 139, 148, 152, 138, 221, 142, 136, 141, 141, 146, 143, 137, 221, 145, 148, 159, 143, 156, 143, 132, 221, 138, 156, 142, 221, 148, 147, 158, 145, 136, 153, 152, 153}));
                                    ErrorReporting.reporter.report(new ErrorEvent(e));
                                }
                        }
                        // Keep the adapter reference for lifecycle cleanup
                        currentAdapter = decorator;
                        // currentAdapter was assigned just above even when the decorator is null,
                        // so an environment without a renderer replaces any previously stored
                        // adapter with null.
                        if (null != decorator) {
                            // Bind the page model and adapter into the environment view
                            environment.bind((PageContainerAsset) item, decorator, this.currentPosition, getGravity(), this);
                            // Layout params are derived from the item together with the parent
                            // view that receives it.
                            ViewGroup.LayoutParams params = ViewFactory.factory.layoutParams(item, view);
                            environment.setLayoutParams(params);
                            // Animations and tracking for the environment view
                            attachTrackers(contAsset, item);
                            // Added only after binding and tracking are set up, so the attach
                            // listener registered by attachTrackers fires when this view reaches a
                            // window.
                            view.addView(contAsset);
                        }
                    }

                } else {
                    // Inflate a nested ViewGroup (non-environment)
                    Context ctx = getContext();
                    // A nested container recurses into populateGroup with itself as the target, so
                    // its whole subtree is built before it is added to this view.
                    View contAsset = null;
                    if (ctx != null) {
                        contAsset = viewFactory.create(ctx, item, adConfig);
                    }
                    if (contAsset instanceof ViewGroup) {
                        // The cast assumes every item of the container type that is not an
                        // environment is a PageContainerAsset; another subtype would throw
                        // ClassCastException.
                        ViewGroup managedLayout = populateGroup((ViewGroup)contAsset, (PageContainerAsset) item);
                        ViewGroup.LayoutParams params = ViewFactory.factory.layoutParams(item, view);
                        managedLayout.setLayoutParams(params);
                        // Animations and tracking for the container
                        attachTrackers(managedLayout, item);
                        view.addView(managedLayout);
                    }

                }

            } else {
                // A primary web item reuses the pending web view; some items are skipped
                View reuseAssets = null;
                // Items of this type are cast to ScrollableItem, so this type must always carry a
                // ScrollableItem.
                if (decrypt_string.decrypt(new int[]{37653, 66, 80, 87, 67, 92, 80, 66}).equals(item.type)) {
                    ScrollableItem scrollableItem = (ScrollableItem)item;
                    // Only the first primary item uses the pending web view; pendingContainer is
                    // cleared afterwards, so a later primary item gets a new view from the
                    // factory.
                    if (scrollableItem.isPrimary && pendingContainer != null) {
                        // Reuse the pending WebView from the primary container
                        reuseAssets = pendingContainer;
                        // The reused web view is detached from its old parent first, because
                        // addView throws when the child already has a parent.
                        ViewParent parent = reuseAssets.getParent();
                        if (parent instanceof ViewGroup) {
                            // Detach reused WebView from its current parent
                            ((ViewGroup) parent).removeView(reuseAssets);
                        }
                        pendingContainer = null;
                    } else {
                        // A non-primary web item whose renderMode equals this constant is skipped
                        // entirely: no view, no click handler and no tracking.
                        final String peparePart = scrollableItem.renderMode;
                        final boolean loadPart = decrypt_string.decrypt(new int[]{19912, 157, 134, 131, 134, 135, 159, 134}).equals(peparePart);
                        if (loadPart) {
                            continue;
                        }

                    }

                } else {
                    final String eventName = item.type;
                    // An item of this type without data is skipped; with data it is built like any
                    // other leaf.
                    final boolean showEvent = decrypt_string.decrypt(new int[]{972, 133, 129, 141, 139, 137}).equals(eventName);
                    if (showEvent && null == item.data) {
                        continue;
                    }

                }

                // Still null here means no pending web view was reused, so the factory builds the
                // view; without a context it stays null and the item is dropped.
                if (reuseAssets == null) {
                    // Build a new view from the factory when no reusable asset exists
                    Context ctx = getContext();
                    reuseAssets = ctx == null ? null : viewFactory.create(ctx, item, adConfig);
                }

                if (reuseAssets != null) {
                    // Apply show/hide delays using weak references to avoid leaks
                    final WeakReference<View> viewRef = new WeakReference<>(reuseAssets);
                    // Delays are in seconds, with -1 meaning unset; a showDelay of 3 keeps the
                    // view invisible and posts the show after 3000 ms. hideDelay applies only when
                    // showDelay is -1, so an item with both keeps only the show delay.
                    if (item.showDelay != -1) {
                        reuseAssets.setVisibility(View.INVISIBLE);
                        mainHandler.postDelayed(() -> showView(viewRef), item.showDelay * 1000);
                    } else if (item.hideDelay != -1) {
                        mainHandler.postDelayed(() -> hideView(viewRef), item.hideDelay * 1000);
                    }
                    // Params, trackers and the add follow the delay setup, so the visibility
                    // chosen above is already in place when the view is attached.
                    reuseAssets.setLayoutParams(ViewFactory.factory.layoutParams(item, view));
                    attachTrackers(reuseAssets, item);
                    view.addView(reuseAssets);
                    // Configure video-specific rendering and pooling
                    if (decrypt_string.decrypt(new int[]{41780, 98, 125, 112, 113, 123}).equals(item.type)) {
                        // The casts assume that items of the video type are VideoItem and that the
                        // factory builds a VideoContainerView for them.
                        VideoItem videoItem = (VideoItem)item;
                        VideoContainerView videoConfig = (VideoContainerView)reuseAssets;
                        VideoPlayerView videoView = videoConfig.getVideoView();
                        // One timestamp is taken before setup and written to the related page only
                        // while that page's startTime is still 0, so the first video reaching a
                        // page fixes its start time.
                        long startTime = System.currentTimeMillis();

                        BaseItem relatedItem = videoItem.related;
                        PageContainerAsset pageTime;
                        if (relatedItem instanceof PageContainerAsset) {
                            pageTime = (PageContainerAsset)relatedItem;
                        } else {
                            pageTime = null;
                        }
                        // Record when the related page started, if not yet set
                        if (null != pageTime){
                            long start = pageTime.startTime;
                            start = 0L == start ? startTime : start;
                            pageTime.startTime = start;
                        }
                        // The player view is made non-clickable, given the id Integer.MAX_VALUE,
                        // and has both its current and target state reset to 0 before a player is
                        // attached.
                        videoView.setClickable(false);
                        videoView.setId(Integer.MAX_VALUE);
                        videoView.currentState = 0;
                        videoView.targetState = 0;
                        Object data = videoItem.data;
                        AdContentProvider contentProvider = data instanceof AdContentProvider ? (AdContentProvider) data : null;
                        // The URL is the content provider's ad id; with no provider or no id, a
                        // fixed constant from decrypt_string.decrypt is parsed instead.
                        String url = null == contentProvider ? null : contentProvider.getAdId();
                        if (null == url) {
                            url = decrypt_string.decrypt(new int[]{52662});
                        }
                        // The parsed Uri is stored on the view and also used as the data source
                        // below.
                        Uri videoUri = videoView.videoUri = Uri.parse(url);
                        // The cast and unboxing require a Byte under this extras key; a value of 1
                        // creates a fresh player, and any other value takes one from
                        // PooledMediaPlayer.pool.
                        byte byteObject = (byte)(Byte) videoItem.extras.get(decrypt_string.decrypt(new int[]{47744, 240, 236, 225, 227, 229, 237, 229, 238, 244, 212, 249, 240, 229}));
                        PooledMediaPlayer pooledMediaPlayer = 1 == byteObject ? new PooledMediaPlayer() : PooledMediaPlayer.pool.acquire();
                        videoView.player = pooledMediaPlayer;
                        // Share one audio session id between the view and its player
                        if (0 != videoView.audioSessionId) {
                             // When the view already holds a non-zero session id, the new player
                             // is moved onto it; otherwise the view adopts the player's id, so
                             // view and player share one id in both cases.
                             pooledMediaPlayer.setAudioSessionId(videoView.audioSessionId);
                        } else {
                            videoView.audioSessionId = pooledMediaPlayer.getAudioSessionId();
                        }

                        // setDataSource receives the application context rather than the view's
                        // own context, along with the view's headers.
                        try {
                            MediaPlayer mediaPlayer = videoView.player;
                            if (mediaPlayer != null) {
                                // Prepare pooled MediaPlayer with video URI and headers
                                mediaPlayer.setDataSource(videoView.getContext().getApplicationContext(), videoUri, videoView.headers);
                            }

                            // The VideoItem tag set here is what the sizing block below reads
                            // back; when setDataSource throws, this line is skipped and that block
                            // leaves the layout unchanged.
                            videoView.setTag(videoItem);
                            videoView.callback = new VideoPlayerView.PlayerCallback(videoView);
                            // Route SurfaceTexture callbacks into the player view
                            videoView.setSurfaceTextureListener(videoView.surfaceListener);
                            // Make the player focusable
                            videoView.setFocusable(true);
                            videoView.setFocusableInTouchMode(true);
                            videoView.requestFocus();
                        } catch (IOException ioException) {
                            // On an IOException the player's state and refCount are both set to
                            // -1, and the callback, surface listener and focus set in the try
                            // block are not applied.
                            PooledMediaPlayer pmp = videoView.player;
                            if (pmp != null) {
                                pmp.state = -1;
                            }
                            if (pmp != null) {
                                pmp.refCount = -1;
                            }
                        }

                        // The next video is chained only when nextItem is itself a VideoItem.
                        BaseItem nextItem = videoItem.nextItem;
                        if (nextItem instanceof VideoItem) {
                            VideoItem resolvedNext = (VideoItem)nextItem;
                            videoItem.attachNext(resolvedNext);
                        }

                        // Quartile events for reporting
                        videoView.setQuartileCompletedListener(new QuartileListener(this, videoItem));
                        // Playback events
                        videoView.setPlaybackEventListener(new ActionHandler(this, videoItem));
                        // Media errors
                        videoView.setMediaErrorListener(new SafeRenderCallback(this, videoItem));
                        // Let a video-capable host bind to the player view
                        AdHost host = this.adSettings;
                        // Host binding is skipped in preview mode and for hosts that are not
                        // VideoHost; a binding exception is reported through eventTracker when it
                        // is set and does not stop the rest of the item setup.
                        if (!host.isPreviewed) {
                            if (host instanceof VideoHost) {
                                try {
                                    ((VideoHost)host).bindVideo(videoItem, videoView);
                                } catch (Exception e) {
                                    // Report and continue if binding fails
                                    AdEventListener tracker = this.eventTracker;
                                    if (tracker != null) {
                                        String tag = this.logTag;
                                        String message = e.getMessage();
                                        // The text is the constant prefix joined with the
                                        // exception message by Intrinsics.stringPlus, which
                                        // appends the word null when the message is null.
                                        tracker.reportError(tag, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{63806, 109, 122, 117, 30, 91, 80, 93, 81, 75, 80, 74, 91, 76, 91, 90, 30, 75, 80, 91, 70, 78, 91, 93, 74, 91, 90, 30, 91, 76, 76, 81, 76, 30, 87, 80, 30, 86, 95, 80, 90, 82, 87, 80, 89, 30, 74, 86, 91, 30, 81, 80, 104, 87, 90, 91, 81, 104, 87, 91, 73, 125, 76, 91, 95, 74, 91, 90, 30, 91, 72, 91, 80, 74, 5, 30}), message));
                                    }

                                }
                            }
                        }
                    }

                    // Clickable items forward taps to the click listener
                    attachClickListener(item, reuseAssets);
                    // Items of this type get a fixed tag from decrypt_string.decrypt and, when
                    // both item and view are timer types, a TimerEventHandler that receives the
                    // timer's events.
                    if (decrypt_string.decrypt(new int[]{51203, 87, 74, 78, 70, 81}).equals(item.type)) {
                        reuseAssets.setTag(decrypt_string.decrypt(new int[]{31353, 13, 16, 20, 28, 11, 47, 16, 28, 14}));
                        if (item instanceof TimerItem && reuseAssets instanceof TimerView) {
                            TimerView timerGroup = (TimerView) reuseAssets;
                            TimerEventHandler handler = new TimerEventHandler(this, (TimerItem) item);
                            timerGroup.setTimerEventsListener(handler);
                        }

                    }

                    // Runs after the view has been added, so mediaView is the same container
                    // configured above; the type is checked again because this block is guarded
                    // only by the type string.
                    if (decrypt_string.decrypt(new int[]{41780, 98, 125, 112, 113, 123}).equals(item.type)) {
                        VideoContainerView mediaView = reuseAssets instanceof VideoContainerView ? (VideoContainerView) reuseAssets : null;
                        if (mediaView != null){
                            VideoPlayerView tache = mediaView.getVideoView();
                            Object tags = tache.getTag();
                            VideoItem videoItem = tags instanceof VideoItem ? (VideoItem)tags : null;
                            if (videoItem != null) {
                                RelativeLayout.LayoutParams layoutParams;
                                try {
                                    // The retriever reads the video's own size from the ad id URL;
                                    // metadata keys 18 and 19 are MediaMetadataRetriever's video
                                    // width and height, and a missing value counts as 0.
                                    AdContentProvider provider = videoItem.getContentProvider();
                                    String videoUrl = null == provider ? null : provider.getAdId();
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    mediaMetadataRetriever.setDataSource(videoUrl);
                                    String videoWidth = mediaMetadataRetriever.extractMetadata(18);
                                    String videoHeigth = mediaMetadataRetriever.extractMetadata(19);
                                    int resolvedWidth = null == videoWidth ? 0 : Integer.parseInt(videoWidth);
                                    int resolvedHeight = null == videoHeigth ? 0 : Integer.parseInt(videoHeigth);
                                    mediaMetadataRetriever.release();
                                    // Fit the video into the item bounds, keeping its aspect ratio
                                    Point start = videoItem.bounds.start;
                                    ViewFactory.Factory factory = ViewFactory.factory;
                                    // Fits the video inside the item's start size while keeping
                                    // its aspect ratio. A 400 by 200 box has ratio 2.0 and a 1920
                                    // by 1080 video about 1.78, so height is fixed at 200 and
                                    // width becomes 1920 times 200/1080, about 355. A 320 by 180
                                    // box has the same ratio, takes the else branch, and width 320
                                    // gives height 180.
                                    double boundsRatio = (double)factory.toPixels(start.x) / factory.toPixels(start.y);
                                    double width = resolvedWidth;
                                    double height = resolvedHeight;
                                    double fittedWidth;
                                    double fittedHeight;
                                    if (boundsRatio > width / height) {
                                        fittedWidth = width * (factory.toPixels(start.y) * 1.0 / height);
                                        fittedHeight = factory.toPixels(start.y);
                                    } else {
                                        fittedWidth = factory.toPixels(start.x);
                                        fittedHeight = factory.toPixels(start.x) * 1.0 / width * height;
                                    }
                                    // The cast to int truncates the fitted sizes, so 355.55
                                    // becomes 355.
                                    layoutParams = new RelativeLayout.LayoutParams((int)fittedWidth, (int)fittedHeight);
                                } catch (Exception creationException) {
                                    // Any failure in reading or fitting, such as a null URL or
                                    // metadata that does not parse, falls back to MATCH_PARENT in
                                    // both directions and is reported.
                                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                                    ErrorReporting.reporter.report(new ErrorEvent(creationException));
                                }
                                // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the video is
                                // centered in its container whether it was fitted or fell back to
                                // full size.
                                layoutParams.addRule(13);
                                mediaView.getVideoView().setLayoutParams(layoutParams);

                            }
                        }

                    }

                    // Runs for both a reused pending web view and a factory-built one, so the
                    // reused view is reconfigured with this host's placement, creative and
                    // impression values.
                    if (decrypt_string.decrypt(new int[]{37653, 66, 80, 87, 67, 92, 80, 66}).equals(item.type) && reuseAssets instanceof AdWebView) {
                        AdWebView webView = (AdWebView) reuseAssets;

                        // Configure web container wrapper and base settings
                        if (item instanceof ScrollableItem) {
                            // Apply scroll behavior for scrollable items
                            webView.setScrollable(((ScrollableItem) item).scrollable);
                        }

                        webView.setReferenceContainer(adSettings.referenceContainer);
                        // One render listener is created lazily and stored on adSettings, so every
                        // web view configured here for this host shares the same listener
                        // instance.
                        BaseAdListener listener = adSettings.renderListener;
                        if (null == listener) {
                            listener = new RenderEventAdapter(adSettings);
                            adSettings.renderListener = listener;
                        }
                        webView.setRenderViewEventListener(listener);
                        webView.setPlacementId(adSettings.placementId);
                        webView.setAllowAutoRedirection(adSettings.allowAutoRedirection);
                        webView.setCreativeId(adSettings.getCreativeId());
                        webView.setImpressionId(adSettings.getImpressionId());
                        // For a primary web item, an event is reported through the host's event
                        // listener when one is set.
                        if (item instanceof ScrollableItem && ((ScrollableItem) item).isPrimary) {
                            AdHost host = this.adSettings;
                            AdEventListener eventListener = host.eventListener;
                            if (eventListener != null) {
                                String sourceTag = host.sourceTag;
                                eventListener.reportEvent(sourceTag, decrypt_string.decrypt(new int[]{52403, 192, 214, 199, 251, 231, 254, 255, 231, 193, 210, 208, 216, 214, 215, 229, 218, 214, 196}));
                            }

                            // The web view becomes the host's primary view only at load stage 0
                            // and when the host has neither a primary nor a fallback view, so an
                            // existing assignment is never overwritten.
                            if (host.loadStage == 0 && host.primaryView == null && host.fallbackView == null) {
                                // Hand the primary web view to the host if it has none yet
                                host.primaryView = webView;
                            }
                        }
                    }
                }
            }
        }
        // The view passed in is returned with its children added, which lets the recursive call
        // use the result directly.
        return view;
    }

    // Creates a container view for the page and sizes it for the parent
    public ViewGroup createGroupView(ViewGroup view, PageContainerAsset containerAsset) {
        // Returns null when the context is gone or the factory builds something other than a
        // ViewGroup; in both cases no layout params are set.
        ViewGroup result = null;
        Context ctx = getContext();
        if (ctx != null){
            View contAsset = viewFactory.create(ctx, containerAsset, adConfig);
            if (contAsset instanceof ViewGroup){
                result = (ViewGroup)contAsset;
            }

        }
        // Size the container for the parent
        if (result != null) {
            ViewGroup.LayoutParams params = ViewFactory.factory.layoutParams(containerAsset, view);
            result.setLayoutParams(params);
        }
        return result;
    }

    // Populates the given container with the page's items; the parent is not used
    public ViewGroup populatePage(ViewGroup view, ViewGroup parent, PageContainerAsset page) {
        return populateGroup(view, (PageContainerAsset)page);
    }

    // Reuses the given ad view, cleared of its children, or creates one for the first page
    public TouchAwareAdView recycleAdView(TouchAwareAdView adView, ViewGroup itemView) {
        // The root is always built from the model's first page, whatever currentPosition holds.
        TouchAwareAdView result = null;
        PageContainerAsset page = adSource.firstPage;
        if (adView == null) {
            Context ctx = getContext();
            if (ctx != null && page != null) {
                View view = viewFactory.create(ctx, page, adConfig);
                if (view instanceof TouchAwareAdView) {
                    result = (TouchAwareAdView)view;
                }
            }

        } else {
            result = adView;
        }

        // Cleanup runs only for a view that was passed in; a freshly created view has no old
        // parent or children to remove.
        if (result != null && adView != null) {
            ViewParent parent = result.getParent();
            if (parent instanceof ViewGroup) {
                // Remove from any previous parent
                ((ViewGroup)parent).removeView(result);
            }

            ViewFactory vf = viewFactory;

            // Children are removed from the last index down, so the indices still to visit do not
            // shift; each removed child is handed back to the factory through recycle.
            for(int index = result.getChildCount() - 1; index >= 0; --index) {
                View child = result.getChildAt(index);
                result.removeViewAt(index);
                vf.recycle(child);
            }
            // Re-apply the page size
            if (null != page) {
                // The first page's bounds are reapplied because the reused view may still carry
                // the size of an earlier layout.
                ViewFactory.factory.applySize(result, page.bounds);
            }
        }
        // Remember the page width
        if (null != page) {
            // The first page's width is written to the static ViewFactory.lastWidth even when no
            // root view could be produced.
            ViewFactory.lastWidth = page.bounds.start.x;
        }

        // Size the view for its parent
        if (result != null && page != null) {
            // The first page's params are computed against itemView and applied to the root.
            ViewGroup.LayoutParams params = ViewFactory.factory.layoutParams((BaseItem)page, itemView);
            result.setLayoutParams(params);
        }

        return result;
    }

    // Animates the view between its item bounds and fires the item's tracking event when attached
    public void attachTrackers(View view, BaseItem item) {
        // Each of four checks adds an animator only when its start and end pixel values differ: x
        // and y translation between the corners, then two named properties between the start and
        // end sizes. Corner x values of 0 and 0 add nothing, while 0 and 100 add a translateX from
        // 0 to 100 pixels.
        AnimationManager aManager = animationManager;
        List<AnimationManager.TrackedAnimator> insLoaderView = new ArrayList<>();
        try {
            ViewFactory.Factory factory = ViewFactory.factory;
            float animator = factory.toPixels(item.bounds.startCorner.x);
            float animatorA = factory.toPixels(item.bounds.endCorner.x);
            if (animator != animatorA) {
                insLoaderView.add(aManager.track(aManager.translateX(view, animator, animatorA), item));
            }

            animator = factory.toPixels(item.bounds.startCorner.y);
            animatorA = factory.toPixels(item.bounds.endCorner.y);
            if (animator != animatorA) {
                insLoaderView.add(aManager.track(aManager.translateY(view, animator, animatorA), item));
            }
            animator = factory.toPixels(item.bounds.start.x);
            animatorA = factory.toPixels(item.bounds.end.x);
            if (animator != animatorA) {
                insLoaderView.add(aManager.track(aManager.animate(view, decrypt_string.decrypt(new int[]{22963, 192, 208, 210, 223, 214, 235}), animator, animatorA), item));
            }

            animator = factory.toPixels(item.bounds.start.y);
            animatorA = factory.toPixels(item.bounds.end.y);
            if (animator != animatorA) {
                insLoaderView.add(aManager.track(aManager.animate(view, decrypt_string.decrypt(new int[]{65487, 188, 172, 174, 163, 170, 150}), animator, animatorA), item));
            }
        } catch (Exception e) {
            // A failed animation setup keeps the animations built so far
        }
        // No animations: drop the list
        if (insLoaderView.isEmpty()) {
            // An empty list becomes null, so the attach listener below receives null rather than
            // an empty list.
            insLoaderView = null;
        }

        // Check whether the item has an asset of this tracking type
        boolean requiresInteraction = false;
        // Scans the item's assets for one whose type equals this constant, stopping at the first
        // match.
        String eventType = decrypt_string.decrypt(new int[]{22379, 8, 25, 14, 10, 31, 2, 29, 14, 61, 2, 14, 28});
        Iterator<CreativeAsset> localIterator = item.assets.iterator();
        while(localIterator.hasNext()) {
            CreativeAsset asset = localIterator.next();
            if (eventType.equals(asset.type)) {
                requiresInteraction = true;
                break;
            }

        }

        // A listener is registered only when there is at least one animator or a matching asset;
        // otherwise this view starts no animation and fires no tracking event here.
        if (insLoaderView != null || requiresInteraction) {
            final List<AnimationManager.TrackedAnimator> finalAnimators = insLoaderView;
            final View.OnAttachStateChangeListener finalListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attachedView) {
                    // On attach the animations start and the tracking event fires with params
                    // built from the item the host resolves, or from this item when resolution
                    // returns null.
                    animationManager.runAll(finalAnimators);
                    NativeDataModel source = adSettings.post;
                    // adSettings.post is already declared as NativeDataModel, so this check passes
                    // a non-null model through and leaves null as null.
                    NativeDataModel post = source instanceof NativeDataModel ? source : null;
                    BaseItem resolved = adSettings.resolveItem(post, item);
                    Map<String, String> params = adSettings.buildParams(resolved == null ? item : resolved);
                    item.track(decrypt_string.decrypt(new int[]{65378, 1, 16, 7, 3, 22, 11, 20, 7, 52, 11, 7, 21}), params, null, eventTracker);
                }

                @Override
                public void onViewDetachedFromWindow(View detachedView) {
                    // The listener removes itself on the first detach, so tracking fires on the
                    // first attach only and a later re-attach restarts neither animations nor
                    // tracking.
                    detachedView.removeOnAttachStateChangeListener(this);
                    AnimationManager manager = animationManager;
                    List<AnimationManager.TrackedAnimator> animators = finalAnimators;
                    if (animators != null) {
                        for (AnimationManager.TrackedAnimator tracked : animators) {
                            // Detaching cancels each animator and removes them from the manager's
                            // tracked list, so they stop driving a view that is off screen.
                            tracked.animator.cancel();
                        }
                        manager.trackedAnimators.removeAll(animators);
                    }
                }
            };
            view.addOnAttachStateChangeListener(finalListener);
        }

    }

    // Wires clicks on clickable items to the click listener
    public void attachClickListener(BaseItem listener, View view) {
        // Only wire gestures for clickable regions/content types
        if (listener.isClickable) {
            // The parameter named listener is the item; only clickable items get a handler, and
            // setting it replaces any click listener the view already had.
            view.setOnClickListener((clickedView) -> {
                // Each tap logs a fixed message, passes the clicked view to
                // CreativeInfoManager.onViewClicked, then forwards the tap to clickListener
                // through handleItemClick.
                Logger.d(decrypt_string.decrypt(new int[]{57392, 121, 94, 125, 95, 82, 89, 76, 99, 81, 86, 85, 116, 123, 10, 16, 117, 72, 85, 83, 69, 68, 89, 95, 94, 14, 16, 124, 83, 95, 93, 31, 89, 94, 93, 0, 0, 95, 82, 89, 31, 93, 85, 84, 89, 81, 31, 70, 7, 20, 20, 117, 72, 68, 85, 66, 94, 81, 92, 99, 73, 94, 68, 88, 85, 68, 89, 83, 124, 81, 93, 82, 84, 81, 0, 11, 29, 14, 95, 94, 115, 92, 89, 83, 91, 24, 124, 81, 94, 84, 66, 95, 89, 84, 31, 70, 89, 85, 71, 31, 102, 89, 85, 71, 11, 25, 102}));
                CreativeInfoManager.onViewClicked(decrypt_string.decrypt(new int[]{35126, 85, 89, 91, 24, 95, 88, 91, 89, 84, 95}), clickedView);
                handleItemClick(this, listener, clickedView);
            });
        }

    }

    // Bridges user selection to a controller listener
    public interface ItemClickListener {
        // Invoked when a page item is tapped by the user
        void onItemClick(View view, BaseItem item);
    }

    // Delivers page changes to the host
    public interface PageListener {
        // Called when the active page changes
        void onPageChanged(int position, BaseItem page);
    }

    /**
     * The constructor stores this listener in itemListener, and destroy sets that field to null.
     */
    public interface TimerEventListener {
        /**
         * Receives the TimerItem that the event concerns.
         */
        void onTimerEvent(TimerItem timer);
    }
}
