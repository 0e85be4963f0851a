/*
 * Builds requests and ad sizes as an app would and checks the fields of what they become. Some
 * values go through a Parcel round trip and are rebuilt by a CREATOR, which tests both the
 * conversion and the parcel layout. The request configuration set through MobileAds is global, so
 * the after hook replaces it with an empty builder's configuration after each test.
 */
package com.google.android.gms.a00ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.DisplayMetrics;

import com.google.a00ds.mediation.admob.AdMobAdapter;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzp;
import com.google.android.gms.a00ds.internal.client.zzq;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request and an ad size as an app builds them become the parcels that the client sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetConfiguration() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    }

    /**
     * Writing leaves the parcel's position at its end, so setDataPosition(0) is needed before
     * reading back. The copy is fully built before recycle hands the parcel back, and the
     * unchecked cast puts the type choice on the caller.
     */
    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        @SuppressWarnings("unchecked")
        T copy = (T) creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void requestBecomesTheParcelTheClientSends() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The extras bundle is added under the adapter class, and the round trip must bring back
        // its key k.
        AdRequest request = new AdRequest.Builder().setRequestAgent("agent/1").addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        zzl parcel = roundTrip(zzp.zza.zza(context, request.zza), zzl.CREATOR);

        assertEquals(8, parcel.zza);
        assertEquals(-1L, parcel.zzb);
        assertEquals("v", parcel.zzc.getString("k"));
        assertEquals("agent/1", parcel.zzx);
        assertEquals(60000, parcel.zzw);
        assertNull(parcel.zze);
        assertEquals(-1, parcel.zzg);
        // With no configuration set, the value matches the DEFAULT personalization state.
        assertEquals(RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT.getValue(), parcel.zzy);
    }

    @Test
    public void configurationTagsAndRatingWinWhenStricter() {
        // The global configuration is set before the request is built. The request itself sets no
        // tags or rating, so the configuration's values are the ones that come through.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_PG)
                .setTestDeviceIds(Collections.singletonList("device"))
                .build());

        zzl parcel = zzp.zza.zza(context, new AdRequest.Builder().build().zza);

        assertEquals(1, parcel.zzg);
        assertEquals(1, parcel.zzt);
        assertEquals("PG", parcel.zzu);
        // A rating that is not one of the listed ones is not kept.
        assertNull(new RequestConfiguration.Builder().setMaxAdContentRating("X").build().getMaxAdContentRating());
    }

    @Test
    public void sizeParcelCarriesDpAndPixelSizes() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        zzq banner = roundTrip(new zzq(context, AdSize.BANNER), zzq.CREATOR);
        assertEquals("320x50", banner.zza);
        assertEquals(320, banner.zze);
        assertEquals(50, banner.zzb_2);
        // The pixel width is 320 dp times the density, rounded; a density of 1.5 gives 480.
        assertEquals(Math.round(320 * metrics.density), banner.zzf);
        assertFalse(banner.zzd);

        // Full width takes the screen's width; AUTO_HEIGHT a height that follows the screen's height.
        zzq smart = new zzq(context, AdSize.SMART_BANNER);
        assertTrue(smart.zzd);
        assertEquals(metrics.widthPixels, smart.zzf);
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        // The screen height in dp is truncated to an int, and the expected height steps at 400 and
        // 720 dp. A screen 640 dp high expects 50, and one 800 dp high expects 90.
        assertEquals(screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90, smart.zzb_2);

        // Several sizes: the first is shown first, all are sent.
        zzq several = roundTrip(new zzq(context, new AdSize[]{AdSize.BANNER, AdSize.MEDIUM_RECTANGLE}), zzq.CREATOR);
        // Both sizes come back after the round trip in the order given; the second,
        // MEDIUM_RECTANGLE, keeps its 250 height.
        assertEquals(2, several.zzg.length);
        assertEquals(250, several.zzg[1].zzb_2);
    }

    @Test
    public void sizeHelpersReadWidthAndHeightThroughTheirCrossedNames() {
        AdSize size = new AdSize(300, 250);
        assertEquals(300, zzb.zza(size));
        assertEquals(250, zzb.zzb(size));

        // An inline adaptive size is sent with its maximum height, and is marked as such.
        AdSize inline = zzb.zzd(320, 400);
        assertEquals(400, zzb.zzb(inline));
        zzq parcel = new zzq(context, inline);
        assertTrue(parcel.zzn);
        assertEquals(400, parcel.zzb_2);
        // The client's answer for a size comes back as the same AdSize.
        assertEquals(AdSize.BANNER, zzb.zzc(320, 50, "320x50"));
    }
}
