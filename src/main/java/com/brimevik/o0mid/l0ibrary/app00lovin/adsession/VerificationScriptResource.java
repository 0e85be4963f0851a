/*
 * An immutable description of one verification script. It always has a URL, and has a vendor key
 * with parameters only when built through the first of its two factories. AdSessionContext stores
 * each resource under a random id, and toJsonObject gives it as JSON.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

import java.net.URL;

import org.json.JSONObject;

/**
 * A verification script that a native session loads into its own WebView, with the vendor's
 * parameters.
 */
public class VerificationScriptResource {
    private final String vendorKey;
    private final URL resourceUrl;
    /**
     * Null for a resource made without parameters, and vendorKey is null along with it.
     */
    private final String verificationParameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl,
                                                                                            String verificationParameters) {
        // With parameters, all three values must be given, while the second factory needs only the
        // URL.
        g_2.a(vendorKey, "vendor key");
        g_2.a(resourceUrl, "resource url");
        g_2.a(verificationParameters, "verification parameters");
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        g_2.a(resourceUrl, "resource url");
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    public URL getResourceUrl() {
        return resourceUrl;
    }

    /**
     * A resource without parameters leaves the vendor key and parameters out.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        JsonUtils.putObject(json, "vendorKey", vendorKey);
        // The URL goes in as its string form from toExternalForm, not as a URL object.
        JsonUtils.putObject(json, "resourceUrl", resourceUrl.toExternalForm());
        JsonUtils.putObject(json, "verificationParameters", verificationParameters);
        return json;
    }
}
