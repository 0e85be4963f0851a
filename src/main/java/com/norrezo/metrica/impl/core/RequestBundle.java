/*
 * Carries a list of item strings, a String-to-String parameter map and a ResultReceiver through a
 * Parcel. writeToParcel packs all three into one Bundle under fixed keys, flattening the map to a
 * query string, and the Parcel constructor reads that Bundle back and parses the string. send
 * hands the items and parameters to ReportUtilsKt.shouldSendField and returns its result.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class RequestBundle implements Parcelable {
    public static final Creator<RequestBundle> CREATOR = new Creator<RequestBundle>() {
        @Override
        public RequestBundle createFromParcel(Parcel in) {
            return new RequestBundle(in);
        }

        @Override
        public RequestBundle[] newArray(int size) {
            return new RequestBundle[size];
        }
    };
    private Map<String, String> params;
    private List<String> items;
    private ResultReceiver receiver;

    protected RequestBundle(Parcel in) {
        // The class loader lets the Bundle find the receiver's class when the Parcelable inside it
        // is unparcelled.
        Bundle bundle = in.readBundle(ResultReceiverCallback.class.getClassLoader());
        if (bundle != null) {
            receiver = bundle.getParcelable(decrypt_string.decrypt(new int[]{12597, 86, 90, 88, 27, 76, 84, 91, 5, 5, 81, 80, 77, 27, 88, 80, 65, 71, 92, 86, 84, 27, 118, 90, 64, 91, 65, 80, 71, 118, 90, 91, 83, 92, 82, 64, 71, 84, 65, 92, 90, 91, 27, 71, 80, 86, 80, 92, 67, 80, 71}));
            items = bundle.getStringArrayList(decrypt_string.decrypt(new int[]{57746, 241, 253, 255, 188, 235, 243, 252, 162, 162, 246, 247, 234, 188, 255, 247, 230, 224, 251, 241, 243, 188, 209, 253, 231, 252, 230, 247, 224, 209, 253, 252, 244, 251, 245, 231, 224, 243, 230, 251, 253, 252, 188, 251, 246, 247, 252, 230, 251, 244, 251, 247, 224, 225, 222, 251, 225, 230}));
            // The map travels as a single query string, so it is rebuilt here with the counterpart
            // of the mapToQueryString call in writeToParcel.
            params = JsonUtils.parseQueryString(bundle.getString(decrypt_string.decrypt(new int[]{12886, 53, 57, 59, 120, 47, 55, 56, 102, 102, 50, 51, 46, 120, 59, 51, 34, 36, 63, 53, 55, 120, 21, 57, 35, 56, 34, 51, 36, 21, 57, 56, 48, 63, 49, 35, 36, 55, 34, 63, 57, 56, 120, 53, 58, 63, 50, 37, 16, 57, 36, 0, 51, 36, 63, 48, 63, 53, 55, 34, 63, 57, 56})));
        } else {
            // A missing bundle leaves items and receiver null, and only params gets an empty map.
            params = new HashMap<>();
        }
    }

    public RequestBundle(List<String> items, Map<String, String> params, ResultReceiver resultReceiver) {
        this.items = items;
        receiver = resultReceiver;
        // A null map becomes empty, and a non-null one is copied so later changes by the caller do
        // not reach this bundle. The items list, by contrast, is stored as given.
        if (params == null) {
            this.params = new HashMap<>();
        } else {
            this.params = new HashMap<>(params);
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean send(ReportConfig reportConfig) {
        // The identifiers provider is fetched from ServiceLocator only if shouldSendField invokes
        // the Function0.
        return ReportUtilsKt.shouldSendField(reportConfig, items, params, new Function0() {
            @Override
            public Object invoke() {
                return ServiceLocator.getInstance().getIdentifiersProvider();
            }
        });
    }

    public List<String> getItems() {
        return items;
    }

    public ResultReceiver getReceiver() {
        return receiver;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(decrypt_string.decrypt(new int[]{24788, 183, 187, 185, 250, 173, 181, 186, 228, 228, 176, 177, 172, 250, 185, 177, 160, 166, 189, 183, 181, 250, 151, 187, 161, 186, 160, 177, 166, 151, 187, 186, 178, 189, 179, 161, 166, 181, 160, 189, 187, 186, 250, 166, 177, 183, 177, 189, 162, 177, 166}), this.receiver);
        // When items is null the key is left out, so getStringArrayList on the reading side yields
        // null again.
        if (this.items != null) {
            // putStringArrayList requires an ArrayList, so any List implementation is copied into
            // one.
            ArrayList arrayList = new ArrayList(this.items);
            bundle.putStringArrayList(decrypt_string.decrypt(new int[]{26163, 80, 92, 94, 29, 74, 82, 93, 3, 3, 87, 86, 75, 29, 94, 86, 71, 65, 90, 80, 82, 29, 112, 92, 70, 93, 71, 86, 65, 112, 92, 93, 85, 90, 84, 70, 65, 82, 71, 90, 92, 93, 29, 90, 87, 86, 93, 71, 90, 85, 90, 86, 65, 64, 127, 90, 64, 71}), arrayList);
        }
        Map<String, String> map = this.params;
        if (map != null) {
            // Bundle gets the map as one string, and the Parcel constructor must parse the same
            // format back.
            String mapToQueryString = JsonUtils.mapToQueryString(map);
            bundle.putString(decrypt_string.decrypt(new int[]{31113, 234, 230, 228, 167, 240, 232, 231, 185, 185, 237, 236, 241, 167, 228, 236, 253, 251, 224, 234, 232, 167, 202, 230, 252, 231, 253, 236, 251, 202, 230, 231, 239, 224, 238, 252, 251, 232, 253, 224, 230, 231, 167, 234, 229, 224, 237, 250, 207, 230, 251, 223, 236, 251, 224, 239, 224, 234, 232, 253, 224, 230, 231}), mapToQueryString);
        }
        // Exactly one Bundle is written, which matches the single readBundle in the Parcel
        // constructor.
        dest.writeBundle(bundle);
    }
}
