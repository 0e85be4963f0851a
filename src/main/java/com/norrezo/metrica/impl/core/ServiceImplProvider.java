package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The host services the location module is built on (LocationCore): the location service, the
 * Wi-Fi networks (ContextHelper) and the cells of the telephony service, each read by the tree's
 * cell processors (CDMA, WCDMA; other cell kinds are left out, no processor reads them).
 */
class ServiceImplProvider {

    private final Context context;

    ServiceImplProvider(Context context) {
        this.context = context;
    }

    LocationManager getLocationProvider() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    ContextHelper getStatProvider() {
        return ContextHelper.create(context);
    }

    /** Hands the callback the cells known now; none without the service or the permission. */
    ProviderDelegate getStatSender() {
        final CdmaCellInfoParser cdma = new CdmaCellInfoParser();
        final WcdmaCellInfoConverter wcdma = new WcdmaCellInfoConverter();
        return new ProviderDelegate() {
            @Override
            @SuppressWarnings("unchecked")
            public void register(ItemCallback callback) {
                List<ReportItem> items = new ArrayList<>();
                try {
                    TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    List<CellInfo> cells = telephony == null ? null : telephony.getAllCellInfo();
                    if (cells != null) {
                        for (CellInfo cell : cells) {
                            ReportItem.CellInfoBuilder builder = new ReportItem.CellInfoBuilder();
                            if (cell instanceof CellInfoCdma) {
                                cdma.process(cell, builder);
                            } else if (cell instanceof CellInfoWcdma) {
                                wcdma.process(cell, builder);
                            } else {
                                continue;
                            }
                            items.add(new ReportItem(builder));
                        }
                    }
                } catch (Throwable ignored) {
                    // no permission: no cells
                }
                callback.onItems(items);
            }
        };
    }
}
