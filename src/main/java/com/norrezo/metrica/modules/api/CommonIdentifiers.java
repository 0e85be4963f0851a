package com.norrezo.metrica.modules.api;

/**
 * The identifiers every module's remote config carries: the app's package name and API key.
 */
public class CommonIdentifiers {

    public final String packageName;
    public final String apiKey;

    public CommonIdentifiers(String packageName, String apiKey) {
        this.packageName = packageName;
        this.apiKey = apiKey;
    }
}
