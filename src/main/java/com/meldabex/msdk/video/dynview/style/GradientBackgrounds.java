/*
 * Builds a gradient background from color strings, with corner radius and stroke width converted
 * from dp to pixels, and sets it on the view. A null view or color array leaves the view
 * unchanged.
 */
package com.meldabex.msdk.video.dynview.style;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.meldabex.msdk.foundation.tools.CampaignUtils;

public final class GradientBackgrounds {
    public static void setGradientBackground(View view, float strokeWidth, float cornerRadius, String strokeColor, String[] colors, GradientDrawable.Orientation orientation) {
        if (view == null || colors == null) {
            return;
        }
        int[] colorValues = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Color.parseColor throws IllegalArgumentException for an unparseable string, and it
            // is not caught, so one bad entry aborts the whole call.
            colorValues[i] = Color.parseColor(colors[i]);
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colorValues);
        gradientDrawable.setCornerRadius(CampaignUtils.dpToPx(view.getContext(), cornerRadius));
        // If strokeColor cannot be parsed, the call throws before setBackground, so the view keeps
        // its old background.
        gradientDrawable.setStroke(CampaignUtils.dpToPx(view.getContext(), strokeWidth), Color.parseColor(strokeColor));
        view.setBackground(gradientDrawable);
    }
}
