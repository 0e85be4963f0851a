/*
 * Declares what a reporter can send for its API key: events, alone or with a JSON value or
 * attributes; handled and unhandled errors; session pauses and resumes; the user profile and its
 * id; revenues, ad revenues and e-commerce events. It also declares flushing of the events buffer
 * and a switch for statistics sending.
 */
package com.norrezo.metrica;

import com.norrezo.metrica.ecommerce.ECommerceEvent;
import com.norrezo.metrica.plugins.IPluginReporter;
import com.norrezo.metrica.profile.UserProfile;

import java.util.Map;

/**
 * Reports events, errors, revenues and the user profile under one API key.
 */
public interface IReporter {
    void reportEvent(String eventName);

    void reportEvent(String eventName, String jsonValue);

    void reportEvent(String eventName, Map<String, Object> attributes);

    void reportError(String message, Throwable error);

    void reportError(String identifier, String message);

    void reportError(String identifier, String message, Throwable error);

    void reportUnhandledException(Throwable exception);

    void resumeSession();

    void pauseSession();

    void setUserProfileID(String profileID);

    void reportUserProfile(UserProfile profile);

    void reportRevenue(Revenue revenue);

    void reportAdRevenue(AdRevenue adRevenue);

    void reportECommerce(ECommerceEvent event);

    void sendEventsBuffer();

    void setStatisticsSending(boolean enabled);

    IPluginReporter getPluginExtension();
}
