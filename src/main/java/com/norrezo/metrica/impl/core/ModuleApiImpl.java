/*
 * Satisfies both the reporting callback and the plugin reporter with bodies that do nothing. No
 * argument is ever read, so nulls are accepted, nothing is stored, and each void call returns at
 * once with no effect. getPluginExtension gives back this same object, so plugin calls stay on
 * this instance.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.AdRevenue;
import com.norrezo.metrica.Revenue;
import com.norrezo.metrica.ecommerce.ECommerceEvent;
import com.norrezo.metrica.plugins.IPluginReporter;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.profile.UserProfile;

import org.json.JSONObject;

import java.util.Map;

/**
 * The module API's reporter type (FileUtils2 reports through ModuleFacade.getModuleApi() as one):
 * on its own, the reporter handed out where none is active, every call dropped as with no
 * reporter; DelayedReporter, the module API, overrides every call.
 */
public class ModuleApiImpl implements ReportingCallback, IPluginReporter {

    @Override
    public void onEvent(String name, JSONObject value) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSessionEvent(Model model) {
    }

    @Override
    public void onSessionState(ErrorDetails errorDetails) {
    }

    @Override
    public void reportModel(Model model) {
    }

    @Override
    public void reportErrorDetails(ErrorDetails errorDetails) {
    }

    @Override
    public void putValue(String name, String value) {
    }

    @Override
    public void putExtraValue(String name, String value) {
    }

    @Override
    public void reportEvent(String eventName) {
    }

    @Override
    public void reportEvent(String eventName, String jsonValue) {
    }

    @Override
    public void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    @Override
    public void reportError(String message, Throwable error) {
    }

    @Override
    public void reportError(String identifier, String message) {
    }

    @Override
    public void reportError(String identifier, String message, Throwable error) {
    }

    @Override
    public void reportUnhandledException(Throwable exception) {
    }

    /**
     * No session state is kept, so pause and resume may come in any order or be repeated.
     */
    @Override
    public void resumeSession() {
    }

    @Override
    public void pauseSession() {
    }

    @Override
    public void setUserProfileID(String profileID) {
    }

    @Override
    public void reportUserProfile(UserProfile profile) {
    }

    @Override
    public void reportRevenue(Revenue revenue) {
    }

    @Override
    public void reportAdRevenue(AdRevenue adRevenue) {
    }

    @Override
    public void reportECommerce(ECommerceEvent event) {
    }

    @Override
    public void sendEventsBuffer() {
    }

    /**
     * The flag is not stored, so later calls behave the same whether sending is switched on or
     * off.
     */
    @Override
    public void setStatisticsSending(boolean enabled) {
    }

    /**
     * Returning this sends plugin calls to the overloads below on the same object, so a subclass
     * that overrides them receives them through the extension too.
     */
    @Override
    public IPluginReporter getPluginExtension() {
        return this;
    }

    /**
     * Overloads the Throwable form above; a bare null argument would not compile on this type, as
     * both overloads fit.
     */
    @Override
    public void reportUnhandledException(PluginErrorDetails errorDetails) {
    }

    @Override
    public void reportError(PluginErrorDetails errorDetails, String message) {
    }

    @Override
    public void reportError(String identifier, String message, PluginErrorDetails errorDetails) {
    }
}
