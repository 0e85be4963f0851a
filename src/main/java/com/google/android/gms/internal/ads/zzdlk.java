/*
 * Lays out the views of a native ad inside a container (zzdmg). The main entry, zze, runs on the
 * executor stored in zzh. It first looks for a named container that can hold the ad view. It then
 * takes the ad's own view or builds one from zzbfr data, and places it in that container or in a
 * new full-size layer. Next it reports the ad type on the executor stored in zzi. Last it fills an
 * exposure container with the primary view, the secondary view, or a fallback drawable. zzc and
 * zzd add overlay views, and zzf and zzg expose the shared placement helper zzi.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;
import java.util.concurrent.Executor;

/** Places the views of a native ad into its container. */
public final class zzdlk {

    /**
     * Scale type for the fallback image whenever the container supplies none or the zzgh flag is
     * off.
     */
    static final ImageView.ScaleType zza =
            ImageView.ScaleType.CENTER_INSIDE;

    private final com.google.android.gms.a00ds.internal.util.zzg zzb;
    private final zzfeq zzc;
    private final zzbfw zzj;
    private final zzdkp zzd;
    private final zzdkk zze_2;
    private final zzdlw zzf;
    private final zzdme zzg;
    private final Executor zzh;
    private final Executor zzi;
    private final zzdkh zzk;

    public zzdlk(com.google.android.gms.a00ds.internal.util.zzg clientSettings, zzfeq adRequest,
                 zzdkp adConfig,
                 zzdkk nativeAd,
                 zzdlw overlayProvider, zzdme overlayFactory,
                 Executor mainExecutor,
                 Executor backgroundExecutor, zzdkh imageProvider) {
        this.zzb = clientSettings;
        this.zzc = adRequest;
        // The zzi field of adRequest is read once here, so a later reassignment of that field on
        // adRequest is not seen by this object.
        this.zzj = adRequest.zzi;
        this.zzd = adConfig;
        this.zze_2 = nativeAd;
        this.zzf = overlayProvider;
        this.zzg = overlayFactory;
        this.zzh = mainExecutor;
        this.zzi = backgroundExecutor;
        this.zzk = imageProvider;
    }

    /**
     * Turns an alignment code into two RelativeLayout corner rules: 0 gives top-left, 2
     * bottom-right and 3 bottom-left. Any other value, 1 included, gives top-right, so an unknown
     * code still yields a valid corner. The rules are added to the given params, so calling this
     * twice on one object stacks rules.
     */
    private static void zzh(RelativeLayout.LayoutParams
                                    layoutParams, int alignment) {
        switch (alignment) {
            case 0:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                return;
            case 2:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                return;
            case 3:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                return;
            default:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                return;
        }
    }

    /**
     * Moves the primary or secondary view of the ad into the given container.
     */
    private final boolean zzi(ViewGroup adContainer, boolean isPrimary) {
        View adView;
        if (isPrimary) {
            adView = zze_2.zzf();
        } else {
            adView = zze_2.zzg();
        }
        // Returning before removeAllViews means a missing view leaves the container's current
        // children in place, and the caller can fall back to another source.
        if (adView == null) {
            return false;
        }
        // Clear the container and detach the view from its previous parent
        adContainer.removeAllViews();
        // ViewGroup.addView throws IllegalStateException when the child still has a parent, so the
        // view must leave any earlier parent first.
        if (adView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            parent.removeView(adView);
        }

        zzbcu matchParentFlag = zzbdc.zzdH;
        // The remote flag decides whether the view fills the container or keeps its own size; it
        // is centered in both cases.
        boolean matchParent = ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc()
                .zza(matchParentFlag)).booleanValue();

