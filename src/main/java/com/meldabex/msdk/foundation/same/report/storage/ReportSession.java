/*
 * Fills an AppConfig record for one report and stores it. The constructor stamps the current
 * network type on the record, as a number and as a string. The setters then copy values onto the
 * record, and flush inserts it through RecordStore. Every method does nothing when the record is
 * null.
 */
package com.meldabex.msdk.foundation.same.report.storage;

import android.content.Context;
import android.text.TextUtils;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.RecordStore;
import com.meldabex.msdk.foundation.entity.AppConfig;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

public final class ReportSession {

    private AppConfig entity;
    private Context context;

    private AdDatabaseHelper database = null;

    public ReportSession(AppConfig info) {
        entity = info;
        context = SdkState.getInstance().getContext();
        database = AdDatabaseHelper.getInstance(context);
        // The network fields are skipped when either the record or the context is null, and the
        // session is still created.
        if (entity != null && context != null) {

            int networkType = DeviceInfo.updateNetworkType(context);
            entity.setQuality(networkType);

            String networkTypeStr = DeviceInfo.getNetworkTypeString(context, networkType);
            entity.setLabel(networkTypeStr);
        }
    }

    public final void flush() {
        if (entity != null) {
            // Inserts through the store bound to the database helper obtained in the constructor.
            RecordStore.getInstance(database).insert(entity);
        }
    }

    public final void setResultCode(int code) {
        if (entity != null) entity.setId(code);
    }

    public final void setTag(String tag) {
        // A null or empty tag is ignored, so any earlier value stays on the record.
        if (!TextUtils.isEmpty(tag) && entity != null) entity.setUrl(tag);
    }

    public final void setStatusCode(int code) {
        if (entity != null) entity.setType(code);
    }

    public final void setDetail(String detail) {
        if (entity != null) entity.setPath(detail);
    }

    public final void setPriority(int priority) {
        if (entity != null) entity.setStatus(priority);
    }
}
