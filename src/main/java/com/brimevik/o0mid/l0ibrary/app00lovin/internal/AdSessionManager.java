package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The sessions of the app: every created and unfinished session, and among them the started ones,
 * whose views the tree walker measures.
 */
public class AdSessionManager {
    private static final AdSessionManager INSTANCE = new AdSessionManager();
    private final ArrayList<AdSession2> adSessions = new ArrayList<>();
    private final ArrayList<AdSession2> sessions = new ArrayList<>();

    public static AdSessionManager getInstance() {
        return INSTANCE;
    }

    public Collection<AdSession2> getAdSessions() {
        return Collections.unmodifiableCollection(adSessions);
    }

    /**
     * The started sessions, in the order they started.
     */
    public Collection<AdSession2> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public void add(AdSession2 session) {
        adSessions.add(session);
    }

    /**
     * The first started session sets the walker going.
     */
    public void start(AdSession2 session) {
        boolean first = sessions.isEmpty();
        sessions.add(session);
        if (first) {
            a_2.a().b();
        }
    }

    /**
     * The last started session to finish stops the walker.
     */
    public void finish(AdSession2 session) {
        adSessions.remove(session);
        if (sessions.remove(session) && sessions.isEmpty()) {
            a_2.a().b();
        }
    }
}
