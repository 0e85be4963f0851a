/*
 * Sends JSON messages about the ad view through zza.zze, each under its own event name. Each
 * method builds a JSONObject from its arguments and posts it; on JSONException it logs through
 * zzcbn.zzh and sends nothing. zzbsr calls zzi, then zzf (from zzb), then zzh in that order while
 * handling a single zza call. The message type string given to the constructor appears only in
 * zzg's payload.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public class zzbss {
    private final zzcgv zza;
    /**
     * This message type string is set once by the subclass constructor and is sent only by zzg,
     * alongside the type argument.
     */
    private final String zzb;

    public zzbss(zzcgv _webView, String _messageType){
        zza = _webView;
        zzb = _messageType;
    }

    /**
     * zzbsr passes y with the top inset already removed, and a width and height in converted
     * units.
     */
    public final void zzf(int curX, int curY, int windowWidth, int windowHeight) {
        try {
            JSONObject json = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{64848, 40}), curX)
                    .put(decrypt_string.decrypt(new int[]{24033, 152}), curY)
                    .put(decrypt_string.decrypt(new int[]{44989, 202,212,217,201,213}), windowWidth)
                    .put(decrypt_string.decrypt(new int[]{4334, 134,139,135,137,134,154}), windowHeight);
            zza.zze(decrypt_string.decrypt(new int[]{1229, 162,163,137,168,171,172,184,161,185,157,162,190,164,185,164,162,163,159,168,174,168,164,187,168,169}), json);
        } catch (JSONException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{39704, 93,106,106,119,106,56,119,123,123,109,106,106,125,124,56,111,112,113,116,125,56,124,113,107,104,121,108,123,112,113,118,127,56,124,125,126,121,109,116,108,56,104,119,107,113,108,113,119,118,54}), e);
        }
    }

    /**
     * The message is built in every case but sent only when the view is not null.
     */
    public final void zzg(String type) {
        try {
            JSONObject json = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{34632, 37,45,59,59,41,47,45}), type)
                    .put(decrypt_string.decrypt(new int[]{33814, 119,117,98,127,121,120}), zzb);
            if(zza != null)
                zza.zze(decrypt_string.decrypt(new int[]{35331, 108,109,70,113,113,108,113}), json);
        } catch (JSONException e) {
            // The error is logged here and the call returns normally, so callers cannot tell that
            // nothing was sent.
            zzcbn.zzh(decrypt_string.decrypt(new int[]{39990, 115,68,68,89,68,22,89,85,85,67,68,68,83,82,22,65,94,95,90,83,22,82,95,69,70,87,66,85,94,95,88,81,22,83,68,68,89,68,22,83,64,83,88,66,24}), e);
        }
    }

    /**
     * zzbsr passes converted screen and window sizes, the DisplayMetrics density and the Display
     * rotation constant.
     */
    public final void zzi(int screenWidth, int screenHeight, int windowWidth, int windowHeight, float density, int rotation) {
        try {
            // JSONObject.put rejects NaN or infinite doubles with JSONException, so a density like
            // that skips the send and goes to the log.
            JSONObject json = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{27553, 214,200,197,213,201}), screenWidth)
                    .put(decrypt_string.decrypt(new int[]{23566, 102,107,103,105,102,122}), screenHeight)
                    .put(decrypt_string.decrypt(new int[]{31350, 27,23,14,37,31,12,19,33,31,18,2,30}), windowWidth)
                    .put(decrypt_string.decrypt(new int[]{27971, 46,34,59,16,42,57,38,11,38,42,36,43,55}), windowHeight)
                    .put(decrypt_string.decrypt(new int[]{20639, 251,250,241,236,246,235,230}), density)
                    .put(decrypt_string.decrypt(new int[]{39708, 110,115,104,125,104,117,115,114}), rotation);
            zza.zze(decrypt_string.decrypt(new int[]{48311, 216,217,228,212,197,210,210,217,254,217,209,216,244,223,214,217,208,210,211}), json);
        } catch (JSONException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{57057, 164,147,147,142,147,193,142,130,130,148,147,147,132,133,193,150,137,136,141,132,193,142,131,149,128,136,143,136,143,134,193,146,130,147,132,132,143,193,136,143,135,142,147,140,128,149,136,142,143,207}), e);
        }
    }

    /**
     * Sends a rectangle as left, top, width and height under a separate event name from zzf.
     */
    public final void zzj(int left, int top, int width, int height) {
        try {
            JSONObject json = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{98, 26}), left)
                    .put(decrypt_string.decrypt(new int[]{4980, 13}), top)
                    .put(decrypt_string.decrypt(new int[]{32073, 62,32,45,61,33}), width)
                    .put(decrypt_string.decrypt(new int[]{25015, 223,210,222,208,223,195}), height);
            zza.zze(decrypt_string.decrypt(new int[]{21079, 56,57,4,62,45,50,20,63,54,57,48,50,51}), json);
        } catch (JSONException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{20320, 37,18,18,15,18,64,15,3,3,21,18,18,5,4,64,23,8,9,12,5,64,4,9,19,16,1,20,3,8,9,14,7,64,19,9,26,5,64,3,8,1,14,7,5,78}), e);
        }
    }

    /**
     * Sends the text argument as the only field of the message.
     */
    public final void zzk(String text) {
        try {
            JSONObject json = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{1526, 133,130,151,130,147}), text);
            zza.zze(decrypt_string.decrypt(new int[]{37181, 82,83,110,73,92,73,88,126,85,92,83,90,88,89}), json);
        } catch (JSONException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{6678, 83,100,100,121,100,54,121,117,117,99,100,100,115,114,54,97,126,127,122,115,54,114,127,101,102,119,98,117,126,127,120,113,54,101,98,119,98,115,54,117,126,119,120,113,115,56}), e);
        }
    }

    /**
     * zzbsr calls this last, with the value from its view's zzn().zza.
     */
    public final void zzh(String value) {
        try {
            JSONObject json = new JSONObject().put(decrypt_string.decrypt(new int[]{25543, 173,180}), value);
            zza.zze(decrypt_string.decrypt(new int[]{938, 197,196,248,207,203,206,211,239,220,207,196,222,248,207,201,207,195,220,207,206}), json);
        } catch (JSONException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{35720, 205,250,250,231,250,168,231,235,235,253,250,250,237,236,168,255,224,225,228,237,168,236,225,251,248,233,252,235,224,225,230,239,168,250,237,233,236,241,168,205,254,237,230,252,166}), e);
        }
    }
}
