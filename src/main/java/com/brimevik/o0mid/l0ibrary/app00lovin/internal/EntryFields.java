package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.brimevik.o0mid.l0ibrary.app00lovin.weakreference.ViewWeakReference;

/**
 * A friendly obstruction of a session: the view (held weakly), its kind, its purpose and the reason
 * given for it, as the walker publishes them beside the view's geometry.
 */
public class EntryFields {
    private final ViewWeakReference view;
    private final FriendlyObstructionPurpose purpose;
    private final String detailedReason;

    public EntryFields(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        this.view = new ViewWeakReference(view);
        this.purpose = purpose;
        this.detailedReason = detailedReason;
    }

    public View getView() {
        return view.get();
    }

    /**
     * The obstruction's kind: its view's class name, or null once the view is gone.
     */
    public String getVendorKey() {
        View v = view.get();
        return v == null ? null : v.getClass().getName();
    }

    public String getAccountKey() {
        return purpose == null ? null : purpose.name();
    }

    public String getEntryKey() {
        return detailedReason;
    }
}
