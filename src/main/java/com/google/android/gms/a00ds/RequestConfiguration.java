/*
 * Holds a fixed set of request-wide settings that a Builder collects and build() turns into a new
 * RequestConfiguration. The constructor copies each builder field into a final field, so a built
 * configuration does not change when the same builder is changed or built again. Because the
 * rating setter filters against zza, a built configuration holds either one of the four listed
 * ratings or null.
 */
package com.google.android.gms.a00ds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's settings for every request: whether it is treated as directed at children or at
 * users under the age of consent (-1 unspecified, 0 no, 1 yes), the highest content rating of the
 * ads it takes, its test devices, and its personalization state.
 */
public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE = 0;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;
    public static final String MAX_AD_CONTENT_RATING_G = "G";
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";

    /**
     * The content ratings from the most to the least restrictive.
     */
    public static final List<String> zza = Arrays.asList(MAX_AD_CONTENT_RATING_G, MAX_AD_CONTENT_RATING_PG, MAX_AD_CONTENT_RATING_T, MAX_AD_CONTENT_RATING_MA);

    private final int zzb;
    private final int zzc;
    private final String zzd;
    private final List<String> zze;
    private final PublisherPrivacyPersonalizationState zzf;

    private RequestConfiguration(Builder builder) {
        this.zzb = builder.zza;
        this.zzc = builder.zzb;
        this.zzd = builder.zzc;
        // The copy detaches the ids from the builder's zzd, which setTestDeviceIds clears and
        // refills; without it, a reused builder would change this configuration's ids. The
        // unmodifiable wrapper makes the list that getTestDeviceIds returns read-only, so calling
        // add on it throws UnsupportedOperationException.
        this.zze = Collections.unmodifiableList(new ArrayList<>(builder.zzd));
        this.zzf = builder.zze;
    }

    public int getTagForChildDirectedTreatment() {
        return this.zzb;
    }

    public int getTagForUnderAgeOfConsent() {
        return this.zzc;
    }

    public String getMaxAdContentRating() {
        return this.zzd;
    }

    public List<String> getTestDeviceIds() {
        return this.zze;
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return this.zzf;
    }

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT(0),
        ENABLED(1),
        DISABLED(2);

        /**
         * The number that getValue returns.
         */
        private final int zzd;

        PublisherPrivacyPersonalizationState(int value) {
            this.zzd = value;
        }

        public int getValue() {
            return this.zzd;
        }
    }

    public static final class Builder {
        /**
         * With no setter called, build() gives -1 for both tags, a null rating, an empty id list
         * and DEFAULT personalization.
         */
        private int zza = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private int zzb = TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
        private String zzc;
        private final List<String> zzd = new ArrayList<>();
        private PublisherPrivacyPersonalizationState zze = PublisherPrivacyPersonalizationState.DEFAULT;

        public Builder setTagForChildDirectedTreatment(int tag) {
            // The int is stored as given; the constants above are the values the configuration
            // names.
            this.zza = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            this.zzb = tag;
            return this;
        }

        /**
         * Only the listed ratings are kept; null or another value leaves the rating unset.
         */
        public Builder setMaxAdContentRating(String rating) {
            // List.contains compares with equals, so the match is case-sensitive: "PG" is kept,
            // while "pg" is not in zza and resets a rating set earlier to null.
            this.zzc = RequestConfiguration.zza.contains(rating) ? rating : null;
            return this;
        }

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            // Clearing first makes each call replace the ids rather than add to them: [a, b] and
            // then [c] leaves only [c], and null leaves the list empty.
            this.zzd.clear();
            if (testDeviceIds != null) {
                this.zzd.addAll(testDeviceIds);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
