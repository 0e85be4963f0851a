/*
 * Holds four nullable strings about a pulled-up payment (an error code, a source and two
 * order-request texts) and moves them between processes as a Parcelable. All four travel as
 * strings in declaration order, so writeToParcel and CREATOR alone define the wire layout.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * A payment pulled up by the companion side: its error code, its source and its order requests.
 */
public final class PayPullUpBean implements Parcelable {
    @Nullable
    private String errorCode;
    @Nullable
    private String from;
    @Nullable
    private String productOrderIntentReq;
    @Nullable
    private String productOrderIntentWithPriceReq;

    public PayPullUpBean(String errorCode, String from, String productOrderIntentReq, String productOrderIntentWithPriceReq) {
        this.errorCode = errorCode;
        this.from = from;
        this.productOrderIntentReq = productOrderIntentReq;
        this.productOrderIntentWithPriceReq = productOrderIntentWithPriceReq;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getFrom() {
        return from;
    }

    public final String getProductOrderIntentReq() {
        return productOrderIntentReq;
    }

    public final String getProductOrderIntentWithPriceReq() {
        return productOrderIntentWithPriceReq;
    }

    public static final Creator<PayPullUpBean> CREATOR = new Creator<PayPullUpBean>() {
        @Override
        public PayPullUpBean createFromParcel(Parcel in) {
            // Reads the four strings in the order written: errorCode, from, productOrderIntentReq,
            // productOrderIntentWithPriceReq. Because every field is a string, a mismatched order
            // would not fail; values would land silently in the wrong fields.
            return new PayPullUpBean(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PayPullUpBean[] newArray(int size) {
            return new PayPullUpBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorCode);
        dest.writeString(from);
        dest.writeString(productOrderIntentReq);
        // This is the last field written; a field appended after it must also be read last in
        // createFromParcel.
        dest.writeString(productOrderIntentWithPriceReq);
    }

    @Override
    public String toString() {
        return "PayPullUpBean(" + errorCode + ", " + from + ", " + productOrderIntentReq + ", " + productOrderIntentWithPriceReq + ")";
    }
}
