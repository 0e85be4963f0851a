/*
 * Builds string-keyed maps describing install status, errors, durations and client data, and sends
 * each one as an EventBean through ResultDispatcher.sendEvent with the application context. Every
 * public report method fills a new LinkedHashMap and reaches reportEvent, either directly or
 * through reportEvent$default. reportEvent adds one fixed entry before sending. Each method uses
 * its own constant event id. Two private helpers look up a package by a constant name through
 * PackageHelper, turning a missing package into a fixed value. The static stateReported flag is
 * set by reportHonorStatus and never reset here.
 */
package com.hihonor.gamecenter.gamesdk.sdk.downloadtrack;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.util.ClientInfoProvider;
import com.hihonor.gamecenter.gamesdk.sdk.util.PackageHelper;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.sgc2.shngc.s_c_136gmc;

public final class EventReporter {
    @NotNull
    public static final EventReporter INSTANCE = new EventReporter();

    @NotNull
    private static final String TAG;

    /**
     * False until the first reportHonorStatus call, then true for the life of the class.
     */
    private static boolean stateReported;

    static {
        int[] iArr = {30315, 56, 47, 32, 52, 57, 14, 27, 4, 25, 31, 38, 10, 5, 10, 12, 14};
        TAG = decrypt_string.decrypt(iArr);
    }

    private EventReporter() {
        // do nothing
    }

    /**
     * Puts the fixed entry into the caller's map itself, overwriting any value the caller set
     * under that key. The map keeps entries in the order they were added.
     */
    public final void reportEvent(@NotNull String eventId, @NotNull LinkedHashMap<String, String> eventInfo, boolean afterLogin) {
        s_c_136gmc.b(eventId, decrypt_string.decrypt(new int[]{41609, 236, 255, 236, 231, 253, 192, 237}));
        s_c_136gmc.b(eventInfo, decrypt_string.decrypt(new int[]{39892, 177, 162, 177, 186, 160, 153, 181, 164}));
        eventInfo.put(decrypt_string.decrypt(new int[]{32575, 77, 90, 79, 80, 77, 75, 96, 76, 80, 74, 77, 92, 90}), decrypt_string.decrypt(new int[]{29796, 23, 0, 15, 59, 2, 5, 8, 8, 6, 5, 7, 15}));
        ResultDispatcher.INSTANCE.sendEvent(AppContextProvider.INSTANCE.getSAppContext(), new EventBean(eventId, eventInfo, afterLogin));
    }

    // Bit 2 of the mask selects a new map, bit 4 selects afterLogin = true
    public static void reportEvent$default(EventReporter eventReporter, String str, LinkedHashMap linkedHashMap, boolean z10, int i10, Object obj) {
        // Every caller in this class passes mask 4 with false: 4 & 2 is 0, so the caller's map is
        // kept, and 4 & 4 is 4, so afterLogin becomes true. The last parameter is ignored.
        if ((i10 & 2) != 0) {
            linkedHashMap = new LinkedHashMap();
        }
        if ((i10 & 4) != 0) {
            z10 = true;
        }
        eventReporter.reportEvent(str, linkedHashMap, z10);
    }

    public final void reportHonorStatus(@NotNull String status) {
        s_c_136gmc.b(status, decrypt_string.decrypt(new int[]{5134, 124, 107, 126, 97, 124, 122, 72, 124, 97, 99}));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only when the status equals one single-character constant is the package lookup done;
        // any other status records a fixed single-character value instead.
        String hasHonorService = s_c_136gmc.a(status, (Object) decrypt_string.decrypt(new int[]{39759, 126})) ? hasHonorService() : decrypt_string.decrypt(new int[]{50934, 196});
        linkedHashMap.put(decrypt_string.decrypt(new int[]{56596, 112, 120, 75, 96, 109, 100, 113}), hasHonorService);
        linkedHashMap.put(decrypt_string.decrypt(new int[]{45475, 209, 198, 211, 204, 209, 215, 252, 197, 209, 204, 206}), status);
        // Passing false here has no effect: mask 4 turns afterLogin to true, as in the other
        // $default calls.
        reportEvent$default(INSTANCE, decrypt_string.decrypt(new int[]{52059, 99, 99, 106, 105, 107, 107, 107, 110, 107, 105}), linkedHashMap, false, 4, null);
        // Set only after the event has been handed off.
        stateReported = true;
    }

