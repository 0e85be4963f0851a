/*
 * Covers small library pieces separately. These are a sync item's parcel round trip and the sync
 * builder's de-duplication of tags, TLS handshake values built from protocol and suite names, the
 * one-time hand-off of a binder from an identifier service connection, and the device info helpers
 * that read the package version and gzip text. Each test builds its own objects, so no state is
 * shared between tests.
 */
package com.hihonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.hihonor.ads.identifier.OaidServiceConnection;
import com.hihonor.cloudservice.sync.builder.SyncItemBuilder;
import com.hihonor.cloudservice.sync.builder.SyncItemSpec;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;
import com.hihonor.cloudservice.sync.model.SyncItem;
import com.hihonor.cloudservice.usm.skit.device.info.DeviceInfo;
import com.hihonor.cloudservice.usm.skit.device.info.GzipCompressor;
import com.hihonor.net.tls.handshake.CipherSuite;
import com.hihonor.net.tls.handshake.Handshake;
import com.hihonor.net.tls.handshake.TlsVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** The honor small pieces: sync model, TLS handshake, OAID binder hand-off, device info. */
@RunWith(RobolectricTestRunner.class)
public class HonorPiecesTest {

    @Test
    public void syncItemSurvivesAParcelWithItsTagsAndTheBuilderKeepsOneTagPerName() {
        SyncItem item = SyncItem.create("n", "t", new HashSet<>(Collections.singleton(new SyncTag("a"))), "p", "m", "c");
        // Set after create, so the round trip also covers a field create does not take.
        item.sequence = 4;
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        SyncItem back = SyncItem.CREATOR.createFromParcel(parcel);
        assertEquals(item, back);
        assertEquals("m", back.mimeType);
        assertEquals(4, back.sequence);

        // Two tags named "x" collapse to one, and the standard tag adds a second, giving two.
        SyncItemSpec spec = new SyncItemBuilder().addTag(new SyncTag("x")).addTag(new SyncTag("x")).addStandardTag().build();
        assertEquals(2, spec.getTags().size());
    }

    @Test
    public void handshakeFromNamesComparesByVersionSuiteAndCertificates() {
        List<Certificate> none = Collections.emptyList();
        TlsVersion tls12 = TlsVersion.Companion.fromProtocol("TLSv1.2");
        CipherSuite suite = CipherSuite.Companion.fromName("SSL_RSA_WITH_NULL_MD5");
        // The SSL_ and TLS_ spellings of the suite name give the very same instance.
        assertSame(suite, CipherSuite.Companion.fromName("TLS_RSA_WITH_NULL_MD5"));
        Handshake one = Handshake.Companion.create(tls12, suite, none, none);
        assertEquals(one, Handshake.Companion.create(tls12, suite, none, none));
        // Only the version differs, so the version takes part in equality.
        assertNotEquals(one, Handshake.Companion.create(TlsVersion.TLS_1_3, suite, none, none));
        try {
            // An unknown protocol string throws IllegalArgumentException instead of returning a
            // value.
            TlsVersion.Companion.fromProtocol("TLSv9");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void oaidConnectionHandsTheBinderOnOnce() throws Exception {
        OaidServiceConnection connection = new OaidServiceConnection();
        IBinder binder = new Binder();
        connection.onServiceConnected(new ComponentName("p", "c"), binder);
        // The binder passed to onServiceConnected comes back once; a second take without a new
        // connection throws IllegalStateException.
        assertSame(binder, connection.takeBinder());
        try {
            connection.takeBinder();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void deviceInfoReadsThePackageAndCompressesText() throws Exception {
        // Only checked to be non-negative, since the version of the app under test is not fixed
        // here.
        assertTrue(DeviceInfo.getVersionCode(RuntimeEnvironment.getApplication()) >= 0);
        byte[] packed = GzipCompressor.compress("device info");
        byte[] plain = new GZIPInputStream(new ByteArrayInputStream(packed)).readAllBytes();
        assertEquals("device info", new String(plain, "UTF-8"));
        // Empty text compresses to null rather than to an empty gzip stream.
        assertEquals(null, GzipCompressor.compress(""));
    }
}
