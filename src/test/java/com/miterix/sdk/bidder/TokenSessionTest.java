/*
 * Gets the bid token, decodes it as Base64 without line wrapping and parses the bytes as a
 * TokenParameters message. The session tests then call the session's receiver and network callback
 * directly, with no real broadcast or connectivity change, and check that the session rebuilds its
 * token string. The last test checks the converters that decide when an optional field is set at
 * all.
 */
package com.miterix.sdk.bidder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.util.Base64;
import com.common.decrypt_string;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The bidding token: device and app signals written as a TokenParameters message, refreshed by
 * the broadcasts and network changes the session registers for.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenSessionTest {

    @Test
    public void tokenCarriesTheAppsSignals() throws Exception {
        String token = MiterixAdManager.getBidToken();
        TokenParameters params = TokenParameters.parseFrom(Base64.decode(token, Base64.NO_WRAP));
        // The token must carry the running app's package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), params.getString(TokenParameters.PACKAGE_NAME));
        // A positive width shows that the token holds real display metrics.
        assertTrue(params.getNumber(TokenParameters.DISPLAY_WIDTH) > 0);
        // No age is known for the app, so the optional age field must have no data and not a zero.
        assertFalse(params.getNullableUInt32(TokenParameters.AGE).hasData());
    }

    @Test
    public void batteryBroadcastUpdatesTheBatteryLevelNotTheAdvertisingId() throws Exception {
        TokenSession session = TokenSession.get(RuntimeEnvironment.getApplication());
        // The advertising id and the old token are saved so the test can show which values the
        // battery update changes.
        String advertisingId = session.tokenParams.advertisingId;
        String before = session.token;
        Intent battery = new Intent(decrypt_string.decrypt(new int[]{11444, 213, 218, 208, 198, 219, 221, 208, 154, 221, 218, 192, 209, 218, 192, 154, 213, 215, 192, 221, 219, 218, 154, 246, 245, 224, 224, 241, 230, 237, 235, 247, 252, 245, 250, 243, 241, 240}))
                .putExtra(decrypt_string.decrypt(new int[]{300, 92, 64, 89, 75, 75, 73, 72}), 1)
                .putExtra(decrypt_string.decrypt(new int[]{1876, 56, 49, 34, 49, 56}), 37)
                .putExtra(decrypt_string.decrypt(new int[]{37412, 87, 71, 69, 72, 65}), 50);
        // The intent goes straight to the session's receiver, so the test never depends on
        // broadcast delivery.
        session.receiver.onReceive(RuntimeEnvironment.getApplication(), battery);
        assertEquals(74, session.tokenParams.batteryLevel);
        // A battery update must not touch the advertising id or the network flag.
        assertEquals(advertisingId, session.tokenParams.advertisingId);
        assertTrue(session.tokenParams.isNetworkAvailable);
        assertNotEquals(before, session.token);
        TokenParameters params = TokenParameters.parseFrom(Base64.decode(session.token, Base64.NO_WRAP));
        assertEquals(74, params.getNullableUInt32(TokenParameters.BATTERY_LEVEL).getData());
    }

    @Test
    public void networkChangeRefreshesTheNetworkKey() throws Exception {
        TokenSession session = TokenSession.get(RuntimeEnvironment.getApplication());
        // networkKey is cleared so the expected "wifi" can only come from the callback below.
        session.tokenParams.networkKey = null;
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The network argument is null, so the test expects the key to come from the capabilities
        // alone.
        session.networkCallback.onCapabilitiesChanged(null, wifi);
        TokenParameters params = TokenParameters.parseFrom(Base64.decode(session.token, Base64.NO_WRAP));
        assertEquals("wifi", params.getString(TokenParameters.NETWORK));
    }

    @Test
    public void nullableValuesAreSetOnlyWhenKnown() {
        // Zero gives an empty value, so a zero is sent as unknown; 7 is set as 7.
        assertFalse(TokenParamConverters.toNullableUInt32(0).hasData());
        assertEquals(7, TokenParamConverters.toNullableUInt32(7).getData());
        // A null Boolean leaves the value unset, while true is set.
        assertFalse(TokenParamConverters.toNullableBool(null).hasData());
        assertTrue(TokenParamConverters.toNullableBool(true).getData());
        // A platform string the converter doesn't know maps to UNRECOGNIZED rather than failing.
        assertEquals(TokenParameters.Platform.UNRECOGNIZED, TokenParamConverters.toPlatform("other"));
    }
}
