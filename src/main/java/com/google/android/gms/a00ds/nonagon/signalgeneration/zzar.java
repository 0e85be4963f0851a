/*
 * Relays the outcome of query-info generation back to JavaScript for one request id. On success,
 * the id and the generated query are put into a JSONObject and formatted into a script. On
 * failure, the error text is logged and formatted with the id into another script. Both scripts go
 * to evaluateJavascript on the object that TaggingLibraryJsInterface.zza returns for the owning
 * interface.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.query.QueryInfo;
import com.google.android.gms.a00ds.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.zzcbn;

import org.json.JSONException;
import org.json.JSONObject;

final class zzar extends QueryInfoGenerationCallback {
    final TaggingLibraryJsInterface zzb;
    final String zza;

    zzar(TaggingLibraryJsInterface taggingLibraryJsInterface, String requestId) {
        this.zzb = taggingLibraryJsInterface;
        this.zza = requestId;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        String str;
        String query = queryInfo.getQuery();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decrypt_string.decrypt(new int[]{63062, 38, 55, 33, 9, 63, 50}), this.zza);
            jSONObject.put(decrypt_string.decrypt(new int[]{9618, 225, 251, 245, 252, 243, 254}), query);
            // The JSONObject enters the template through its toString, so the script receives the
            // id and the query as one serialized object.
            str = String.format(decrypt_string.decrypt(new int[]{49988, 51, 45, 42, 32, 43, 51, 106, 52, 43, 55, 48, 9, 33, 55, 55, 37, 35, 33, 108, 97, 117, 96, 55, 104, 100, 99, 110, 99, 109, 127}), jSONObject);
        } catch (JSONException unused) {
            // If building the JSON fails, the id and the raw query are passed as two separate
            // format arguments to a second template.
            Object[] objArr = new Object[2];
            objArr[0] = this.zza;
            objArr[1] = queryInfo.getQuery();
            str = String.format(decrypt_string.decrypt(new int[]{50666, 157, 131, 132, 142, 133, 157, 196, 154, 133, 153, 158, 167, 143, 153, 153, 139, 141, 143, 194, 145, 205, 154, 139, 157, 181, 131, 142, 205, 208, 202, 205, 207, 219, 206, 153, 205, 198, 202, 205, 153, 131, 141, 132, 139, 134, 205, 208, 202, 205, 207, 216, 206, 153, 205, 151, 198, 202, 205, 192, 205, 195, 209}), objArr);
        }
        TaggingLibraryJsInterface.zza(this.zzb).evaluateJavascript(str, null);
    }

    @Override
    public final void onFailure(String str) {
        StringBuilder sb=new StringBuilder(decrypt_string.decrypt(new int[]{53267, 85, 114, 122, 127, 118, 119, 51, 103, 124, 51, 116, 118, 125, 118, 97, 114, 103, 118, 51, 98, 102, 118, 97, 106, 51, 122, 125, 117, 124, 51, 117, 124, 97, 51, 103, 123, 118, 51, 103, 114, 116, 116, 122, 125, 116, 51, 127, 122, 113, 97, 114, 97, 106, 63, 51, 118, 97, 97, 124, 97, 41, 51}));
        sb.append(str);
        zzcbn.zzj(sb.toString());
        // The id comes first and the failure message second, matching the argument order of the
        // success fallback.
        TaggingLibraryJsInterface.zza(this.zzb).evaluateJavascript(String.format(decrypt_string.decrypt(new int[]{24845, 122, 100, 99, 105, 98, 122, 35, 125, 98, 126, 121, 64, 104, 126, 126, 108, 106, 104, 37, 118, 42, 125, 108, 122, 82, 100, 105, 42, 55, 45, 42, 40, 60, 41, 126, 42, 33, 45, 42, 104, 127, 127, 98, 127, 42, 55, 45, 42, 40, 63, 41, 126, 42, 112, 33, 45, 42, 39, 42, 36, 54}), new Object[]{this.zza, str}), null);
    }
}
