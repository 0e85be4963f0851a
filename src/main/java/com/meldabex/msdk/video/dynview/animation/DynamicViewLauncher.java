/*
 * Builds an ad view from a config and hands it to a DynViewListener. A config that is null, has no
 * context or has an empty resource name ends in onViewFailed with a matching status. Otherwise a
 * template view is tried when the config has file directories, with a fallback to inflating the
 * named layout resource. Whether the template view was used is stored in a static flag and in the
 * adcnt map. The view then goes through ViewTracker.prepare and ViewEventTracker.bind, whose
 * callback builds the DynViewResult from that same static flag.
 */
package com.meldabex.msdk.video.dynview.animation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.common.decrypt_string;
import com.meldabex.msdk.dycreator.wrapper.DyAdType;
import com.meldabex.msdk.dycreator.wrapper.DyOption;
import com.meldabex.msdk.dycreator.wrapper.DynamicViewCreator;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ResourceUtils;
import com.meldabex.msdk.video.dynview.DynViewConfig;
import com.meldabex.msdk.video.dynview.DynViewResult;
import com.meldabex.msdk.video.dynview.b.ViewEventTracker;
import com.meldabex.msdk.video.dynview.b.ViewTracker;
import com.meldabex.msdk.video.dynview.c.DynViewStatus;
import com.meldabex.msdk.video.dynview.e.AdInteractionListener;
import com.meldabex.msdk.video.dynview.e.DynViewListener;
import com.meldabex.msdk.video.dynview.j.DynViewBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dynamic view
 * Creates the dynamic view when template files are present,
 * otherwise inflates the static layout.
 *
 */
public final class DynamicViewLauncher {
    /**
     * Static, so it is shared by every instance; onViewReady reads it when the callback fires, so
     * it reports whatever the most recent load stored.
     */
    private static boolean usingDynamicView = false;

    public DynamicViewLauncher() {
    }

    /**
     * The constructors do all the work: DynViewBuilder turns the context and campaigns into a
     * config, which is loaded at once; the instance keeps no state of its own.
     */
    public DynamicViewLauncher(Context context, List<CampaignEx> campaignExes, final DynViewListener listener, Map<String, Object> adcnt) {
        DynViewConfig config = new DynViewBuilder()
                .build(context, campaignExes);
        loadAndShow(config, listener, adcnt);
    }

    public DynamicViewLauncher(DynViewConfig dynViewConfig, final DynViewListener listener, Map<String, Object> adcnt) {
        loadAndShow(dynViewConfig, listener, adcnt);
    }

