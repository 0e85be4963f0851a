/*
 * A lazily created shared object holding click type constants. Its report method has an empty
 * body, so calls to it send nothing.
 */
package com.meldabex.msdk.click.cache;

public class ClickParams {
    public static final String DEFAULT = "default";
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_NOTICE = 2;
    public static com.meldabex.msdk.click.cache.ClickParams instance;

    /**
     * Creates the object on first call and returns the same one afterward, unless the public
     * instance field is reassigned.
     */
    public static com.meldabex.msdk.click.cache.ClickParams getInstance() {
        if (instance == null) {
            instance = new ClickParams();
        }
        return instance;
    }

    public void report(java.lang.String a0, java.lang.String a1, com.meldabex.msdk.foundation.entity.CampaignEx a2, java.lang.String a3, boolean a4, boolean a5, int a6) {
    }

    /** The click loader's types of a native ad's impression and only-impression URLs. */
    public static final int impressionType = 3;
    public static final int onlyImpressionType = 4;
}
