/*
 * Turns event names reported by a server request into metric updates for the owning loader. Each
 * recognized name selects one action on the measurement or counter that MeasurementRegistry.shared
 * keeps under the loader's uniqueId, and a name that matches none of the four cases changes
 * nothing.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.metrics.MeasurementRegistry;
import com.miterix.sdk.network.ServerRequest;

public class AdmEventDispatcher implements ServerRequest.Listener {
    public final AdmLoader owner;

    public AdmEventDispatcher(AdmLoader adm) {
        this.owner = adm;
    }

    // Maps the reported event name to the matching metrics update
    @Override // com.miterix.sdk.network.ServerRequest.Listener
    public void onComplete(String str) {
        // c holds the index of the matched name; 65535, the largest char value, marks no match and
        // skips every branch below.
        char c;
        // Switching on hashCode narrows the candidates quickly, and each case still calls equals
        // so a different string with the same hash does not count as a match; a null str throws
        // NullPointerException here.
        switch (str.hashCode()) {
            case -1392135285:
                if (str.equals(decrypt_string.decrypt(new int[]{18042, 9, 30, 17, 51, 20, 19, 14, 52, 31, 14, 13, 21, 8, 17, 40, 31, 11, 15, 31, 9, 14}))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 740780854:
                if (str.equals(decrypt_string.decrypt(new int[]{16416, 83, 68, 75, 103, 79, 84, 115, 69, 82, 86, 69, 82, 114, 69, 83, 80, 79, 78, 83, 69}))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1745989196:
                // This case tests the inverse of equals but gives the same outcome as the others:
                // 2 on a match, 65535 otherwise.
                if (!str.equals(decrypt_string.decrypt(new int[]{34374, 53, 34, 45, 22, 39, 52, 53, 35, 34, 20, 35, 53, 54, 41, 40, 53, 35}))) {
                    c = 65535;
                    break;
                } else {
                    c = 2;
                    break;
                }
            case 1903994790:
                if (str.equals(decrypt_string.decrypt(new int[]{48539, 232, 255, 240, 201, 254, 234, 238, 254, 232, 239, 222, 245, 255, 254, 255, 217, 238, 239, 204, 242, 247, 247, 217, 254, 201, 254, 239, 233, 242, 254, 255}))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Index 0 both starts timing on the measurement and marks the counter started, so it is
        // the only event that touches both objects.
        if (c == 0) {
            MeasurementRegistry.shared.getMeasurement(this.owner.uniqueId).startTiming();
            MeasurementRegistry.shared.getCounter(this.owner.uniqueId).markStarted();
        } else if (c == 1) {
            MeasurementRegistry.shared.getMeasurement(this.owner.uniqueId).markResponse();
        } else if (c == 2) {
            MeasurementRegistry.shared.getMeasurement(this.owner.uniqueId).markSent();
        } else if (c == 3) {
            // Index 3 writes a fixed status string to the counter instead of making a timing mark.
            MeasurementRegistry.shared.getCounter(this.owner.uniqueId).setStatus(decrypt_string.decrypt(new int[]{6937, 107, 124, 109, 107, 96, 112, 119, 126}));
        }
    }
}