    /**
     * A null listener returns with no callback at all; the three validation checks run in order
     * and the first that fails picks the status sent at the end.
     */
    private void loadAndShow(DynViewConfig dynViewConfig, final DynViewListener listener, Map<String, Object> adcnt) {
        // Appended to DyAdType.REWARD to form the key passed to both reports below.
        String tag = decrypt_string.decrypt(new int[]{53807});
        if (listener == null) {
            return;
        }

        DynViewStatus status;
        if (dynViewConfig == null) {
            status = DynViewStatus.CONFIG_NULL;
        } else if (dynViewConfig.getContext() == null) {
            status = DynViewStatus.CONTEXT_NULL;
        } else if (TextUtils.isEmpty(dynViewConfig.getResourceName())) {
            status = DynViewStatus.RESOURCE_NAME_EMPTY;
        } else {
            try {
                View view;
                // No file directories means there are no template files, so the static layout is
                // used straight away.
                if (dynViewConfig.getFileDirs() == null) {
                    // static creative
                    DynamicViewLauncher.usingDynamicView = false;
                    // The layout is found by the config's resource name and inflated with a null
                    // parent, so no parent layout params are applied.
                    int layoutId = ResourceUtils.getResourceId(dynViewConfig.getContext(), dynViewConfig.getResourceName(), decrypt_string.decrypt(new int[]{35286, 186, 183, 175, 185, 163, 162}));
                    LayoutInflater inflater = LayoutInflater.from(dynViewConfig.getContext());
                    view = inflater.inflate(layoutId, null);

                } else {
                    // Only the first campaign feeds the template and the reports; with an empty or
                    // null list it stays null.
                    CampaignEx campaignEx = null;
                    if (dynViewConfig.getCampaigns() != null && dynViewConfig.getCampaigns().size() > 0) {
                        campaignEx = (CampaignEx) dynViewConfig.getCampaigns().get(0);
                    }

                    // Each report is wrapped so that a reporting failure cannot stop view
                    // creation.
                    try {
                        ReportSender4.report(SdkState.getInstance().getContext(), DyAdType.REWARD + tag, dynViewConfig.getTemplateType(), decrypt_string.decrypt(new int[]{12917, 22, 7, 16, 20, 1, 16, 85, 17, 12, 27, 20, 24, 28, 22, 85, 3, 28, 16, 2}), decrypt_string.decrypt(new int[]{407, 228, 227, 246, 229, 227}), campaignEx);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    DyOption option = new DyOption.Builder()
                            .campaignEx(campaignEx)
                            .fileDirs(dynViewConfig.getFileDirs())
                            .dyAdType(DyAdType.REWARD)
                            .orientation(dynViewConfig.getOrientation())
                            .templateType(dynViewConfig.getTemplateType())
                            .build();

                    view = DynamicViewCreator.getInstance().createDynamicView(option);

                    // A null result from the creator falls back to the same static layout as the
                    // no-template case.
                    if (view == null) {
                        DynamicViewLauncher.usingDynamicView = false;
                        int layoutId = ResourceUtils.getResourceId(dynViewConfig.getContext(), dynViewConfig.getResourceName(), decrypt_string.decrypt(new int[]{35286, 186, 183, 175, 185, 163, 162}));
                        LayoutInflater inflater = LayoutInflater.from(dynViewConfig.getContext());
                        view = inflater.inflate(layoutId, null);
                    } else {
                        DynamicViewLauncher.usingDynamicView = true;
                        try {
                            ReportSender4.report(SdkState.getInstance().getContext(), DyAdType.REWARD + tag, dynViewConfig.getTemplateType(), decrypt_string.decrypt(new int[]{61540, 7, 22, 1, 5, 16, 1, 68, 0, 29, 10, 5, 9, 13, 7, 68, 18, 13, 1, 19}), decrypt_string.decrypt(new int[]{44169, 255, 224, 236, 254, 169, 234, 251, 236, 232, 253, 236, 169, 237, 230, 231, 236}), campaignEx);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A null map is replaced so the flag can always be stored; a map the caller passes
                // in is modified in place.
                if (adcnt == null) {
                    adcnt = new HashMap<>();
                }
                adcnt.put(decrypt_string.decrypt(new int[]{707, 170, 176, 156, 167, 186, 156, 176, 182, 160, 160, 166, 176, 176}), usingDynamicView);
                // The view is prepared before the event tracker is bound, and both receive the
                // same config and map.
                ViewTracker.getInstance().prepare(view, dynViewConfig, adcnt);
                ViewEventTracker.getInstance().bind(view, dynViewConfig, adcnt, new AdInteractionListener() {
                    @Override
                    public void onViewReady(View view, List<View> clickViews) {
                        DynViewResult result = new DynViewResult();
                        result.setView(view);
                        result.setClickViews(clickViews);
                        result.setDynamic(DynamicViewLauncher.usingDynamicView);
                        listener.onViewCreated(result);

                    }

                    @Override
                    public void onError(DynViewStatus status) {
                        listener.onViewFailed(status);
                    }
                });
                // Returning here skips the final onViewFailed, which serves only the validation
                // failures; success or error now arrives through the tracker callback.
                return;

            } catch (Exception e) {
                // There are running exception, callback to App
                String msg = e.getMessage();
                // Any exception from inflating, creating or binding is logged with its message and
                // reported as CREATE_FAILED instead of reaching the caller.
                Logger2.d(decrypt_string.decrypt(new int[]{44434, 223, 208, 224, 251, 246, 245, 247, 199, 219}), msg);

                if (listener != null) {
                    listener.onViewFailed(DynViewStatus.CREATE_FAILED);
                }
                return;

            }
        }

        // Reached only when one of the validation checks set a status.
        listener.onViewFailed(status);
    }
}
