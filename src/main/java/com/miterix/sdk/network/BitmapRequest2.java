/*
 * Downloads an image with a low-priority GET and decodes it through CountingBitmapDecoder, using a
 * content length read from the response headers. Images that decode to a single colour, or that do
 * not decode at all, get an error message instead of a bitmap. Exceptions and OutOfMemoryError are
 * caught and recorded as the error, so execute always returns a BitmapResult.
 */
package com.miterix.sdk.network;

import android.graphics.Bitmap;

import com.common.decrypt_string;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.CountingBitmapDecoder;
import com.miterix.sdk.util.IAlog;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Download a bitmap image.
 */
public class BitmapRequest2 extends BaseRequest<BitmapRequest2.BitmapResult> {

    /**
     * Target address, returned by getRequestUrl.
     */
    public final String url;

    public BitmapRequest2(ResultCallback<BitmapResult> callback, String url, GlobalConfig config) {
        super(callback, NetworkFetcherProvider.getInstance().getFetcher(), config);
        this.url = url;
    }

    @Override
    public TypedPayload<BitmapResult> execute(HttpResponse response, Map<String, List<String>> headers, int retryCount) throws Exception {
        TypedPayload<BitmapResult> typedPayload = new TypedPayload<>();
        BitmapResult bitmapResult = new BitmapResult(null, null);
        try {
            InputStream is = response.body;
            if (is != null) {

                    int expectedContentLength = readIntHeader(headers);
                    // A null return from the decoder leaves isInvalid false, which sends the
                    // request into the error branch below.
                    Bitmap sampledBitmap = CountingBitmapDecoder.decodeIfSizeMatches(is, expectedContentLength);
                    boolean isInvalid = false;
                    if (sampledBitmap != null) {
                        int width = sampledBitmap.getWidth();
                        int height = sampledBitmap.getHeight();
                        // A buffer of width × height ints; a 1000×1000 image needs about 4 MB, and
                        // an OutOfMemoryError here is caught further down.
                        int[] intPixels = new int[width*height];
                        sampledBitmap.getPixels(intPixels, 0, width, 0, 0, width, height);
                        int uniquePixel = 0;
                        // Compares every pixel with the first and stops at the first difference. A
                        // 2×2 image with four equal pixels never sets isInvalid.
                        for (int i = 0; i < intPixels.length; i++) {
                            int pixel = intPixels[i];
                            if (i == 0) {
                                uniquePixel = pixel;
                            } else if (pixel != uniquePixel) {
                                isInvalid = true;
                                break;
                            }
                        }
                    }
                    // A missing bitmap or one made of a single color is reported as an error
                    if(isInvalid) {
                        // The bitmap is attached only on this path, so error results carry no
                        // bitmap.
                        bitmapResult.bitmap = sampledBitmap;
                        final String error = decrypt_string.decrypt(new int[]{29240, 107, 81, 85, 72, 84, 93, 113, 85, 89, 95, 93, 116, 87, 89, 92, 93, 74, 2, 24, 127, 87, 76, 24, 89, 24, 78, 89, 84, 81, 92, 24, 90, 81, 76, 85, 89, 72, 24, 29, 75});
                        IAlog.debug(error, url);
                    }else{
                        String error = decrypt_string.decrypt(new int[]{16332, 159, 165, 161, 188, 160, 169, 133, 161, 173, 171, 169, 128, 163, 173, 168, 169, 190, 246, 236, 139, 163, 184, 236, 173, 162, 236, 165, 162, 186, 173, 160, 165, 168, 236, 174, 165, 184, 161, 173, 188});
                        IAlog.debug(error);
                        error = decrypt_string.decrypt(new int[]{8304, 55, 31, 4, 80, 17, 30, 80, 25, 30, 6, 17, 28, 25, 20, 80, 18, 25, 4, 29, 17, 0});
                        bitmapResult.error = error;
                    }
                }

        } catch (Exception e) {
            IAlog.info(decrypt_string.decrypt(new int[]{60279, 36, 30, 26, 7, 27, 18, 62, 26, 22, 16, 18, 59, 24, 22, 19, 18, 5, 77, 87, 50, 15, 20, 18, 7, 3, 30, 24, 25, 87, 24, 25, 87, 27, 24, 22, 19, 87, 30, 26, 22, 16, 18, 87, 82, 4, 87, 82, 4}), e.getMessage(), e.toString());
            // The message may be null, leaving error null even though the decode failed.
            bitmapResult.error = e.getMessage();
        } catch (OutOfMemoryError e){
            IAlog.info(decrypt_string.decrypt(new int[]{41893, 246, 204, 200, 213, 201, 192, 236, 200, 196, 194, 192, 233, 202, 196, 193, 192, 215, 159, 133, 234, 208, 209, 234, 195, 232, 192, 200, 202, 215, 220, 224, 215, 215, 202, 215, 133, 202, 203, 133, 201, 202, 196, 193, 133, 204, 200, 196, 194, 192, 133, 128, 214}), e.getMessage());
            // Frees the bitmap's pixel memory if one was already attached before the error.
            if(bitmapResult.bitmap != null){
                bitmapResult.bitmap.recycle();
            }
            bitmapResult.error = e.getMessage();
        }

        typedPayload.data = bitmapResult;
        return typedPayload;
    }



    /**
     * Both fields start null; execute sets them directly.
     */
    public static class BitmapResult {
        public Bitmap bitmap = null;
        public String error = null;

        public BitmapResult(Bitmap bitmap, String error) {}
    }

    @Override
    public boolean isSecure() {
        // Always false, so this request never passes that retry gate.
        return false;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        // Always 0, with no policy involved.
        return 0;
    }

    @Override
    public Priority getResponseType() {
        return Priority.LOW;
    }

    @Override
    public String getRequestUrl() {
        return url;
    }
}
