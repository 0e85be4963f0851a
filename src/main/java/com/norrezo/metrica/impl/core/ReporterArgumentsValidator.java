/*
 * Runs the public API's argument checks through shared static validators, each a
 * ValidatingDecorator around an ObjectChecker or StringChecker labelled with the argument's name.
 * Each check method validates its arguments in order, so the first failing one throws and the rest
 * are not looked at. The two isValid methods build an undecorated StringChecker per call and
 * return its verdict as a boolean, so a caller can choose what to do with a bad name.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.norrezo.metrica.AppMetricaDeviceIDListener;
import com.norrezo.metrica.DeferredDeeplinkListener;
import com.norrezo.metrica.DeferredDeeplinkParametersListener;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.YandexMetricaConfig;

/**
 * The argument checks of the public API (ReporterImpl runs them on the caller's thread before it
 * queues a call): the reporting checks of ReporterWrapper, plus the activation's and the other
 * calls'. A failed check throws ValidationException.
 */
public class ReporterArgumentsValidator extends ReporterWrapper {

    /**
     * Built once per class load and shared by every instance; the label passed to the checker is
     * the argument name a failure reports.
     */
    private static final Validator<Object> contextValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("Context"));
    private static final Validator<Object> configValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("Config"));
    private static final Validator<String> apiKeyValidator = new ValidatingDecorator<String>(new StringChecker("API key"));
    private static final Validator<Object> applicationValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("Application"));
    private static final Validator<Object> intentValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("Intent"));
    private static final Validator<Object> webViewValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("WebView"));
    /**
     * One validator serves all three listener checks, so their failures carry the same "Listener"
     * label.
     */
    private static final Validator<Object> listenerValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("Listener"));
    private static final Validator<Object> activityValidator = new ValidatingDecorator<Object>(new ObjectChecker<Object>("Activity"));
    private static final Validator<String> keyValidator = new ValidatingDecorator<String>(new StringChecker("Key"));
    private static final Validator<String> referrerValidator = new ValidatingDecorator<String>(new StringChecker("Referrer"));

    public void checkReporterRequest(Context context, String apiKey) {
        contextValidator.validate(context);
        apiKeyValidator.validate(apiKey);
    }

    /**
     * The context is checked first, then the config object, then its key.
     */
    public void checkActivation(Context context, YandexMetricaConfig config) {
        contextValidator.validate(context);
        configValidator.validate(config);
        // The config has already passed its own check by this line, so a null config fails as
        // "Config" and not as a NullPointerException when its apiKey field is read.
        apiKeyValidator.validate(config.apiKey);
    }

    public void checkReporterActivation(Context context, ReporterConfig config) {
        contextValidator.validate(context);
        configValidator.validate(config);
        // Same order as the activation check, for the key of a secondary reporter's config.
        apiKeyValidator.validate(config.apiKey);
    }

    public void checkApplication(Application application) {
        applicationValidator.validate(application);
    }

    public void checkDataSendingContext(Context context) {
        // Only the context is checked; the data-sending flag itself needs no check.
        contextValidator.validate(context);
    }

    public void checkCrashReportingContext(Context context) {
        contextValidator.validate(context);
    }

    public void checkIntent(Intent intent) {
        intentValidator.validate(intent);
    }

    public void checkWebView(WebView webView) {
        webViewValidator.validate(webView);
    }

    public void checkDeviceIdListener(AppMetricaDeviceIDListener listener) {
        listenerValidator.validate(listener);
    }

    public void checkDeeplinkListener(DeferredDeeplinkListener listener) {
        listenerValidator.validate(listener);
    }

    public void checkDeeplinkParametersListener(DeferredDeeplinkParametersListener listener) {
        listenerValidator.validate(listener);
    }

    /** The activity may be null: its intent is then tracked as null. */
    public void checkActivity(Activity activity) {
    }

    /** A null id clears the profile id. */
    public void checkUserProfileId(String userProfileID) {
    }

    public void checkGlobalValueKey(String key) {
        // Shares the "Key" validator with the removed-attribute check, so both fail with the same
        // label.
        keyValidator.validate(key);
    }

    public void checkRemovedAttributeKey(String key) {
        keyValidator.validate(key);
    }

    public void checkReferrer(String referrer) {
        referrerValidator.validate(referrer);
    }

    /** Like reportEvent's check, but it answers instead of throwing. */
    public boolean isValidEventName(String eventName) {
        // A fresh StringChecker is made on each call; transform gives a result whose isValid is
        // returned directly.
        return new StringChecker("Event name").transform(eventName).isValid();
    }

    public boolean isValidAttributeKey(String key) {
        // Uses the same "Key" label as keyValidator, so it gives the boolean form of
        // checkGlobalValueKey's rule.
        return new StringChecker("Key").transform(key).isValid();
    }
}
