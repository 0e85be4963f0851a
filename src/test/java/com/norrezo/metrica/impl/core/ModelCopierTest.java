package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cell report copy (nothing that compiles calls ModelCopier: called as its owner would): numbers
 * at Integer.MAX_VALUE (not available) and empty operator strings are dropped, the rest is kept;
 * type, registration and network type are copied as they are, the reading's age is not copied.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelCopierTest {

    @Test
    public void dropsUnavailableValuesAndEmptyStrings() {
        ReportItem source = new ReportItem(new ReportItem.CellInfoBuilder()
                .setType(3).setCid(Integer.MAX_VALUE).setLac(7).setPsc(Integer.MAX_VALUE).setDbm(-90)
                .setMcc(250).setUarfcn(Integer.MAX_VALUE).setAge(5L).setRegistered(true)
                .setOperatorName("").setOperatorCode("25001").setNetworkType(13)
                .setTimingAdvance(Integer.MAX_VALUE).setSignalQuality(12).setBandwidth(5000)
                .setReferenceSignalPower(-100).setReferenceSignalQuality(Integer.MAX_VALUE));

        ReportItem copy = new ModelCopier().copy(source);

        assertEquals(Integer.valueOf(3), copy.type);
        assertTrue(copy.registered);
        assertEquals(Integer.valueOf(13), copy.networkType);
        assertEquals(Integer.valueOf(7), copy.lac);
        assertEquals(Integer.valueOf(-90), copy.dbm);
        assertEquals(Integer.valueOf(250), copy.mcc);
        assertEquals("25001", copy.operatorCode);
        assertEquals(Integer.valueOf(12), copy.signalQuality);
        assertEquals(Integer.valueOf(5000), copy.bandwidth);
        assertEquals(Integer.valueOf(-100), copy.referenceSignalPower);
        assertNull(copy.cid);
        assertNull(copy.psc);
        assertNull(copy.uarfcn);
        assertNull(copy.timingAdvance);
        assertNull(copy.referenceSignalQuality);
        assertNull(copy.mnc);
        assertNull(copy.operatorName);
        assertNull(copy.age);
    }
}