        FrameLayout.LayoutParams layoutParams = matchParent
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
                : new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, Gravity.CENTER);

        adContainer.addView(adView, layoutParams);
        return true;
    }

    /**
     * Adds the view made by zzf.zza() to the container's frame. This happens only when the
     * container, zzf and that frame are all non-null and zzd.zzg() is true. A zzchg from zzf.zza()
     * is logged and not rethrown, so the frame is left unchanged.
     */
    public final void zzc(zzdmg adContainer) {
        if (adContainer != null && zzf != null && adContainer.zzh() != null) {
            if (!zzd.zzg()) {
                return;
            }
            try {
                adContainer.zzh().addView(zzf.zza());
            } catch (zzchg e) {
                com.google.android.gms.a00ds.internal.util.zze.zzb(decrypt_string.decrypt(new int[]{20816, 39, 53, 50, 112, 38, 57, 53, 39, 112, 51, 49, 62, 112, 62, 63, 36, 112, 50, 53, 112, 63, 50, 36, 49, 57, 62, 53, 52}), e);
            }
        }
    }

    public final void zzd(zzdmg container) {
        // First check that a container was given
        if (container != null) {
            Context ctx = container.zzf().getContext();
            // Stops when zzbz.zzh rejects the context for zzd.zza; nothing is logged on this path.
            if (!com.google.android.gms.a00ds.internal.util.zzbz.zzh(ctx, zzd.zza)) {
                return;
            }
            // The view below is added through the window manager of this context, so only an
            // Activity context goes on; any other context is logged and skipped.
            if (!(ctx instanceof Activity)) {
                zzcbn.zze(decrypt_string.decrypt(new int[]{61029, 36, 6, 17, 12, 19, 12, 17, 28, 69, 6, 10, 11, 17, 0, 29, 17, 69, 12, 22, 69, 11, 0, 0, 1, 0, 1, 69, 3, 10, 23, 69, 21, 10, 9, 12, 6, 28, 69, 19, 4, 9, 12, 1, 4, 17, 10, 23, 75}));
                return;
            }

            if (zzg != null) {
                if (container.zzh() != null) {
                    // The decoded name is passed to getSystemService, and the result is cast to
                    // WindowManager.
                    String windowServiceName = decrypt_string.decrypt(new int[]{51811, 20, 10, 13, 7, 12, 20});
                    try {
                        WindowManager windowManager = (WindowManager) ctx.getSystemService
                                (windowServiceName);
                        FrameLayout web = container.zzh();
                        View adView = zzg.zza(web, windowManager);
                        // zzg.zza builds the view from the container's frame and the window
                        // manager. It is then added as a window using the params from zzbz.zzb().
                        // A zzchg thrown while building it is caught below, so no window is added.
                        windowManager.addView(adView,
                                com.google.android.gms.a00ds.internal.util.zzbz.zzb());
                    } catch (zzchg e) {
                        com.google.android.gms.a00ds.internal.util.zze.zzb(decrypt_string.decrypt(new int[]{3395, 52, 38, 33, 99, 53, 42, 38, 52, 99, 32, 34, 45, 99, 45, 44, 55, 99, 33, 38, 99, 44, 33, 55, 34, 42, 45, 38, 39}), e);
                    }
                }
            }
        }
    }

    public final void zze(zzdmg container) {
        // All of the placement below runs inside this runnable, which is handed to the zzh
        // executor at the end of the method.
        Runnable runnable = () -> {
            ViewGroup oldContainer = null;

            // A named container is looked for only when zzd.zzf() or zzd.zze() is true. The two
            // names are tried in order, and the first that resolves to a ViewGroup wins.
            if (zzd.zzf() ||
                    zzd.zze()) {
                String[] viewBindableContainerStrings = {
                        decrypt_string.decrypt(new int[]{689, 128, 129, 136, 137}),
                        decrypt_string.decrypt(new int[]{21412, 151, 148, 149, 149})};
                for (String viewBindableContainerString : viewBindableContainerStrings) {
                    View view = container.zzg(viewBindableContainerString);
                    if (view != null && view instanceof ViewGroup) {
                        oldContainer = (ViewGroup) view;
                        break;
                    }
                }
            }

            View adView = null;
            Context context = container.zzf().getContext();
            // These params are shared by both view sources. zzh adds corner rules to them, and
            // they only take effect when the view's parent is a RelativeLayout.
            RelativeLayout.LayoutParams clickWrapParams = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            zzdkk nativeAd = this.zze_2;

            if (nativeAd.zze() != null) {
                // Use the ad's own view if it has one
                zzbfw adOptions = this.zzj;
                adView = nativeAd.zze();
                // Alignment is applied only when there is no named container, since a named
                // container holds the view itself. It also needs ad options to be present.
                if (adOptions != null && oldContainer == null) {
                    zzh(clickWrapParams, adOptions.zze);
                    adView.setLayoutParams(clickWrapParams);
                }
            } else if (nativeAd.zzl() instanceof zzbfr) {
                zzbfr customData = ((zzbfr) nativeAd
                        .zzl());
                if (oldContainer == null) {
                    zzh(clickWrapParams, customData.zzc());
                }

                adView = new zzbfs(context, customData, clickWrapParams);
                zzbcu adContentDescFlag =
                        zzbdc.zzdF;
                adView.setContentDescription(
                        (CharSequence) com.google.android.gms.a00ds.internal.client.zzba.zzc()
                                .zza(adContentDescFlag));
            }
            // When neither source gives a view, adView stays null and placement is skipped, but
            // the exposure step below still runs.
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    parent.removeView(adView);
                }

                if (oldContainer != null) {
                    // A named container exists, so show the view there.
                    oldContainer.removeAllViews();
                    oldContainer.addView(adView);
                } else {
                    // Otherwise add an own view container as highest layer
                    RelativeLayout layout = new com.google.android.gms.a00ds.formats.zza(container.zzf().getContext());

                    ViewGroup.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                                    .LayoutParams.MATCH_PARENT);
                    layout.setLayoutParams(layoutParams);

                    layout.addView(adView);

                    // Attach the layout to the container
                    FrameLayout containerLayout = container.zzh();
                    // If the container has no frame, the layer is never attached, but zzq is still
                    // called with the ad view.
                    if (containerLayout != null) {
                        containerLayout.addView(layout);
                    }
                }

                container.zzq(container.zzk(), adView, true);
            }

            ViewGroup viewExposureContainer = null;

            // The exposure container is the first name in zzdlg.zza that resolves to a ViewGroup;
            // with none, it stays null.
            List viewExposureContainerNames = zzdlg.zza;
            for (int i = 0; i < viewExposureContainerNames.size(); i++) {
                View view = container.zzg((String) viewExposureContainerNames.get(i));
                if (view instanceof ViewGroup) {
                    viewExposureContainer = (ViewGroup) view;
                    break;
                }
            }

            // viewExposureContainer is reassigned in the loop, so it is not effectively final; the
            // lambda below needs this final copy.
            final ViewGroup finalViewExpContainer = viewExposureContainer;

            // Reporting runs on the second executor, so it has no fixed order relative to the view
            // changes that follow on this one.
            zzi.execute(() -> {
                zzdkk nativeAdProvider = this.zze_2;
                if (nativeAdProvider.zzf() != null) {
                    boolean hasExposureContainer = finalViewExpContainer != null;
                    // Type 1 or 2 is reported once with its number as text; for example type 2
                    // gives zzJ(zzc.zzf, "2", hasExposureContainer). Type 6 is reported twice with
                    // two fixed strings, and any other type is not reported.
                    boolean hasNumericType = nativeAdProvider.zzc() == 2
                            || nativeAdProvider.zzc() == 1;
                    if (hasNumericType) {
                        zzb.zzJ(zzc.zzf, String
                                .valueOf(nativeAdProvider.zzc()), hasExposureContainer);
                    } else if (nativeAdProvider.zzc() == 6) {
                        zzb.zzJ(zzc.zzf, decrypt_string.decrypt(new int[]{4220, 78}),
                                hasExposureContainer);
                        zzb.zzJ(zzc.zzf, decrypt_string.decrypt(new int[]{60557, 188}),
                                hasExposureContainer);
                    }
                }
            });

            // The exposure container is filled with the first of these that works: the primary
            // view, the secondary view (only when the zzjA flag allows it), or a fallback
            // drawable.
            if (finalViewExpContainer != null) {
                boolean success = zzi(finalViewExpContainer, true);
                if (success) {
                    // On success the primary object, when present, gets a zzdlj bound to this
                    // container; when it is null the runnable simply ends.
                    if (nativeAd.zzs() != null) {
                        nativeAd.zzs().zzao(new zzdlj(container,
                                finalViewExpContainer));
                        return;
                    }
                } else {
                    zzbcu flag = zzbdc.zzjA;
                    boolean allowSecondaryFallback =
                            (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag);
                    // When the flag is on but the secondary view is missing too, the else branch
                    // runs and the image fallback is used.
                    if (allowSecondaryFallback && zzi(finalViewExpContainer, false)) {
                        if (nativeAd.zzq() != null) {
                            nativeAd.zzq().zzao(new zzdlj(container,
                                    finalViewExpContainer));
                            return;
                        }
                    } else {
                        // Otherwise show the fallback image
                        finalViewExpContainer.removeAllViews();
                        View containerView = container.zzf();
                        Context fallbackContext = containerView != null ? containerView.getContext() : null;
                        if (fallbackContext != null) {
                            zzbgf imageSource = zzk.zza();
                            if (imageSource != null) {
                                IObjectWrapper imageWrapper;
                                try {
                                    imageWrapper = imageSource.zzi();
                                    if (imageWrapper == null) {
                                        return;
                                    }
                                } catch (RemoteException e) {
                                    zzcbn.zzj(decrypt_string.decrypt(new int[]{10272, 99, 79, 85, 76, 68, 0, 78, 79, 84, 0, 71, 69, 84, 0, 77, 65, 73, 78, 0, 73, 77, 65, 71, 69, 0, 68, 82, 65, 87, 65, 66, 76, 69}));
                                    return;
                                }
                                Drawable drawable = (Drawable) ObjectWrapper.unwrap(imageWrapper);
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(fallbackContext);
                                    imageView.setImageDrawable(drawable);
                                    IObjectWrapper scaleTypeWrapper = container.zzj();
                                    ImageView.ScaleType scaleType;
                                    // The container's own scale type is used only when it supplies
                                    // a wrapper and the zzgh flag is on; otherwise CENTER_INSIDE
                                    // is used.
                                    if (scaleTypeWrapper != null) {
                                        zzbcu scaleTypeFlag = zzbdc.zzgh;
                                        if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(scaleTypeFlag)) {
                                            scaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper);
                                        } else {
                                            scaleType = zza;
                                        }
                                    } else {
                                        scaleType = zza;
                                    }
                                    imageView.setScaleType(scaleType);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT));
                                    finalViewExpContainer.addView(imageView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        };
        zzh.execute(runnable);
    }

    /**
     * Places the secondary view; it returns false and leaves the container untouched when there is
     * none.
     */
    public final boolean zzf(ViewGroup adContainer) {
        return zzi(adContainer, false);
    }

    /**
     * Places the primary view, with the same false-and-untouched result when it is absent.
     */
    public final boolean zzg(ViewGroup adContainer) {
        return zzi(adContainer, true);
    }
}
