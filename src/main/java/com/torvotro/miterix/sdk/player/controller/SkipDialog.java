package com.torvotro.miterix.sdk.player.controller;

import android.app.AlertDialog;
import android.content.Context;

import com.torvotro.miterix.sdk.config.global.features.ExtraFeature;

import java.util.List;

/**
 * Asks before a rewarded video is left early; its texts come from the feature's items (title,
 * message, confirm, cancel) where given.
 */
public class SkipDialog {
    public final AlertDialog dialog;

    public SkipDialog(Context context, ExtraFeature texts, SkipConfirmListener onConfirm) {
        List<String> items = texts != null ? texts.getItems() : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(item(items, 0, "Skip video?"))
                .setMessage(item(items, 1, "You will lose your reward."))
                .setPositiveButton(item(items, 2, "Skip"), onConfirm)
                .setNegativeButton(item(items, 3, "Resume"), null);
        dialog = builder.create();
    }

    private static String item(List<String> items, int index, String fallback) {
        return items != null && items.size() > index ? items.get(index) : fallback;
    }
}
