package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.AdRevenue;
import com.norrezo.metrica.IReporter;
import com.norrezo.metrica.Revenue;
import com.norrezo.metrica.ValidationException;
import com.norrezo.metrica.ecommerce.ECommerceEvent;
import com.norrezo.metrica.plugins.IPluginReporter;
import com.norrezo.metrica.profile.UserProfile;

import java.util.Map;

/**
 * IReporter that only checks arguments and sends nothing. Session, profile ID and statistics calls
 * do nothing.
 */
public class ReporterWrapper implements IReporter {
    private final PluginErrorHandler extension;

    public ReporterWrapper() {
        this(new PluginErrorHandler());
    }

    /**
     * Package-private so a PluginErrorHandler can be supplied.
     */
    ReporterWrapper(final PluginErrorHandler extension) {
        this.extension = extension;
    }

    public PluginErrorHandler getExtension() {
        return extension;
    }

    @Override
    public IPluginReporter getPluginExtension() {
        return extension;
    }

    //region Validation fields

    static final Validator<String> eventNameValidator =
            new ValidatingDecorator<String>(new StringChecker(decrypt_string.decrypt(new int[]{63263,90,105,122,113,107,63,113,126,114,122})));

    /**
     * Used only by the two-argument reportError that takes a Throwable.
     */
    static final Validator<String> errorMessageValidator =
            new ValidatingDecorator<String>(new StringChecker(decrypt_string.decrypt(new int[]{2563,70,113,113,108,113,35,110,102,112,112,98,100,102})));

    static final Validator<String> errorReportValidator =
            new ValidatingDecorator<String>(new StringChecker(decrypt_string.decrypt(new int[]{59425,100,83,83,78,83,1,72,69,68,79,85,72,71,72,68,83})));

    static final Validator<Throwable> throwableValidator =
            new ValidatingDecorator<Throwable>(new ObjectChecker<Throwable>(decrypt_string.decrypt(new int[]{30337,212,239,233,224,239,229,237,228,229,161,228,249,226,228,241,245,232,238,239})));

    static final Validator<UserProfile> userProfileValidator =
            new ValidatingDecorator<UserProfile>(new ObjectChecker<UserProfile>(decrypt_string.decrypt(new int[]{486,179,149,131,148,198,150,148,137,128,143,138,131})));

    static final Validator<Revenue> revenueValidator =
            new ValidatingDecorator<Revenue>(new ObjectChecker<Revenue>(decrypt_string.decrypt(new int[]{57811,129,182,165,182,189,166,182})));

    static final Validator<AdRevenue> adRevenueValidator =
            new ValidatingDecorator<AdRevenue>(new ObjectChecker<AdRevenue>(decrypt_string.decrypt(new int[]{56332,77,104,94,105,122,105,98,121,105})));

    static final Validator<ECommerceEvent> ecommerceValidator =
            new ValidatingDecorator<ECommerceEvent>(new ObjectChecker<ECommerceEvent>(decrypt_string.decrypt(new int[]{33446,227,229,201,203,203,195,212,197,195,227,208,195,200,210})));
    //endregion

    //region reporting
    @Override
    public void reportError(String message, Throwable error) throws ValidationException {
        ((ValidatingDecorator) errorMessageValidator).transform(message);
    }

    /**
     * Only message is checked; errorEnvironment and error are ignored.
     */
    @Override
    public void reportError(String message, String errorEnvironment, Throwable error) {
        ((ValidatingDecorator) errorReportValidator).transform(message);
    }

    @Override
    public void reportError(String message, String errorEnvironment) {
        ((ValidatingDecorator) errorReportValidator).transform(message);
    }

    @Override
    public void reportEvent(String eventName) throws ValidationException {
        ((ValidatingDecorator) eventNameValidator).transform(eventName);
    }

    /**
     * Only eventName is checked; jsonValue is ignored.
     */
    @Override
    public void reportEvent(String eventName, String jsonValue) throws ValidationException {
        ((ValidatingDecorator) eventNameValidator).transform(eventName);
    }

    /**
     * Only eventName is checked; eventData is ignored.
     */
    @Override
    public void reportEvent(String eventName, Map<String, Object> eventData) throws ValidationException {
        ((ValidatingDecorator) eventNameValidator).transform(eventName);
    }

    @Override
    public void reportRevenue(Revenue revenue) throws ValidationException {
        ((ValidatingDecorator) revenueValidator).transform(revenue);
    }

    @Override
    public void reportAdRevenue(AdRevenue adRevenue) {
        ((ValidatingDecorator) adRevenueValidator).transform(adRevenue);
    }

    @Override
    public void reportECommerce(ECommerceEvent event) {
        ((ValidatingDecorator) ecommerceValidator).transform(event);
    }

    @Override
    public void reportUnhandledException(Throwable exception) throws ValidationException {
        ((ValidatingDecorator) throwableValidator).transform(exception);
    }

    @Override
    public void reportUserProfile(UserProfile profile) throws ValidationException {
        ((ValidatingDecorator) userProfileValidator).transform(profile);
    }

    @Override
    public void setUserProfileID(String profileId) {
        // no op
    }

    //endregion

    //region activity information
    @Override
    public void pauseSession() {
        // no op
    }

    @Override
    public void resumeSession() {
        // no op
    }

    //endregion

    //region misc
    @Override
    public void setStatisticsSending(boolean enabled) {
        // no op
    }

    @Override
    public void sendEventsBuffer() {
        // no op
    }
    //endregion
}
