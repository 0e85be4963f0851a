/*
 * Keeps one FeedbackController per key in a process-wide singleton and sends per-key calls to it,
 * creating the controller on first use. An empty key is replaced by the app key from SdkState.
 * Callers set style, campaign, unit id, position and button on a controller; showBannerView then
 * moves that button into a view group of a live Activity, which getActivity picks.
 * reportImpression looks the controller up under numbered key variants before the plain key and
 * sends a report built from its campaign. release drops the controller and clears the shared
 * loading flag.
 */
package com.meldabex.msdk.foundation.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.feedback.FeedbackController;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.widget.FeedBackButton;
import com.meldabex.msdk.widget.dialog.MBFeedBackDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class BannerManager
{
    /**
     * Size used for the shared default params. The static block sets both to -2, the value of
     * ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static int defaultWidth;
    public static int defaultHeight;
    /**
     * Within this class it is only written, reset to false by release.
     */
    public static volatile boolean loading;
    /**
     * Last config loaded by checkConfig for the app key, or the default config when none is
     * cached.
     */
    private SdkConfig config;
    /**
     * Controllers keyed by placement key or app key. A concurrent map lets calls from different
     * threads look up and add entries.
     */
    private final ConcurrentHashMap<String, FeedbackController> holders;
    /**
     * A single params object shared by every button shown without explicit params. showBannerView
     * overwrites its margins each time it uses it.
     */
    private final RelativeLayout.LayoutParams defaultParams;
    
    private BannerManager() {
        this.holders = new ConcurrentHashMap<String, FeedbackController>();
        // The static sizes are already -2 here. getInstance initializes BannerManager, running its
        // static block, before SingletonHolder creates the instance.
        this.defaultParams = new RelativeLayout.LayoutParams(BannerManager.defaultWidth, BannerManager.defaultHeight);
    }
    
    /**
     * Returns the lazily created singleton. The JVM runs SingletonHolder's initializer once, on
     * first access, so concurrent first calls get the same instance.
     */
    public static BannerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * Shows the dialog on the Activity chosen by getActivity. Returns true only when show() was
     * called without throwing. A null Activity or dialog, an already showing dialog, or a
     * finishing or destroyed Activity gives false.
     */
    private boolean showDialog(final Context context, final MBFeedBackDialog mbFeedBackDialog) {
        final Activity activity = this.getActivity(context);
        boolean shown = false;
        if (activity != null && mbFeedBackDialog != null) {
            // isDestroyed exists only from API 17, so older devices skip this check.
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return false;
            }
            try {
                // Showing on a finishing Activity's window can fail, so that case is skipped. Any
                // exception is printed and counted as not shown.
                if (!mbFeedBackDialog.isShowing() && !activity.isFinishing()) {
                    mbFeedBackDialog.show();
                    shown = true;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return shown;
    }
    
    /**
     * Lookup without creation, so reportImpression can probe key variants without adding entries.
     * Returns null when nothing is stored under the key.
     */
    private FeedbackController findHolder(String key) {
        if (TextUtils.isEmpty(key)) {
            key = SdkState.getInstance().getAppKey();
        }
        if (this.holders.containsKey(key)) {
            return this.holders.get(key);
        }
        return null;
    }
    
    /**
     * Picks the Activity to attach UI to, with later checks overriding earlier ones: first the
     * stored activity context, then the given context if not destroyed, then the tracked current
     * activity if alive. Example: stored A, given B alive and current C finishing gives B. The
     * final pick is rejected if it is finishing or destroyed, so a stored activity that has since
     * finished yields null.
     */
    public final Activity getActivity(final Context context) {
        final int sdkInt = Build.VERSION.SDK_INT;
        final Context activityContext = SdkState.getInstance().getActivityContext();
        Activity candidate = null;
        try {
            if (activityContext instanceof Activity) {
                candidate = (Activity)activityContext;
            }
            // The given context wins over the stored one, the tracked current activity wins over both
            if (context instanceof Activity && (sdkInt < 17 || !((Activity)context).isDestroyed())) {
                candidate = (Activity)context;
            }
            final WeakReference<Activity> currentActivity = SdkState.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                final Activity activity = currentActivity.get();
                if (activity != null && !activity.isFinishing() && (sdkInt < 17 || !activity.isDestroyed())) {
                    candidate = activity;
                }
            }
            if (candidate == null || candidate.isFinishing()) {
                return null;
            }
            if (sdkInt >= 17 && candidate.isDestroyed()) {
                return null;
            }
            return candidate;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return candidate;
        }
    }
    
    /**
     * Returns the controller for the key, creating and storing one when absent. An empty key maps
     * to the app key, so all keyless calls share one controller.
     */
    public final FeedbackController getOrCreateHolder(String key) {
        if (TextUtils.isEmpty(key)) {
            key = SdkState.getInstance().getAppKey();
        }
        FeedbackController feedbackController;
        if (!this.holders.containsKey(key)) {
            feedbackController = new FeedbackController(key);
            this.holders.put(key, feedbackController);
        }
        else {
            feedbackController = this.holders.get(key);
        }
        // get can return null if another thread removed the key after containsKey. In that case a
        // fresh controller is stored.
        if (feedbackController == null) {
            feedbackController = new FeedbackController(key);
            this.holders.put(key, feedbackController);
        }
        return feedbackController;
    }
    
    /**
     * Stores the value as the controller's ad type.
     */
    public final void setVisibility(final String key, final int adType) {
        this.getOrCreateHolder(key).setAdType(adType);
    }
    
    /**
     * Converts x, y, width, height and radius from dp to pixels with the app context, then passes
     * them to updateStyle in the order x, y, width, height, radius. Opacity, text, color, font
     * size and the JSON array pass through unchanged.
     */
    public final void setAdSize(final String key, final int width, final int height, final int radius, final float x, final float y, final float opacity, final String text, final String color, final float fontSize, final JSONArray extra) {
        final FeedbackController orCreateHolder = this.getOrCreateHolder(key);
        final Context context = SdkState.getInstance().getContext();
        orCreateHolder.updateStyle(CampaignUtils.dpToPx(context, x), CampaignUtils.dpToPx(context, y), CampaignUtils.dpToPx(context, width), CampaignUtils.dpToPx(context, height), CampaignUtils.dpToPx(context, radius), opacity, text, color, fontSize, extra);
    }
    
    /**
     * Looks for a controller under key plus separator plus 1, 2, 3 or 4, and the first match wins.
     * A match has its ad type reset to 0. With no match, the plain-key controller is used or
     * created. Example: if only key+separator+3 exists, it is used with ad type 0.
     */
    public final void reportImpression(final String key, final int code, final int subCode, final String description, final String extra) {
        final String separator = decrypt_string.decrypt(new int[] { 52950, 137 });
        // Try the numbered key variants before falling back to the plain key
        FeedbackController value;
        if ((value = this.findHolder(key + separator + "1")) == null) {
            value = this.findHolder(key + separator + "2");
            if (value == null) {
                value = this.findHolder(key + separator + "3");
                if (value == null) {
                    value = this.findHolder(key + separator + "4");
                    if (value == null) {
                        value = this.getOrCreateHolder(key);
                    }
                    else {
                        value.setAdType(0);
                    }
                }
                else {
                    value.setAdType(0);
                }
            }
            else {
                value.setAdType(0);
            }
        }
        if (value != null) {
            final CampaignEx campaign = value.getCampaign();
            // Without a campaign, this string stands in for the unit id and the ad type is 0. It
            // also replaces an empty description.
            final String fallback = decrypt_string.decrypt(new int[] { 60576 });
            String campaignUnitId;
            if (campaign != null) {
                campaignUnitId = campaign.getCampaignUnitId();
            }
            else {
                campaignUnitId = fallback;
            }
            int adType;
            if (campaign != null) {
                adType = campaign.getAdType();
            }
            else {
                adType = 0;
            }
            final String reportedDescription;
            if (!TextUtils.isEmpty(description)) {
                reportedDescription = description;
            }
            else {
                reportedDescription = fallback;
            }
            // The controller's ad type and position go first and the campaign's own ad type comes
            // later, so both are reported.
            ReportSender4.report(campaign, campaignUnitId, value.getAdType(), value.getAdPosition(), reportedDescription, code, adType, subCode, extra);
        }
    }
    
    /**
     * Acts only when the controller already has a button. Visibility 0 (View.VISIBLE) also
     * re-attaches the button with default params into the given group.
     */
    public final void showBanner(final String key, final int visibility, final ViewGroup viewGroup) {
        final FeedbackController orCreateHolder = this.getOrCreateHolder(key);
        if (orCreateHolder.getButton() != null) {
            orCreateHolder.setButtonVisibility(visibility);
            if (visibility == 0) {
                this.showBannerView(key, SdkState.getInstance().getContext(), viewGroup, null, null);
            }
        }
    }
    
    /**
     * Registers a listener adapter for the key. Then action 1 dismisses the controller's dialog,
     * and any other value runs its feedback click handling.
     */
    public final void loadBanner(final String key, final int action, final BannerListener bannerListener) {
        final FeedbackController orCreateHolder = this.getOrCreateHolder(key);
        orCreateHolder.addListener(new FeedbackController.FeedbackListenerAdapter(key, bannerListener));
        if (action == 1) {
            orCreateHolder.dismissDialog();
        }
        else {
            orCreateHolder.onFeedbackClick();
        }
    }
    
    /**
     * Proceeds only when checkConfig returns true. It takes the controller's button off its
     * current parent and adds it to the target group: the given group, or the Activity's content
     * view when no group is given and an Activity is found. Without explicit params, the shared
     * default params with 10 dp margins apply. A null listener adds nothing.
     */
    public final void showBannerView(final String key, final Context context, final ViewGroup viewGroup, final ViewGroup.LayoutParams params, final BannerListener bannerListener) {
        if (!this.checkConfig()) {
            return;
        }
        final FeedbackController orCreateHolder = this.getOrCreateHolder(key);
        if (bannerListener != null) {
            orCreateHolder.addListener(new FeedbackController.FeedbackListenerAdapter(key, bannerListener));
        }
        final TextView button = orCreateHolder.getButton();
        if (button != null) {
            ViewGroup.LayoutParams layoutParams;
            if (params == null) {
                final int margin = CampaignUtils.dpToPx(SdkState.getInstance().getContext(), 10.0f);
                this.defaultParams.setMargins(margin, margin, margin, margin);
                layoutParams = this.defaultParams;
            }
            else {
                layoutParams = params;
            }
            // The button must be detached first, because a view that already has a parent cannot
            // be added to another group.
            final ViewGroup viewGroup2 = (ViewGroup)button.getParent();
            if (viewGroup2 != null) {
                viewGroup2.removeView(button);
            }
            final Activity activity = this.getActivity(context);
            ViewGroup viewGroup3 = viewGroup;
            if (activity != null) {
                viewGroup3 = viewGroup;
                if (viewGroup == null) {
                    viewGroup3 = (ViewGroup)activity.findViewById(android.R.id.content);
                }
            }
            // With no given group and no Activity, nothing is attached and the button stays
            // detached.
            if (viewGroup3 != null) {
                viewGroup3.removeView(button);
                viewGroup3.addView(button, layoutParams);
            }
        }
    }
    
    public final void setBannerListener(final String key, final BannerListener bannerListener) {
        final FeedbackController orCreateHolder = this.getOrCreateHolder(key);
        // A null listener is ignored and the controller is left unchanged.
        if (bannerListener != null) {
            orCreateHolder.addListener(new FeedbackController.FeedbackListenerAdapter(key, bannerListener));
        }
    }
    
    public final void setCampaign(final String key, final CampaignEx campaign) {
        this.getOrCreateHolder(key).setCampaign(campaign);
    }
    
    public final void setFeedBackButton(final String key, final FeedBackButton feedBackButton) {
        this.getOrCreateHolder(key).bindButton(feedBackButton);
    }
    
    public final void setDescription(final String key, final String unitId) {
        this.getOrCreateHolder(key).setUnitId(unitId);
    }
    
    /**
     * A null dialog is logged and reported as not shown; otherwise showDialog decides. The key is
     * not used.
     */
    public final boolean showFeedBackDialog(final String key, final Context context, final MBFeedBackDialog mbFeedBackDialog) {
        if (mbFeedBackDialog == null) {
            Logger2.log(decrypt_string.decrypt(new int[] { 31051 }), decrypt_string.decrypt(new int[] { 64271, 98, 109, 78, 99, 106, 125, 123, 75, 102, 110, 99, 96, 104, 47, 47, 102, 124, 47, 97, 122, 99, 99 }));
            return false;
        }
        return this.showDialog(context, mbFeedBackDialog);
    }
    
    public final FeedBackButton getFeedBackButton(final String key) {
        return this.getOrCreateHolder(key).getButton();
    }
    
    public final void setStatus(final String key, final int adPosition) {
        this.getOrCreateHolder(key).setAdPosition(adPosition);
    }
    
    // Refreshes the cached config; the result is always false
    public final boolean checkConfig() {
        // A missing cache entry for the current app key is replaced by a default config instead of
        // keeping the previous one.
        if ((this.config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey())) == null) {
            this.config = ConfigCache.getInstance().createDefaultConfig();
        }
        return false;
    }
    
    /**
     * Releases and removes the controller stored under the exact key, then resets loading. Any
     * exception is printed and swallowed.
     */
    public final void release(final String key) {
        try {
            final FeedbackController feedbackController = this.findHolder(key);
            if (feedbackController != null) {
                feedbackController.release();
            }
            this.holders.remove(key);
            BannerManager.loading = false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    static {
        BannerManager.defaultWidth = -2;
        BannerManager.defaultHeight = -2;
    }
    
    /**
     * Holder class whose static initializer creates the instance on first access to INSTANCE.
     */
    static final class SingletonHolder
    {
        private static final BannerManager INSTANCE;
        
        static {
            INSTANCE = new BannerManager();
        }
    }
}
