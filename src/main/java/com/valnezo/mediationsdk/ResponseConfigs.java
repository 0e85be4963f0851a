package com.valnezo.mediationsdk;

import android.content.Context;

import com.common.decrypt_string;
import com.valnezo.mediationsdk.utils.AdSettingsManager;
import com.valnezo.mediationsdk.utils.IronSourceUtils;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\b\u0016\u0018\0 \u00042\u00020\u0001:\u0001\u0004B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0005", d2 = {"Lcom/valnezo/mediationsdk/d0;", "", "<init>", "()V", "a", "mediationsdk_release"}, k = 1, mv = {1, 8, 0})
public class ResponseConfigs {

    public static final Companion companion = new Companion(null);

    @JvmStatic
    public static final boolean isValid(Context context) {
        return companion.isValid(context);
    }

    @JvmStatic
    public static final AdSettingsManager createSettings(Context context) {
        return companion.createSettings(context);
    }

    @JvmStatic
    public static final ConnectionConfig parseLastResponse(Context context) {
        return companion.parseLastResponse(context);
    }

    @Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0010\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002J\u0012\u0010\u0007\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0007J\u0010\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u0002H\u0007J\u0010\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a8\u0006\u000e", d2 = {"Lcom/valnezo/mediationsdk/d0$a;", "", "Landroid/content/Context;", "context", "Lorg/json/JSONObject;", "a", "Lcom/valnezo/mediationsdk/utils/n;", "c", "Lcom/valnezo/mediationsdk/v;", "d", "", "b", "<init>", "()V", "mediationsdk_release"}, k = 1, mv = {1, 8, 0})
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to an empty object when the stored response is not valid JSON.
        private final JSONObject readLastResponse(Context context) {
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(IronSourceUtils.getLastResponse(context));
            } catch (JSONException unused) {
                jSONObject = new JSONObject();
            }
            return jSONObject;
        }

        @JvmStatic
        public final boolean isValid(Context context) {
            Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{65030, 101, 105, 104, 114, 99, 126, 114}));
            ConnectionConfig parseLastResponse = parseLastResponse(context);
            return (parseLastResponse.getPrimaryValue().length() > 0) && (parseLastResponse.getSecondaryValue().length() > 0);
        }

        @JvmStatic
        public final AdSettingsManager createSettings(Context context) {
            Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{57707, 8, 4, 5, 31, 14, 19, 31}));
            ConnectionConfig parseLastResponse = parseLastResponse(context);
            if (!((parseLastResponse.getPrimaryValue().length() > 0) && (parseLastResponse.getSecondaryValue().length() > 0))) {
                parseLastResponse = null;
            }
            if (parseLastResponse != null) {
                AdSettingsManager adSettingsManager = new AdSettingsManager(context, parseLastResponse.getPrimaryValue(), parseLastResponse.getOptionalValue(), parseLastResponse.getSecondaryValue());
                adSettingsManager.setMode(AdSettingsManager.Mode.CACHED);
                return adSettingsManager;
            }
            return null;
        }

        @JvmStatic
        public final ConnectionConfig parseLastResponse(Context context) {
            Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{47073, 130, 142, 143, 149, 132, 153, 149}));
            JSONObject response = readLastResponse(context);
            String first = response.optString(decrypt_string.decrypt(new int[]{12692, 245, 228, 228, 223, 241, 237}));
            String second = response.optString(decrypt_string.decrypt(new int[]{21439, 202, 204, 218, 205, 246, 219}));
            String third = response.optString(decrypt_string.decrypt(new int[]{24619, 89, 78, 88, 91, 68, 69, 88, 78}));
            Intrinsics.checkNotNullExpressionValue(first, decrypt_string.decrypt(new int[]{45845, 118, 116, 118, 125, 112, 113, 84, 101, 101, 94, 112, 108}));
            Intrinsics.checkNotNullExpressionValue(second, decrypt_string.decrypt(new int[]{44812, 111, 109, 111, 100, 105, 104, 89, 127, 105, 126, 69, 104}));
            Intrinsics.checkNotNullExpressionValue(third, decrypt_string.decrypt(new int[]{51739, 120, 122, 120, 115, 126, 127, 72, 126, 111, 111, 114, 117, 124, 104}));
            return new ConnectionConfig(first, second, third);
        }
    }
}
