package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.common.decrypt_string;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelephonyCollectorsTest {

    @Test
    public void readsCellCallStateAndPermissionsFromTheTelephonyService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(2, new CallStateProvider(new ContextProvider2(app)).get());

        PermissionChecker permissions = new PermissionChecker(new DefaultStringFilter(true));
        assertFalse(permissions.isSecondPermissionGranted(app));
        String phoneState = decrypt_string.decrypt(new int[]{43710, 223, 208, 218, 204, 209, 215, 218, 144, 206, 219, 204, 211,
                215, 205, 205, 215, 209, 208, 144, 236, 251, 255, 250, 225, 238, 246, 241, 240, 251, 225, 237, 234, 255,
                234, 251});
        shadowOf(app).grantPermissions(phoneState);
        assertTrue(permissions.isSecondPermissionGranted(app));

        shadowOf(telephony).setNetworkOperator("25001");
        shadowOf(telephony).setNetworkOperatorName("Operator");
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        ProtoSchema cell = (ProtoSchema) new CellInfoCollector(new ContextProvider2(app), permissions).collect();
        assertEquals(Integer.valueOf(250), cell.getMcc());
        assertEquals(Integer.valueOf(1), cell.getMnc());
        assertEquals("Operator", cell.getOperatorName());
        // From API 29 the cell location is never read.
        assertEquals(null, cell.getLac());
        assertEquals(decrypt_string.decrypt(new int[]{1550, 66, 90, 75}), cell.getNetworkType());
        permissions.setProvider(str -> !str.equals(phoneState));
        assertFalse(permissions.isSecondPermissionGranted(app));

        // The SIM list names the subscription service by a hidden string: under the string
        // stand-in the host has no such service, and the list is empty, not null.
        assertTrue(SimInfoCollector2.getSimInfoList(app).isEmpty());

        // The app's requested permissions, each with whether it is granted.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.requestedPermissions = new String[]{"a.GRANTED", "a.DENIED", "a.NO_FLAG"};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, 0};
        shadowOf(app.getPackageManager()).installPackage(info);
        List<StringFlagPair> items = new PackagePermissionsSource(app, new PackageInfoHelper()).getItems();
        assertEquals(3, items.size());
        assertEquals("a.GRANTED", items.get(0).value);
        assertTrue(items.get(0).flag);
        assertFalse(items.get(1).flag);
        assertFalse(items.get(2).flag);
    }
}
