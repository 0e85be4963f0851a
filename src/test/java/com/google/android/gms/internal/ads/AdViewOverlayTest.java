package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad view's overlay listeners (zzdaw): a web view made by the rewarded sub-graph's presenter
 * (zzdqu, from its provider zzdqw with the graph's version zzcji) tells them, through zzdqj, when an
 * overlay opens over the ad and when it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewOverlayTest {

    @Test
    public void overlayOpeningAndClosingOverTheAdReachItsListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        zzcit module = new zzcit(new zzcir().zzd(new zzcbt(1, 2, true)).zzc(app), null);
        zzdaw overlays = new zzdaw();
        List<String> heard = new ArrayList<>();
        overlays.zzo(new com.google.android.gms.a00ds.internal.zzl() {
            @Override
            public void zzbk() {
                heard.add("opened");
            }

            @Override
            public void zzbl() {
                heard.add("closed");
            }
        }, Runnable::run);

        zzdqu presenter = (zzdqu) new zzdqw(null, () -> app, () -> null, () -> null, new zzcji(module), null,
                () -> null, () -> overlays, () -> null).zzb();
        zzfdu item = new zzfdu(new JsonReader(new StringReader("{}")));
        zzcgv view = presenter.zza(new com.google.android.gms.a00ds.internal.client.zzq(app, com.google.android.gms.a00ds.AdSize.BANNER), item, null);

        view.zzaf(() -> { });
        view.zzaf(null);
        assertEquals(List.of("opened", "closed"), heard);
    }
}
