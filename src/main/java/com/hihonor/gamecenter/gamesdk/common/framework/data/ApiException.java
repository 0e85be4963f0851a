/*
 * Carries an int result code and an optional message across processes as a Parcelable. Codes 1001
 * to 1003 are service-side failures named here. Companion offers one shared success instance and
 * factories, and since both fields are final, no holder can change a shared instance.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The outcome code of one request (0 is success) with its message; it travels with the response.
 */
public final class ApiException implements Parcelable {
    /**
     * 0 means success, and the SERVICE_ERROR codes below are failures.
     */
    public static final int SUCCESS = 0;
    public static final int SERVICE_ERROR_PARSE_MESSAGE_BODY = 1001;
    public static final int SERVICE_ERROR_NO_HANDLER = 1002;
    public static final int SERVICE_ERROR_REFUSED = 1003;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Reads the code and then the message, the same order writeToParcel writes them, so a change
     * to one side must be made to the other.
     */
    public static final Creator<ApiException> CREATOR = new Creator<ApiException>() {
        @Override
        public ApiException createFromParcel(Parcel in) {
            return new ApiException(in.readInt(), in.readString());
        }

        @Override
        public ApiException[] newArray(int size) {
            return new ApiException[size];
        }
    };
    private final int errorCode;
    /**
     * This can be null, for example when built with generateApiException(code).
     */
    @Nullable
    private final String errorMessage;

    public ApiException(int errorCode, @Nullable String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
    }

    @Override
    public String toString() {
        return "ApiException(" + errorCode + ", " + errorMessage + ")";
    }

    public static final class Companion {
        /**
         * Every success reuses this one instance, which no holder can alter because its fields are
         * final.
         */
        private static final ApiException SUCCESS_RESULT = new ApiException(SUCCESS, "success");

        private Companion() {
        }

        @NotNull
        public final ApiException getSUCCESS_RESULT() {
            return SUCCESS_RESULT;
        }

        @NotNull
        public final ApiException generateApiException(int code) {
            // The message is left null.
            return new ApiException(code, null);
        }

        @NotNull
        public final ApiException generateApiException(int code, @Nullable String message) {
            return new ApiException(code, message);
        }
    }
}
