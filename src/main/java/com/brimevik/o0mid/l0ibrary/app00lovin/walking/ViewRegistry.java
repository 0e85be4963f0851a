package com.brimevik.o0mid.l0ibrary.app00lovin.walking;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.AdSessionManager;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.EntryFields;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * What one walk looks for: the started sessions, their ad views, and their friendly obstructions
 * with the ids of the sessions each one belongs to.
 */
public class ViewRegistry {
    private final HashMap<View, String> adViews = new HashMap<>();
    private final HashMap<View, VerificationData> obstructions = new HashMap<>();
    private final HashSet<String> sessionIds = new HashSet<>();

    /**
     * Reads the started sessions; a view that two sessions share as ad view keeps the later one.
     */
    public void prepare() {
        for (AdSession2 session : AdSessionManager.getInstance().getSessions()) {
            String id = session.getAdSessionId();
            sessionIds.add(id);
            View adView = session.getAdView();
            if (adView != null) {
                adViews.put(adView, id);
            }
            for (EntryFields entry : session.getObstructions()) {
                View view = entry.getView();
                if (view == null) {
                    continue;
                }
                VerificationData data = obstructions.get(view);
                if (data == null) {
                    data = new VerificationData(entry);
                    obstructions.put(view, data);
                }
                data.names.add(id);
            }
        }
    }

    public void clear() {
        adViews.clear();
        obstructions.clear();
        sessionIds.clear();
    }

    public String getSessionId(View view) {
        return adViews.get(view);
    }

    public VerificationData getVerificationData(View view) {
        return obstructions.get(view);
    }

    public HashSet<String> getSessionIds() {
        return sessionIds;
    }

    /**
     * A friendly obstruction and the ids of the sessions it belongs to.
     */
    public static class VerificationData {
        private final EntryFields entryFields;
        private final ArrayList<String> names = new ArrayList<>();

        VerificationData(EntryFields entryFields) {
            this.entryFields = entryFields;
        }

        public EntryFields getEntryFields() {
            return entryFields;
        }

        public ArrayList<String> getNames() {
            return names;
        }
    }
}
