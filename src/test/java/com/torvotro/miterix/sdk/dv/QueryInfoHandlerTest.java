package com.torvotro.miterix.sdk.dv;

import static com.miterix.sdk.MiterixTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.handler.QueryInfoHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Query-info signals: prefetching asks the ads client for a query per format; the client has no
 * signal generator here, so the first failure is reported (once) and no token is handed out.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryInfoHandlerTest {

    @Test
    public void prefetchFailureIsReportedOnceAndNoTokenIsGiven() throws Exception {
        QueryInfoHandler handler = new QueryInfoHandler();
        handler.prefetchAll();
        await(() -> handler.failed);
        assertEquals(0, handler.loadedCount);
        assertNull(handler.createAdToken(UnitDisplayType.MRECT));
    }
}