    private final String hasHonorService() {
        // Whether info is returned decides between two single-character constants; the info itself
        // is not otherwise used.
        Object packageInfo = PackageHelper.INSTANCE.getPackageInfo(AppContextProvider.INSTANCE.getSAppContext(), decrypt_string.decrypt(new int[]{23484, 223, 211, 209, 146, 212, 213, 212, 211, 210, 211, 206, 146, 213, 216}));
        String str = packageInfo != null ? decrypt_string.decrypt(new int[]{9464, 202}) : decrypt_string.decrypt(new int[]{8253, 12});
        return str;
    }

    public final void reportKeyValue(@NotNull String key, @NotNull String value) {
        // Each of these constants serves twice, as the name given to the s_c_136gmc.b check and as
        // the map key for its value.
        String str = decrypt_string.decrypt(new int[]{19615, 235, 230, 239, 250});
        String str2 = decrypt_string.decrypt(new int[]{51123, 199, 218, 222, 214});
        s_c_136gmc.b(key, str);
        s_c_136gmc.b(value, str2);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(str, key);
        linkedHashMap.put(str2, value);
        reportEvent$default(INSTANCE, decrypt_string.decrypt(new int[]{44515, 219, 219, 210, 209, 211, 211, 211, 211, 211, 218}), linkedHashMap, false, 4, null);
    }

    public final void reportWithSdkInfo(@NotNull String key) {
        // The same constant names the check and keys the caller's value; the client info from
        // ClientInfoProvider goes under a second key.
        String str = decrypt_string.decrypt(new int[]{42594, 4, 16, 13, 15});
        s_c_136gmc.b(key, str);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(str, key);
        String info = ClientInfoProvider.INSTANCE.getInfo();
        linkedHashMap.put(decrypt_string.decrypt(new int[]{9844, 21, 23, 0, 29, 2, 29, 0, 13, 43, 3, 29, 26, 16, 27, 3, 43, 25, 27, 16, 17}), info);
        reportEvent$default(INSTANCE, decrypt_string.decrypt(new int[]{17044, 172, 172, 165, 166, 164, 164, 165, 172, 164, 163}), linkedHashMap, false, 4, null);
    }

    /**
     * Unlike the other methods, this one calls reportEvent directly with true, which has the same
     * effect as the $default calls.
     */
    public final void reportErrorCode(int code, @Nullable String msg) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String str = decrypt_string.decrypt(new int[]{36992, 229, 242, 242, 239, 242, 223, 227, 239, 228, 229});
        String string = String.valueOf(code);
        linkedHashMap.put(str, string);

