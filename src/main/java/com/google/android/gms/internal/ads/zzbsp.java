/*
 * Handles an ad web view's request to save a picture. It reads a URL from the supplied map, checks
 * it, and shows a confirmation dialog whose buttons are zzbsn, which queues the download, and
 * zzbso, which reports a decline. Each failed check ends the call with one report through zzg: no
 * context, a failed zzbcm.zzc check, an empty URL, an invalid URL, or a last path segment that is
 * empty or does not match the decoded pattern.
 */
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.impl.R;

import java.util.Map;

public final class zzbsp extends zzbss {
    private final Context zzb;
    private final Map zza;

    public zzbsp(zzcgv adWebView, Map map) {
        super(adWebView, decrypt_string.decrypt(new int[]{60648, 155, 156, 135, 154, 141, 184, 129, 139, 156, 157, 154, 141}));
        this.zza = map;
        // May be null, which zzb reports as a failure; zzbsn reads it through the static zza
        // accessor to reach the download service.
        this.zzb = adWebView.zzi();
    }

    static Context zza(zzbsp pictureDownloadHandler) {
        return pictureDownloadHandler.zzb;
    }

    public final void zzb() {
        if (this.zzb == null) {
            zzg(decrypt_string.decrypt(new int[]{44795, 186, 152, 143, 146, 141, 146, 143, 130, 219, 152, 148, 149, 143, 158, 131, 143, 219, 146, 136, 219, 149, 148, 143, 219, 154, 141, 154, 146, 151, 154, 153, 151, 158}));
            return;
        }
        com.google.android.gms.a00ds.internal.zzt.zzp();
        // Every branch inside this check returns, so execution falls through past it only when the
        // check fails.
        if (new zzbcm(this.zzb).zzc()) {
            String url = (String) this.zza.get(decrypt_string.decrypt(new int[]{28301, 228, 248, 255, 225}));
            String value;
            if (TextUtils.isEmpty(url)) {
                zzg(decrypt_string.decrypt(new int[]{46987, 194, 230, 234, 236, 238, 171, 254, 249, 231, 171, 232, 234, 229, 229, 228, 255, 171, 233, 238, 171, 238, 230, 251, 255, 242, 165}));
                return;
            } else if (URLUtil.isValidUrl(url)) {
                // The last path segment becomes the saved file name: for a URL ending in
                // /img/cat.png it is cat.png, which must also match the pattern below.
                String lastPathSegment = Uri.parse(url).getLastPathSegment();
                com.google.android.gms.a00ds.internal.zzt.zzp();
                if (TextUtils.isEmpty(lastPathSegment) || !lastPathSegment.matches(decrypt_string.decrypt(new int[]{41399, 159, 236, 233, 235, 196, 234, 156, 159, 235, 153, 159, 136, 222, 158, 159, 221, 199, 208, 203, 199, 217, 208, 203, 208, 222, 209, 203, 213, 218, 199, 203, 192, 210, 213, 199, 158, 158, 147, 158}))) {
                    // String.valueOf turns a null segment into "null", so concat does not throw.
                    value = String.valueOf(lastPathSegment);
                    zzg(decrypt_string.decrypt(new int[]{25716, 61, 25, 21, 19, 17, 84, 0, 13, 4, 17, 84, 26, 27, 0, 84, 6, 17, 23, 27, 19, 26, 29, 14, 17, 16, 78, 84}).concat(value));
                    return;
                }
                Resources resources = com.google.android.gms.a00ds.internal.zzt.zzo().zze();
                com.google.android.gms.a00ds.internal.zzt.zzp();
                AlertDialog.Builder builder = com.google.android.gms.a00ds.internal.util.zzt.zzJ(this.zzb);
                builder.setTitle(resources != null ? resources.getString(R.string.s1) : decrypt_string.decrypt(new int[]{8146, 129, 179, 164, 183, 242, 187, 191, 179, 181, 183}));
                builder.setMessage(resources != null ? resources.getString(R.string.s2) : decrypt_string.decrypt(new int[]{36616, 73, 100, 100, 103, 127, 40, 73, 108, 40, 124, 103, 40, 123, 124, 103, 122, 109, 40, 97, 101, 105, 111, 109, 40, 97, 102, 40, 88, 97, 107, 124, 125, 122, 109, 40, 111, 105, 100, 100, 109, 122, 113, 55}));
                // url and the checked segment are captured by zzbsn, so the click acts on the
                // values validated here.
                builder.setPositiveButton(resources != null ? resources.getString(R.string.s3) : decrypt_string.decrypt(new int[]{27011, 194, 224, 224, 230, 243, 247}), new zzbsn(this, url, lastPathSegment));
                builder.setNegativeButton(resources != null ? resources.getString(R.string.s4) : decrypt_string.decrypt(new int[]{60003, 39, 6, 0, 15, 10, 13, 6}), new zzbso(this));
                builder.create();
                return;
            } else {
                // Reached when the URL is not empty but is rejected by URLUtil.isValidUrl; the
                // rejected text is appended to the report.
                value = String.valueOf(url);
                zzg(decrypt_string.decrypt(new int[]{38207, 118, 81, 73, 94, 83, 86, 91, 31, 86, 82, 94, 88, 90, 31, 74, 77, 83, 5, 31}).concat(value));
                return;
            }
        }
        // Reached only when the zzbcm.zzc check fails.
        zzg(decrypt_string.decrypt(new int[]{49811, 213, 246, 242, 231, 230, 225, 246, 179, 250, 224, 179, 253, 252, 231, 179, 224, 230, 227, 227, 252, 225, 231, 246, 247, 179, 241, 234, 179, 231, 251, 246, 179, 247, 246, 229, 250, 240, 246, 189}));
    }
}
