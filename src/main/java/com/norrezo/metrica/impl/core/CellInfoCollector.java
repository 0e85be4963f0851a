/*
 * Builds one cell and network snapshot as a ProtoSchema from the TelephonyManager that the context
 * provider supplies. collect() reads the location area code, the country and network codes, the
 * cell id, the operator name and the network type one after another. Each read sits in its own try
 * block, so a failure leaves only that field null and the rest still filled. Two permission
 * checks, chosen once from the SDK level at construction, decide which reads run. The network type
 * is looked up in a static table keyed by the value of getNetworkType, with a fallback string for
 * codes the table lacks.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;

import com.common.decrypt_string;

public class CellInfoCollector implements Holder<ProtoSchema> {
    private final ContextProvider2 environment;
    /**
     * Gates the two cell-location reads, the LAC and the cell id.
     */
    private final PermissionCheck locationPermissionCheck;
    /**
     * Gates the network-type read; when it denies, the type stays the fallback string.
     */
    private final PermissionCheck networkTypePermissionCheck;
    /**
     * Keys are values returned by getNetworkType; key 0 maps to null, which collect() turns into
     * the fallback. The second puts for 12, 14 and 15 store the same strings again, so each key
     * keeps a single value.
     */
    private static final SparseArray<String> NETWORK_TYPE_MAP = new SparseArray<String>() {
        {
            put(0, null);
            put(7, decrypt_string.decrypt(new int[] { 43057, 0, 73, 99, 101, 101 }));
            put(4, decrypt_string.decrypt(new int[] { 62890, 233, 238, 231, 235 }));
            put(2, decrypt_string.decrypt(new int[] { 23765, 144, 145, 146, 144 }));
            String type14 = decrypt_string.decrypt(new int[] { 41065, 12, 33, 59, 57, 45 });
            put(14, type14);
            put(5, decrypt_string.decrypt(new int[] { 63966, 155, 136, 154, 145, 254, 172, 187, 168, 240, 238 }));
            put(6, decrypt_string.decrypt(new int[] { 44548, 65, 82, 64, 75, 36, 118, 97, 114, 42, 69 }));
            String type12 = decrypt_string.decrypt(new int[] { 10001, 84, 71, 85, 94, 49, 99, 116, 103, 63, 83 });
            put(12, type12);
            put(1, decrypt_string.decrypt(new int[] { 1148, 59, 44, 46, 47 }));
            put(8, decrypt_string.decrypt(new int[] { 22950, 238, 245, 226, 246, 231 }));
            put(10, decrypt_string.decrypt(new int[] { 63170, 138, 145, 146, 131 }));
            String type15 = decrypt_string.decrypt(new int[] { 41812, 28, 7, 4, 21, 127 });
            put(15, type15);
            put(9, decrypt_string.decrypt(new int[] { 38844, 244, 239, 233, 236, 253 }));
            put(11, decrypt_string.decrypt(new int[] { 61670, 143, 162, 131, 136 }));
            put(3, decrypt_string.decrypt(new int[] { 64335, 26, 2, 27, 28 }));
            put(12, type12);
            put(14, type14);
            put(13, decrypt_string.decrypt(new int[] { 1550, 66, 90, 75 }));
            put(15, type15);
        }
    };
    /**
     * Used both when a code is absent from the table and when the table holds null for it.
     */
    private static final String NETWORK_TYPE_FALLBACK = decrypt_string.decrypt(new int[] { 25901, 88, 67, 70, 67, 66, 90, 67 });

    public CellInfoCollector(final ContextProvider2 $contextProvider, final PermissionChecker $permissionChecker) {
        environment = $contextProvider;
        // The SDK check picks both gates once: from 29 up the network type needs the second
        // permission, while below 29 the location reads need the first and the network type is
        // read with no check.
        if (CommonUtils.isSdkAtLeast(29)) {
            // On API 29 and above the cell location is not read.
            locationPermissionCheck = new PermissionCheck() {
                @Override
                public boolean isAllowed(final Context $context) {
                    return false;
                }
            };
            networkTypePermissionCheck = new PermissionCheck() {
                @Override
                public boolean isAllowed(final Context $context) {
                    return $permissionChecker.isSecondPermissionGranted($context);
                }
            };
        } else {
            locationPermissionCheck = new PermissionCheck() {
                @Override
                public boolean isAllowed(final Context $context) {
                    return $permissionChecker.isFirstPermissionGranted($context);
                }
            };
            networkTypePermissionCheck = new PermissionCheck() {
                @Override
                public boolean isAllowed(final Context $context) {
                    return true;
                }
            };
        }
    }

    /**
     * Returns null when the environment is unavailable; otherwise every field is set on the
     * builder, null where the read failed or was denied.
     */
    public Object collect() {
        ProtoSchema cellInfo = null;
        if (this.environment.isAvailable()) {
            final ProtoSchema.ProtoField builder = new ProtoSchema.ProtoField();

            final TelephonyManager lacManager = this.environment.getTelephonyManager();
            Integer lac = null;
            if (lacManager != null) {
                try {
                    if (this.locationPermissionCheck.isAllowed(this.environment.getContext())) {
                        final CellLocation cellLocation = lacManager.getCellLocation();
                        if (cellLocation != null) {
                            // A CellLocation that is not a GsmCellLocation throws on this cast and
                            // is caught, leaving lac null; a -1 from getLac also leaves it null.
                            final int value = ((GsmCellLocation) cellLocation).getLac();
                            if (-1 != value) {
                                lac = value;
                            }
                        }
                    }
                }
                catch (Throwable t) {}
            }
            final ProtoSchema.ProtoField withLac = builder.setLac(lac);

            final TelephonyManager mccManager = this.environment.getTelephonyManager();
            Integer mcc = null;
            if (mccManager != null) {
                try {
                    final String operator = mccManager.getNetworkOperator();
                    // Example: operator "12345" gives MCC 123 and, below, MNC 45; an operator
                    // shorter than three characters makes substring throw, and the catch leaves
                    // the value null.
                    final String mccPart = !TextUtils.isEmpty(operator) ? operator.substring(0, 3) : null;
                    mcc = TextUtils.isEmpty(mccPart) ? null : Integer.parseInt(mccPart);
                }
                catch (Throwable t) {}
            }
            final ProtoSchema.ProtoField withMcc = withLac.setMcc(mcc);

            final TelephonyManager mncManager = this.environment.getTelephonyManager();
            Integer mnc = null;
            if (mncManager != null) {
                try {
                    final String operator = mncManager.getNetworkOperator();
                    // For an operator of exactly three characters the remainder is empty, so MNC
                    // stays null; parseInt drops leading zeros, so "01" becomes 1.
                    final String mncPart = !TextUtils.isEmpty(operator) ? operator.substring(3) : null;
                    mnc = TextUtils.isEmpty(mncPart) ? null : Integer.parseInt(mncPart);
                }
                catch (Throwable t) {}
            }
            final ProtoSchema.ProtoField withMnc = withMcc.setMnc(mnc);

            final TelephonyManager cidManager = this.environment.getTelephonyManager();
            Integer cellId = null;
            if (cidManager != null) {
                try {
                    if (this.locationPermissionCheck.isAllowed(this.environment.getContext())) {
                        // Same gate and cast as the LAC read; cid starts at -1, so a null location
                        // and a -1 result both leave cellId null.
                        final GsmCellLocation cellLocation = (GsmCellLocation) cidManager.getCellLocation();
                        int cid = -1;
                        if (cellLocation != null) {
                            cid = cellLocation.getCid();
                        }
                        if (-1 != cid) {
                            cellId = cid;
                        }
                    }
                }
                catch (Throwable t) {}
            }
            final ProtoSchema.ProtoField withCellId = withMnc.setCellId(cellId);

            final TelephonyManager nameManager = this.environment.getTelephonyManager();
            String operatorName = null;
            if (nameManager != null) {
                try {
                    operatorName = nameManager.getNetworkOperatorName();
                }
                catch (Throwable t) {}
            }
            final ProtoSchema.ProtoField withName = withCellId.setOperatorName(operatorName);

            final TelephonyManager typeManager = this.environment.getTelephonyManager();
            // Starts at the fallback, so a missing manager, a denied check or an exception all end
            // in the fallback.
            String ret = CellInfoCollector.NETWORK_TYPE_FALLBACK;
            if (typeManager != null) {
                try {
                    if (this.networkTypePermissionCheck.isAllowed(this.environment.getContext())) {
                        final int networkType = typeManager.getNetworkType();
                        // SparseArray returns the default only for absent keys; a stored null, as
                        // for key 0, comes back as null.
                        ret = CellInfoCollector.NETWORK_TYPE_MAP.get(networkType, CellInfoCollector.NETWORK_TYPE_FALLBACK);
                    }
                }
                catch (Throwable t) {}
            }
            // Example: getNetworkType() returning 0 yields null from the table and is replaced
            // here, while a code such as 99 gets the fallback straight from get.
            if (ret == null) {
                ret = CellInfoCollector.NETWORK_TYPE_FALLBACK;
            }
            // Signal strength is always written as 0.
            final int mSignalStrength = 0;
            cellInfo = new ProtoSchema(withName.setNetworkType(ret).setSignalStrength(mSignalStrength));
        }
        return cellInfo;
    }
}