        // The message is added only when it is non-null and non-empty. For example, code -1 with
        // msg "" sends just the code entry "-1" plus the fixed entry.
        if (msg != null && msg.length() != 0) {
            String string2 = msg.toString();
            linkedHashMap.put(decrypt_string.decrypt(new int[]{30586, 23, 9, 29}), string2);
        }
        reportEvent(decrypt_string.decrypt(new int[]{2349, 21, 21, 28, 31, 29, 29, 29, 29, 30, 28}), linkedHashMap, true);
    }

    /**
     * Builds the same code and message entries as reportErrorCode, then adds the version code of a
     * constant-named package under its own event id.
     */
    public final void reportErrorDetail(int code, @Nullable String msg) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String str = decrypt_string.decrypt(new int[]{57581, 136, 159, 159, 130, 159, 178, 142, 130, 137, 136});
        String string = String.valueOf(code);
        linkedHashMap.put(str, string);

        if (msg != null && msg.length() != 0) {
            String string2 = msg.toString();
            linkedHashMap.put(decrypt_string.decrypt(new int[]{47741, 16, 14, 26}), string2);
        }
        String versionCode = String.valueOf(INSTANCE.getVersionCode(AppContextProvider.INSTANCE.getSAppContext()));
        linkedHashMap.put(decrypt_string.decrypt(new int[]{38042, 247, 247, 233, 197, 251, 234, 234, 197, 236, 255, 232, 233, 243, 245, 244, 197, 249, 245, 254, 255}), versionCode);
        reportEvent$default(INSTANCE, decrypt_string.decrypt(new int[]{54181, 157, 157, 148, 151, 149, 149, 149, 149, 150, 157}), linkedHashMap, false, 4, null);
    }

    /**
     * Reads the int versionCode field of PackageInfo; it returns 0 when no info is found, so a
     * reported 0 can also mean the package is missing.
     */
    private final int getVersionCode(Context context) {
        PackageInfo pInfo = PackageHelper.INSTANCE.getPackageInfo(context, decrypt_string.decrypt(new int[]{16149, 118, 122, 120, 59, 125, 124, 125, 122, 123, 122, 103, 59, 124, 113}));

        return pInfo != null ? pInfo.versionCode : 0;
    }

    /**
     * The duration is sent as its decimal string, for example 1500 becomes "1500"; no unit is
     * applied here.
     */
    public final void reportDuration(@NotNull String eventId, long duration) {
        String str = decrypt_string.decrypt(new int[]{41919, 205, 218, 207, 208, 205, 203, 249, 205, 208, 210});
        s_c_136gmc.b(eventId, str);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(decrypt_string.decrypt(new int[]{1123, 17, 6, 19, 12, 17, 23, 60, 5, 17, 12, 14}), eventId);
        String string = String.valueOf(duration);
        linkedHashMap.put(decrypt_string.decrypt(new int[]{33122, 18, 14, 3, 27, 61, 5, 3, 15, 7, 61, 23, 18, 61, 22, 11, 15, 7}), string);
        reportEvent$default(INSTANCE, decrypt_string.decrypt(new int[]{26446, 118, 118, 127, 124, 126, 126, 126, 126, 122, 126}), linkedHashMap, false, 4, null);
    }

    /**
     * The caller's eventId is stored as a map value under a key; the event is always sent under
     * this method's own constant id.
     */
    public final void reportFailure(@NotNull String eventId, int code, @Nullable String msg) {
        s_c_136gmc.b(eventId, decrypt_string.decrypt(new int[]{9652, 196, 198, 219, 215, 209, 199, 199, 224, 205, 196, 209}));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(decrypt_string.decrypt(new int[]{52091, 11, 9, 20, 24, 30, 8, 8, 36, 15, 2, 11, 30}), eventId);
        String string = String.valueOf(code);
        linkedHashMap.put(decrypt_string.decrypt(new int[]{34405, 0, 23, 23, 10, 23, 58, 6, 10, 1, 0}), string);

        if (msg != null && msg.length() != 0) {
            String string2 = msg.toString();
            linkedHashMap.put(decrypt_string.decrypt(new int[]{21281, 76, 82, 70}), string2);
        }
        // A version code of 0 goes out when the package lookup finds nothing.
        String versionCode = String.valueOf(INSTANCE.getVersionCode(AppContextProvider.INSTANCE.getSAppContext()));
        linkedHashMap.put(decrypt_string.decrypt(new int[]{39297, 236, 236, 242, 222, 224, 241, 241, 222, 247, 228, 243, 242, 232, 238, 239, 222, 226, 238, 229, 228}), versionCode);
        reportEvent$default(INSTANCE, decrypt_string.decrypt(new int[]{5352, 208, 208, 217, 218, 216, 216, 218, 220, 219, 209}), linkedHashMap, false, 4, null);
    }
}
